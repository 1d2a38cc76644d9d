/*
 * Fills the ErrorManager field of a BaseViewModel. injectMembers gets an instance from the
 * provider and passes it to a static setter, which writes the field directly and can also be
 * called alone with a ready value.
 */
package com.brinedor.aimusic.ui.base;

import com.brinedor.aimusic.usecase.errors.ErrorManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  public BaseViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  public static MembersInjector<BaseViewModel> create(Provider<ErrorManager> errorManagerProvider) {
    return new BaseViewModel_MembersInjector(errorManagerProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    // A new get happens for each view model injected; whether instances are shared depends on the
    // ErrorManager binding.
    injectErrorManager(instance, errorManagerProvider.get());
  }

  @InjectedFieldSignature("com.brinedor.aimusic.ui.base.BaseViewModel.errorManager")
  public static void injectErrorManager(BaseViewModel instance, ErrorManager errorManager) {
    instance.errorManager = errorManager;
  }
}
