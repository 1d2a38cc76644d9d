/*
 * Dagger members injector for Iap3ViewModel. Its injectMembers() works on an instance built
 * elsewhere: it obtains an ErrorManager from the provider each time and passes it to
 * BaseViewModel_MembersInjector, which sets that single member. create() only wraps the provider.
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
public final class Iap3ViewModel_MembersInjector implements MembersInjector<Iap3ViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  public Iap3ViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  public static MembersInjector<Iap3ViewModel> create(
      Provider<ErrorManager> errorManagerProvider) {
    return new Iap3ViewModel_MembersInjector(errorManagerProvider);
  }

  @Override
  public void injectMembers(Iap3ViewModel instance) {
    // The base-class helper performs the field assignment.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
  }
}
