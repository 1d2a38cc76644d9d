/*
 * Builds a Retrofit through NetworkModule.provideUrlV2Retrofit. get() resolves the OkHttpClient,
 * the GsonConverterFactory and the ScalarsConverterFactory from providers and hands them to the
 * module through the static helper, which rejects null. Apart from the module method it calls,
 * this class is identical to the UrlV1 and search Retrofit factories. The Named qualifier recorded
 * on it tells the bindings apart.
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
public final class NetworkModule_ProvideUrlV2RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  // The converter is taken ready-made from this provider, so the JSON handling used here is
  // whatever that binding supplies.
  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider;

  public NetworkModule_ProvideUrlV2RetrofitFactory(NetworkModule module,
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
    // Providers are called in argument order, client, Gson converter, scalars converter, and the
    // module runs only after all three succeed. Nothing is cached, so every call builds through
    // the module.
    return provideUrlV2Retrofit(module, clientProvider.get(), gsonConverterFactoryProvider.get(), scalarsConverterFactoryProvider.get());
  }

  public static NetworkModule_ProvideUrlV2RetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider) {
    return new NetworkModule_ProvideUrlV2RetrofitFactory(module, clientProvider, gsonConverterFactoryProvider, scalarsConverterFactoryProvider);
  }

  // This is static so it can be driven with resolved dependencies and no factory object. A null
  // from provideUrlV2Retrofit becomes a NullPointerException.
  public static Retrofit provideUrlV2Retrofit(NetworkModule instance, OkHttpClient client,
      GsonConverterFactory gsonConverterFactory, ScalarsConverterFactory scalarsConverterFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideUrlV2Retrofit(client, gsonConverterFactory, scalarsConverterFactory));
  }
}
