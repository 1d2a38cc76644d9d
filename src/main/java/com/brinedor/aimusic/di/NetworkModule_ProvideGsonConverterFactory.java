/*
 * Supplies the GsonConverterFactory that the Retrofit factories in this package take as input. It
 * passes a Gson from its provider to NetworkModule's provideGsonConverter and rejects null.
 */
package com.brinedor.aimusic.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The empty qualifier metadata means neither the Gson input nor the converter output carries a
 * qualifier.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class NetworkModule_ProvideGsonConverterFactory implements Factory<GsonConverterFactory> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideGsonConverterFactory(NetworkModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  /**
   * A fresh module call happens per get; any sharing of one converter is left to whatever holds
   * this factory.
   */
  @Override
  public GsonConverterFactory get() {
    return provideGsonConverter(module, gsonProvider.get());
  }

  public static NetworkModule_ProvideGsonConverterFactory create(NetworkModule module,
      Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideGsonConverterFactory(module, gsonProvider);
  }

  public static GsonConverterFactory provideGsonConverter(NetworkModule instance, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideGsonConverter(gson));
  }
}
