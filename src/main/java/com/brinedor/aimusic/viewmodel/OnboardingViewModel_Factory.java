/*
 * Builds OnboardingViewModel instances by calling the constructor with a DataRepository and then
 * setting the ErrorManager on the new object through BaseViewModel_MembersInjector. The
 * constructor and create only store the two providers; get queries both on every call. Each call
 * therefore returns a new view model rather than a cached one.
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
public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public OnboardingViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // newInstance runs before the ErrorManager step because that step needs the constructed object
    // to set the value on.
    OnboardingViewModel instance = newInstance(dataRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static OnboardingViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    return new OnboardingViewModel_Factory(dataRepositoryProvider, errorManagerProvider);
  }

  public static OnboardingViewModel newInstance(DataRepository dataRepository) {
    return new OnboardingViewModel(dataRepository);
  }
}
