/*
 * Dagger factory that supplies a String key for DatabaseViewModel, taken from
 * DatabaseViewModel_HiltModules.KeyModule.provide(). The qualifier places it in
 * HiltViewModelMap.KeySet. create() returns one instance kept in a nested holder class and built
 * on first use, and get() just delegates to provide().
 */
package com.brinedor.aimusic.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
public final class DatabaseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DatabaseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(DatabaseViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DatabaseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DatabaseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
