/*
 * Supplies AudioCacheHelper objects to Dagger by handing the application Context to
 * AppModule.provideAudioCacheHelper. Each get() resolves the Context from its Provider and passes
 * both to the static method, which rejects a null result. The factory keeps no built instance, so
 * any sharing of one helper must come from the scoping applied around it.
 */
package com.brinedor.aimusic.di;

import android.content.Context;

import com.brinedor.aimusic.utils.audio.AudioCacheHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideAudioCacheHelperFactory implements Factory<AudioCacheHelper> {
  private final AppModule module;

  /**
   * Resolved only when get() runs, not at construction, so building the factory does not yet need
   * a Context.
   */
  private final Provider<Context> applicationContextProvider;

  public AppModule_ProvideAudioCacheHelperFactory(AppModule module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public AudioCacheHelper get() {
    return provideAudioCacheHelper(module, applicationContextProvider.get());
  }

  public static AppModule_ProvideAudioCacheHelperFactory create(AppModule module,
      Provider<Context> applicationContextProvider) {
    return new AppModule_ProvideAudioCacheHelperFactory(module, applicationContextProvider);
  }

  public static AudioCacheHelper provideAudioCacheHelper(AppModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideAudioCacheHelper(context));
  }
}
