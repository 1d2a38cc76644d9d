/*
 * Builds a Retrofit through NetworkModule.provideUrlV1Retrofit. get() resolves the OkHttpClient,
 * the GsonConverterFactory and the ScalarsConverterFactory from providers and passes them to the
 * module via the static helper, which rejects null. The class matches the search and UrlV2
 * Retrofit factories except for the module method called. The Named qualifier recorded on it keeps
 * this binding apart from those.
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
public final class NetworkModule_ProvideUrlV1RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  // The converter is taken ready-made from this provider, so changing how JSON is parsed means
  // changing the binding behind it, not this class.
  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider;

  public NetworkModule_ProvideUrlV1RetrofitFactory(NetworkModule module,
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
    // Providers run left to right, client first, then Gson, then scalars; a throw in any one skips
    // the rest and the module call. Each get() builds again, since no Retrofit is held here.
    return provideUrlV1Retrofit(module, clientProvider.get(), gsonConverterFactoryProvider.get(), scalarsConverterFactoryProvider.get());
  }

  public static NetworkModule_ProvideUrlV1RetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider) {
    return new NetworkModule_ProvideUrlV1RetrofitFactory(module, clientProvider, gsonConverterFactoryProvider, scalarsConverterFactoryProvider);
  }

  // This is static so tests or other wiring can pass resolved dependencies directly. A null
  // Retrofit from the module raises NullPointerException rather than being handed to a server
  // factory.
  public static Retrofit provideUrlV1Retrofit(NetworkModule instance, OkHttpClient client,
      GsonConverterFactory gsonConverterFactory, ScalarsConverterFactory scalarsConverterFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideUrlV1Retrofit(client, gsonConverterFactory, scalarsConverterFactory));
  }
}
