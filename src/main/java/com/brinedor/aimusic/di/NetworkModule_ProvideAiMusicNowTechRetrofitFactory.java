/*
 * Supplies a Retrofit instance under a javax.inject.Named qualifier. It collects an OkHttpClient,
 * a GsonConverterFactory and a ScalarsConverterFactory from their providers and hands all three to
 * NetworkModule's provideAiMusicNowTechRetrofit. The qualifier separates this binding from the
 * other Retrofit bindings of the same type, such as the FoxApiRetrofit-qualified one. A null from
 * the module is rejected with a NullPointerException before it reaches consumers.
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
public final class NetworkModule_ProvideAiMusicNowTechRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * Each of the three providers is consulted only inside get, so the client and both converters
   * are resolved at provision time.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider;

  public NetworkModule_ProvideAiMusicNowTechRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.scalarsConverterFactoryProvider = scalarsConverterFactoryProvider;
  }

  /**
   * Arguments are fetched in the order client, Gson converter, scalars converter and passed by
   * position. The static method's parameter order must therefore stay matched to this call.
   */
  @Override
  public Retrofit get() {
    return provideAiMusicNowTechRetrofit(module, clientProvider.get(), gsonConverterFactoryProvider.get(), scalarsConverterFactoryProvider.get());
  }

  public static NetworkModule_ProvideAiMusicNowTechRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider) {
    return new NetworkModule_ProvideAiMusicNowTechRetrofitFactory(module, clientProvider, gsonConverterFactoryProvider, scalarsConverterFactoryProvider);
  }

  /**
   * How the client and the two converters are combined into a Retrofit is decided by
   * NetworkModule; this method only forwards them and null-checks the result.
   */
  public static Retrofit provideAiMusicNowTechRetrofit(NetworkModule instance, OkHttpClient client,
      GsonConverterFactory gsonConverterFactory,
      ScalarsConverterFactory scalarsConverterFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideAiMusicNowTechRetrofit(client, gsonConverterFactory, scalarsConverterFactory));
  }
}
