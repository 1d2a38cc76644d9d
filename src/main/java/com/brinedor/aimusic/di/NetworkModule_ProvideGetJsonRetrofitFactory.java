/*
 * Supplies a Named-qualified Retrofit that the JsonServer binding is built from. Each get pulls an
 * OkHttpClient, a GsonConverterFactory and a ScalarsConverterFactory from their providers and
 * hands them to NetworkModule's provideGetJsonRetrofit. The Gson converter comes from
 * NetworkModule_ProvideGsonConverterFactory, so changing that binding changes this Retrofit too. A
 * null result raises a NullPointerException.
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

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class NetworkModule_ProvideGetJsonRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * Like the two converter providers below, read lazily on each get call rather than at
   * construction.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider;

  public NetworkModule_ProvideGetJsonRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.scalarsConverterFactoryProvider = scalarsConverterFactoryProvider;
  }

  /**
   * Three provider reads occur per call in a fixed order, and their results are passed by
   * position. Reordering the static method's parameters would need this call changed to match.
   */
  @Override
  public Retrofit get() {
    return provideGetJsonRetrofit(module, clientProvider.get(), gsonConverterFactoryProvider.get(), scalarsConverterFactoryProvider.get());
  }

  public static NetworkModule_ProvideGetJsonRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider) {
    return new NetworkModule_ProvideGetJsonRetrofitFactory(module, clientProvider, gsonConverterFactoryProvider, scalarsConverterFactoryProvider);
  }

  /**
   * Callable without a factory instance when all three dependencies are already resolved; only a
   * non-null Retrofit is returned.
   */
  public static Retrofit provideGetJsonRetrofit(NetworkModule instance, OkHttpClient client,
      GsonConverterFactory gsonConverterFactory,
      ScalarsConverterFactory scalarsConverterFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetJsonRetrofit(client, gsonConverterFactory, scalarsConverterFactory));
  }
}
