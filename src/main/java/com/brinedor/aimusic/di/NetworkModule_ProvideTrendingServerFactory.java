/*
 * Produces the TrendingServer by passing a Retrofit to NetworkModule.provideTrendingServer. get()
 * resolves the Retrofit from its provider at call time, and the static helper turns a null result
 * into a NullPointerException.
 */
package com.brinedor.aimusic.di;

import com.brinedor.aimusic.data.remote.server.TrendingServer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideTrendingServerFactory implements Factory<TrendingServer> {
  private final NetworkModule module;

  // The Retrofit behind this provider, one of the Named bindings, is chosen by the caller of
  // create; this class takes whatever it is given.
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideTrendingServerFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TrendingServer get() {
    // Nothing is cached, so each call resolves the Retrofit and runs the module method again.
    return provideTrendingServer(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideTrendingServerFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideTrendingServerFactory(module, retrofitProvider);
  }

  // This is static so the module can be called with a resolved Retrofit and no factory instance.
  // The result is returned only if it is non-null.
  public static TrendingServer provideTrendingServer(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrendingServer(retrofit));
  }
}
