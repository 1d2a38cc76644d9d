/*
 * Builds ResultViewModel instances in two steps: the constructor takes a DataRepository, and the
 * ErrorManager is then set on the new object through BaseViewModel_MembersInjector. The
 * constructor and create only store both providers, which get queries each time. Every call
 * therefore yields a new view model with freshly fetched dependencies.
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
public final class ResultViewModel_Factory implements Factory<ResultViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public ResultViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ResultViewModel get() {
    // Construction has to precede the ErrorManager step, which operates on the object newInstance
    // returns.
    ResultViewModel instance = newInstance(dataRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static ResultViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    return new ResultViewModel_Factory(dataRepositoryProvider, errorManagerProvider);
  }

  public static ResultViewModel newInstance(DataRepository dataRepository) {
    return new ResultViewModel(dataRepository);
  }
}
