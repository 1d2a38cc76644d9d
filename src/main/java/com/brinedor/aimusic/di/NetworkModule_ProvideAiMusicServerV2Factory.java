/*
 * Supplies the AiMusicServerV2 service. Its get method fetches a Named-qualified Retrofit from the
 * provider, lets NetworkModule's provideAiMusicServerV2 build the service from it, and throws if
 * the module returns null.
 */
package com.brinedor.aimusic.di;

import com.brinedor.aimusic.data.remote.server.AiMusicServerV2;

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
public final class NetworkModule_ProvideAiMusicServerV2Factory implements Factory<AiMusicServerV2> {
  private final NetworkModule module;

  /**
   * The Retrofit is resolved per get call, not stored, so this factory keeps no service or
   * Retrofit of its own.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAiMusicServerV2Factory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AiMusicServerV2 get() {
    return provideAiMusicServerV2(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideAiMusicServerV2Factory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAiMusicServerV2Factory(module, retrofitProvider);
  }

  /**
   * Shared by get and by direct callers that already hold a Retrofit; only a non-null service
   * passes through.
   */
  public static AiMusicServerV2 provideAiMusicServerV2(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAiMusicServerV2(retrofit));
  }
}
