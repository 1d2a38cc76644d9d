/*
 * Creates VideoCacheHelper objects. create stores a Context provider, and each get() obtains the
 * context from it and forwards it to newInstance, which invokes the VideoCacheHelper constructor.
 */
package com.brinedor.aimusic.utils.cache;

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
public final class VideoCacheHelper_Factory implements Factory<VideoCacheHelper> {
  private final Provider<Context> applicationContextProvider;

  public VideoCacheHelper_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public VideoCacheHelper get() {
    // No instance is kept between calls, so each call constructs a fresh helper from whatever
    // Context the provider returns.
    return newInstance(applicationContextProvider.get());
  }

  public static VideoCacheHelper_Factory create(
      Provider<Context> applicationContextProvider) {
    return new VideoCacheHelper_Factory(applicationContextProvider);
  }

  public static VideoCacheHelper newInstance(Context applicationContext) {
    return new VideoCacheHelper(applicationContext);
  }
}
