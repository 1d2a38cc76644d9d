/*
 * Supplies the String map key for SearchYoutubeViewModel, taken from
 * SearchYoutubeViewModel_HiltModules.KeyModule.provide and checked not to be null. A single
 * factory object is held in InstanceHolder, and create returns that same object on every call.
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
public final class SearchYoutubeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchYoutubeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException on a null key; get routes through here, so both access paths
    // share the check.
    return Preconditions.checkNotNullFromProvides(SearchYoutubeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SearchYoutubeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchYoutubeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
