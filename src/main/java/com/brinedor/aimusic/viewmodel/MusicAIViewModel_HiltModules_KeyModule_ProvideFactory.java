/*
 * Supplies the String map key for MusicAIViewModel, taken from
 * MusicAIViewModel_HiltModules.KeyModule.provide and checked not to be null. One shared factory
 * object lives in InstanceHolder, so create returns the same instance every time.
 */
package com.brinedor.aimusic.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MusicAIViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MusicAIViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if KeyModule.provide returns null; get routes through here, so
    // both paths share the check.
    return Preconditions.checkNotNullFromProvides(MusicAIViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MusicAIViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MusicAIViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
