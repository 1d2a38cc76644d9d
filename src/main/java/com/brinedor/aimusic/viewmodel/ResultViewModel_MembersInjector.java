/*
 * Sets the ErrorManager on a ResultViewModel that already exists. The constructor and create only
 * store the provider. Each injectMembers call asks it for an ErrorManager and passes that value,
 * with the instance, to BaseViewModel_MembersInjector.injectErrorManager.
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
public final class ResultViewModel_MembersInjector implements MembersInjector<ResultViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  public ResultViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  public static MembersInjector<ResultViewModel> create(Provider<ErrorManager> errorManagerProvider) {
    return new ResultViewModel_MembersInjector(errorManagerProvider);
  }

  @Override
  public void injectMembers(ResultViewModel instance) {
    // The provider is queried here, not in the constructor, so each injected instance receives the
    // value current at that time.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
  }
}
