/*
 * Sets the ErrorManager on an existing MusicAIViewModel without constructing it. The provider is
 * only stored by the constructor or create. Each injectMembers call fetches a fresh value from it
 * and hands that value, with the instance, to BaseViewModel_MembersInjector.injectErrorManager.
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
public final class MusicAIViewModel_MembersInjector implements MembersInjector<MusicAIViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  public MusicAIViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  public static MembersInjector<MusicAIViewModel> create(Provider<ErrorManager> errorManagerProvider) {
    return new MusicAIViewModel_MembersInjector(errorManagerProvider);
  }

  @Override
  public void injectMembers(MusicAIViewModel instance) {
    // The lookup happens per call, not at construction, so each injected instance gets whatever
    // the provider returns at that time.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
  }
}
