/*
 * Builds RecordViewModel instances through a no-argument constructor, then sets the ErrorManager
 * on each new object via BaseViewModel_MembersInjector. The ErrorManager provider is only stored
 * at construction and is queried inside get, so every get call yields a fresh view model.
 */
package com.brinedor.aimusic.viewmodel;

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
public final class RecordViewModel_Factory implements Factory<RecordViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  public RecordViewModel_Factory(Provider<ErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public RecordViewModel get() {
    // newInstance runs first so that there is an object to receive the ErrorManager.
    RecordViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static RecordViewModel_Factory create(Provider<ErrorManager> errorManagerProvider) {
    return new RecordViewModel_Factory(errorManagerProvider);
  }

  public static RecordViewModel newInstance() {
    return new RecordViewModel();
  }
}
