/*
 * Serves the key string from TrendingViewModel_HiltModules.KeyModule.provide() to Dagger as a
 * Factory<String>. Because the factory holds no state, create() always returns one shared
 * instance.
 */
package com.brinedor.aimusic.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Produces the map key that binds TrendingViewModel for Hilt view model lookup.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrendingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TrendingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide() returns null, since a @Provides method that is
    // not marked @Nullable may not return null.
    return Preconditions.checkNotNullFromProvides(TrendingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Lazy holder: this instance is built the first time create() touches InstanceHolder.
     */
    private static final TrendingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrendingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
