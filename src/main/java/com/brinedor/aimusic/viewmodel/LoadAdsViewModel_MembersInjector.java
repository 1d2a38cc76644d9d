/*
 * Sets the ErrorManager on a LoadAdsViewModel that already exists, without constructing one. The
 * constructor and create only store the provider. Each injectMembers call asks the provider for an
 * ErrorManager at that moment and passes it, together with the instance, to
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
public final class LoadAdsViewModel_MembersInjector implements MembersInjector<LoadAdsViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  public LoadAdsViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  public static MembersInjector<LoadAdsViewModel> create(Provider<ErrorManager> errorManagerProvider) {
    return new LoadAdsViewModel_MembersInjector(errorManagerProvider);
  }

  @Override
  public void injectMembers(LoadAdsViewModel instance) {
    // The provider is queried here rather than in the constructor, so the value is fetched per
    // injected instance.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
  }
}
