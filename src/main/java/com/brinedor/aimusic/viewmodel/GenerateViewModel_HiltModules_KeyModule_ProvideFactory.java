/*
 * Supplies the String key for GenerateViewModel from
 * GenerateViewModel_HiltModules.KeyModule.provide(), qualified as a member of
 * HiltViewModelMap.KeySet. create() always hands back the same instance, built lazily in a nested
 * holder class, and get() forwards to provide().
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
public final class GenerateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GenerateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The wrapper throws instead of passing a null key on from the module.
    return Preconditions.checkNotNullFromProvides(GenerateViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GenerateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GenerateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
