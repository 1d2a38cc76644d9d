/*
 * Produces the SearchMusicServer by handing a Retrofit to NetworkModule.provideSearchMusicServer.
 * get() fetches that Retrofit from its provider only when called, and the static helper rejects a
 * null result from the module.
 */
package com.brinedor.aimusic.di;

import com.brinedor.aimusic.data.remote.server.SearchMusicServer;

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
public final class NetworkModule_ProvideSearchMusicServerFactory implements Factory<SearchMusicServer> {
  private final NetworkModule module;

  // Several Named Retrofit bindings exist in this package. Which one this provider yields is fixed
  // by whoever calls create; the factory does not choose.
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideSearchMusicServerFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchMusicServer get() {
    // The Retrofit is resolved on every call and nothing is cached, so each get() asks the module
    // to build the server again.
    return provideSearchMusicServer(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideSearchMusicServerFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideSearchMusicServerFactory(module, retrofitProvider);
  }

  // This is static so it works with an already resolved Retrofit and no factory. A null from the
  // module raises NullPointerException.
  public static SearchMusicServer provideSearchMusicServer(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchMusicServer(retrofit));
  }
}
