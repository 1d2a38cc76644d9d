/*
 * Sets the ErrorManager on an existing RecordViewModel without constructing it. The provider is
 * only stored by the constructor or create. Each injectMembers call fetches a value from it and
 * passes that value, with the instance, to BaseViewModel_MembersInjector.injectErrorManager.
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
public final class RecordViewModel_MembersInjector implements MembersInjector<RecordViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  public RecordViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  public static MembersInjector<RecordViewModel> create(Provider<ErrorManager> errorManagerProvider) {
    return new RecordViewModel_MembersInjector(errorManagerProvider);
  }

  @Override
  public void injectMembers(RecordViewModel instance) {
    // Fetching per call ties each injected instance to the provider's value at that moment.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
  }
}
