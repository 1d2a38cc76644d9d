/*
 * Sets the ErrorManager on an existing SearchYoutubeViewModel without constructing it. The
 * constructor and create only keep the provider. Each injectMembers call fetches a value from it
 * and passes that value, together with the instance, to
 * BaseViewModel_MembersInjector.injectErrorManager.
 */
package com.brinedor.aimusic.viewmodel;

import com.brinedor.aimusic.ui.base.BaseViewModel_MembersInjector;
import com.brinedor.aimusic.usecase.errors.ErrorManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchYoutubeViewModel_MembersInjector implements MembersInjector<SearchYoutubeViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  public SearchYoutubeViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  public static MembersInjector<SearchYoutubeViewModel> create(
      Provider<ErrorManager> errorManagerProvider) {
    return new SearchYoutubeViewModel_MembersInjector(errorManagerProvider);
  }

  @Override
  public void injectMembers(SearchYoutubeViewModel instance) {
    // The lookup happens on each call, so every injected instance gets the value the provider
    // returns at that moment.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
  }
}
