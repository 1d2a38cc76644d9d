/*
 * Supplies AudioCacheHelper objects to Dagger. On each get() it reads an application Context from
 * the injected provider and passes it to the AudioCacheHelper constructor through newInstance.
 * Because newInstance is static, callers can also build a helper from a Context they already hold,
 * without any provider.
 */
package com.brinedor.aimusic.utils.audio;

import android.content.Context;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AudioCacheHelper_Factory implements Factory<AudioCacheHelper> {
  private final Provider<Context> applicationContextProvider;

  public AudioCacheHelper_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public AudioCacheHelper get() {
    // The context is fetched here, at call time, rather than in the constructor.
    return newInstance(applicationContextProvider.get());
  }

  public static AudioCacheHelper_Factory create(
      Provider<Context> applicationContextProvider) {
    return new AudioCacheHelper_Factory(applicationContextProvider);
  }

  public static AudioCacheHelper newInstance(Context applicationContext) {
    return new AudioCacheHelper(applicationContext);
  }
}
