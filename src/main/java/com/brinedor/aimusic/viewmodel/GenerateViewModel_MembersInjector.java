/*
 * Dagger members injector for GenerateViewModel. It fills one member: injectMembers() takes an
 * ErrorManager from the stored provider on each call and hands it, with the existing instance, to
 * BaseViewModel_MembersInjector. It does not build the view model, and create() merely wraps the
 * provider.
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
public final class GenerateViewModel_MembersInjector implements MembersInjector<GenerateViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  public GenerateViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  public static MembersInjector<GenerateViewModel> create(
      Provider<ErrorManager> errorManagerProvider) {
    return new GenerateViewModel_MembersInjector(errorManagerProvider);
  }

  @Override
  public void injectMembers(GenerateViewModel instance) {
    // The base-class helper sets the ErrorManager field on the instance.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
  }
}
