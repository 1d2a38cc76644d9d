/*
 * Builds TrendingViewModel instances for Dagger in two steps: the constructor takes a
 * DataRepository, and the ErrorManager is set afterwards as a member through
 * BaseViewModel_MembersInjector. create() wraps the two providers, get() runs both steps, and
 * newInstance() performs only the constructor call.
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
public final class TrendingViewModel_Factory implements Factory<TrendingViewModel> {
  // Providers are kept, so every get() call builds a new TrendingViewModel.
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public TrendingViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public TrendingViewModel get() {
    // The ErrorManager is set only after the constructor has returned, so this factory has not yet
    // supplied it while TrendingViewModel's constructor runs.
    TrendingViewModel instance = newInstance(dataRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static TrendingViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    return new TrendingViewModel_Factory(dataRepositoryProvider, errorManagerProvider);
  }

  // Calls the constructor alone; an instance made here has no ErrorManager from this factory until
  // injectErrorManager is called on it.
  public static TrendingViewModel newInstance(DataRepository dataRepository) {
    return new TrendingViewModel(dataRepository);
  }
}
