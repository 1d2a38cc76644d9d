/*
 * Supplies JsonServer by passing a Named-qualified Retrofit to NetworkModule's
 * provideGetJsonServer and rejecting a null return.
 */
package com.brinedor.aimusic.di;

import com.brinedor.aimusic.data.remote.server.JsonServer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class NetworkModule_ProvideGetJsonServerFactory implements Factory<JsonServer> {
  private final NetworkModule module;

  /**
   * The Named Retrofit this reads is the binding that NetworkModule_ProvideGetJsonRetrofitFactory
   * produces; it is fetched on each get.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideGetJsonServerFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public JsonServer get() {
    return provideGetJsonServer(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideGetJsonServerFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideGetJsonServerFactory(module, retrofitProvider);
  }

  /**
   * Shared by get and by direct callers; a null JsonServer from the module becomes a
   * NullPointerException here.
   */
  public static JsonServer provideGetJsonServer(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetJsonServer(retrofit));
  }
}
