/*
 * Builds SearchYoutubeViewModel instances by constructing them with a DataRepository and then
 * setting the ErrorManager on the new object through BaseViewModel_MembersInjector. Both providers
 * are only stored by the constructor and create. get queries them on every call, so each call
 * produces a new view model rather than reusing an earlier one.
 */
package com.brinedor.aimusic.viewmodel;

import com.brinedor.aimusic.data.DataRepository;
import com.brinedor.aimusic.ui.base.BaseViewModel_MembersInjector;
import com.brinedor.aimusic.usecase.errors.ErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchYoutubeViewModel_Factory implements Factory<SearchYoutubeViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public SearchYoutubeViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public SearchYoutubeViewModel get() {
    // newInstance must run first because the ErrorManager step needs the constructed object to set
    // the value on.
    SearchYoutubeViewModel instance = newInstance(dataRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static SearchYoutubeViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    return new SearchYoutubeViewModel_Factory(dataRepositoryProvider, errorManagerProvider);
  }

  public static SearchYoutubeViewModel newInstance(DataRepository dataRepository) {
    return new SearchYoutubeViewModel(dataRepository);
  }
}
