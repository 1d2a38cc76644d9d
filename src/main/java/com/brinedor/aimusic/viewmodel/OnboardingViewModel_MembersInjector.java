/*
 * Sets the ErrorManager on an OnboardingViewModel that was built elsewhere. The constructor and
 * create only keep the provider. Each injectMembers call asks it for an ErrorManager and passes
 * that value, with the instance, to BaseViewModel_MembersInjector.injectErrorManager.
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
public final class OnboardingViewModel_MembersInjector implements MembersInjector<OnboardingViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  public OnboardingViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  public static MembersInjector<OnboardingViewModel> create(Provider<ErrorManager> errorManagerProvider) {
    return new OnboardingViewModel_MembersInjector(errorManagerProvider);
  }

  @Override
  public void injectMembers(OnboardingViewModel instance) {
    // The provider is read on each call, so repeated injections can receive different values if
    // the provider returns them.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
  }
}
