/*
 * Builds MusicAIViewModel instances in two steps: the constructor receives a DataRepository, then
 * the ErrorManager is set on the finished object through BaseViewModel_MembersInjector. Both
 * providers are only stored when the factory is made and are queried on every get call. Each call
 * therefore yields a new view model whose dependencies are fetched at that moment.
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
public final class MusicAIViewModel_Factory implements Factory<MusicAIViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public MusicAIViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public MusicAIViewModel get() {
    // Construction must come first because the ErrorManager is set on the object that newInstance
    // returns.
    MusicAIViewModel instance = newInstance(dataRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static MusicAIViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    return new MusicAIViewModel_Factory(dataRepositoryProvider, errorManagerProvider);
  }

  public static MusicAIViewModel newInstance(DataRepository dataRepository) {
    return new MusicAIViewModel(dataRepository);
  }
}
