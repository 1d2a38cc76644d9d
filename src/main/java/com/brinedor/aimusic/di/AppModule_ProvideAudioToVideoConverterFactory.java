/*
 * Builds AudioToVideoConverter objects for Dagger from a Context supplied by a Provider. get()
 * fetches the Context and delegates to the static method, which calls
 * AppModule.provideAudioToVideoConverter and rejects null. The factory stores only the module and
 * the Provider, so every get() asks the module for a new converter.
 */
package com.brinedor.aimusic.di;

import android.content.Context;

import com.brinedor.aimusic.utils.file.converter.AudioToVideoConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideAudioToVideoConverterFactory implements Factory<AudioToVideoConverter> {
  private final AppModule module;

  /**
   * Read on each get() call rather than once, so a changed binding is seen at every call.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideAudioToVideoConverterFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioToVideoConverter get() {
    return provideAudioToVideoConverter(module, contextProvider.get());
  }

  public static AppModule_ProvideAudioToVideoConverterFactory create(AppModule module,
      Provider<Context> contextProvider) {
    // Does the same as the constructor with the same two arguments.
    return new AppModule_ProvideAudioToVideoConverterFactory(module, contextProvider);
  }

  public static AudioToVideoConverter provideAudioToVideoConverter(AppModule instance,
      Context context) {
    // A null from the module method raises a NullPointerException here instead of being passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideAudioToVideoConverter(context));
  }
}
