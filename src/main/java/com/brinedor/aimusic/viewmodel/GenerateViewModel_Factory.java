/*
 * Dagger factory for GenerateViewModel. get() runs two steps in order: it constructs the view
 * model with a DataRepository from its provider, then injects an ErrorManager into it via
 * BaseViewModel_MembersInjector. create() only stores the providers, and newInstance() covers the
 * constructor step alone.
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
public final class GenerateViewModel_Factory implements Factory<GenerateViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public GenerateViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GenerateViewModel get() {
    GenerateViewModel instance = newInstance(dataRepositoryProvider.get());
    // The constructor step must come first. Without this call the returned view model would lack
    // its ErrorManager member.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static GenerateViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    return new GenerateViewModel_Factory(dataRepositoryProvider, errorManagerProvider);
  }

  public static GenerateViewModel newInstance(DataRepository dataRepository) {
    return new GenerateViewModel(dataRepository);
  }
}
