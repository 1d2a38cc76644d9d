/*
 * Dagger members injector for DatabaseViewModel. injectMembers() takes an already-built instance,
 * pulls an ErrorManager from its provider and sets it through BaseViewModel_MembersInjector; that
 * is the only member it fills. Each call asks the provider again, and create() only wraps the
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
public final class DatabaseViewModel_MembersInjector implements MembersInjector<DatabaseViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  public DatabaseViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  public static MembersInjector<DatabaseViewModel> create(
      Provider<ErrorManager> errorManagerProvider) {
    return new DatabaseViewModel_MembersInjector(errorManagerProvider);
  }

  @Override
  public void injectMembers(DatabaseViewModel instance) {
    // The base-class helper performs the actual assignment on the view model.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
  }
}
