/*
 * Builds a Retrofit through NetworkModule.provideSearchMusicRetrofit. get() resolves the
 * OkHttpClient, the GsonConverterFactory and the ScalarsConverterFactory from its providers in
 * that order. The static helper hands them to the module and rejects a null result. The Named
 * qualifier recorded on the class separates this Retrofit from the UrlV1 and UrlV2 ones, whose
 * factories have the same shape and differ only in the module method they call.
 */
package com.brinedor.aimusic.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideSearchMusicRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  // A GsonConverterFactory is asked for directly, not built here from a Gson, so which converter
  // is used depends on the provider passed to create.
  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider;

  public NetworkModule_ProvideSearchMusicRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.scalarsConverterFactoryProvider = scalarsConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // The providers are called left to right, so the client is resolved before either converter
    // factory. A failure in one stops the rest and the module call. Nothing is cached, so each
    // call builds a new Retrofit through the module.
    return provideSearchMusicRetrofit(module, clientProvider.get(), gsonConverterFactoryProvider.get(), scalarsConverterFactoryProvider.get());
  }

  public static NetworkModule_ProvideSearchMusicRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider) {
    return new NetworkModule_ProvideSearchMusicRetrofitFactory(module, clientProvider, gsonConverterFactoryProvider, scalarsConverterFactoryProvider);
  }

  // This is static so a caller holding resolved dependencies can skip the providers; a null
  // Retrofit from the module becomes a NullPointerException.
  public static Retrofit provideSearchMusicRetrofit(NetworkModule instance, OkHttpClient client,
      GsonConverterFactory gsonConverterFactory, ScalarsConverterFactory scalarsConverterFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchMusicRetrofit(client, gsonConverterFactory, scalarsConverterFactory));
  }
}
