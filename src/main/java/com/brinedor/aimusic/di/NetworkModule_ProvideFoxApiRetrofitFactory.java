/*
 * Supplies the Retrofit bound under the FoxApiRetrofit qualifier, the binding FoxApi is built
 * from. It gathers an OkHttpClient, a GsonConverterFactory and a ScalarsConverterFactory from
 * their providers and passes them to NetworkModule's provideFoxApiRetrofit. Its dependencies match
 * the Named Retrofit factories, and the qualifier is what keeps the bindings apart. A null
 * Retrofit from the module ends in a NullPointerException.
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
@QualifierMetadata("com.brinedor.aimusic.di.FoxApiRetrofit")
@ScopeMetadata("javax.inject.Singleton")
public final class NetworkModule_ProvideFoxApiRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * The client, like the two converter factories below, is fetched only inside get, so no network
   * object is touched when this factory is created.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider;

  public NetworkModule_ProvideFoxApiRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.scalarsConverterFactoryProvider = scalarsConverterFactoryProvider;
  }

  /**
   * Resolves all three dependencies on every call and forwards them by position, client first,
   * then the Gson converter, then the scalars converter. The static method must keep that
   * parameter order.
   */
  @Override
  public Retrofit get() {
    return provideFoxApiRetrofit(module, clientProvider.get(), gsonConverterFactoryProvider.get(), scalarsConverterFactoryProvider.get());
  }

  public static NetworkModule_ProvideFoxApiRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider) {
    return new NetworkModule_ProvideFoxApiRetrofitFactory(module, clientProvider, gsonConverterFactoryProvider, scalarsConverterFactoryProvider);
  }

  /**
   * Any configuration of the resulting Retrofit lives in NetworkModule; this method adds only the
   * null check.
   */
  public static Retrofit provideFoxApiRetrofit(NetworkModule instance, OkHttpClient client,
      GsonConverterFactory gsonConverterFactory,
      ScalarsConverterFactory scalarsConverterFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideFoxApiRetrofit(client, gsonConverterFactory, scalarsConverterFactory));
  }
}
