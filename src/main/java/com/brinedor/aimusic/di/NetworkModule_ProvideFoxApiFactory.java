/*
 * Supplies FoxApi by feeding a Retrofit qualified with FoxApiRetrofit into NetworkModule's
 * provideFoxApi and refusing a null return.
 */
package com.brinedor.aimusic.di;

import com.brinedor.aimusic.data.remote.server.FoxApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata("com.brinedor.aimusic.di.FoxApiRetrofit")
@ScopeMetadata("javax.inject.Singleton")
public final class NetworkModule_ProvideFoxApiFactory implements Factory<FoxApi> {
  private final NetworkModule module;

  /**
   * Carries the FoxApiRetrofit-qualified Retrofit, the binding that
   * NetworkModule_ProvideFoxApiRetrofitFactory supplies; it is read on every get.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideFoxApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FoxApi get() {
    return provideFoxApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideFoxApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideFoxApiFactory(module, retrofitProvider);
  }

  /**
   * Static wrapper whose null check gives a NullPointerException at provision time instead of a
   * null FoxApi later.
   */
  public static FoxApi provideFoxApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideFoxApi(retrofit));
  }
}
