/*
 * Supplies the AiMusicServerV1 service by passing a Retrofit, drawn from a Named-qualified
 * provider, to NetworkModule's provideAiMusicServerV1 and null-checking the result.
 */
package com.brinedor.aimusic.di;

import com.brinedor.aimusic.data.remote.server.AiMusicServerV1;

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
public final class NetworkModule_ProvideAiMusicServerV1Factory implements Factory<AiMusicServerV1> {
  private final NetworkModule module;

  /**
   * Whatever Retrofit this provider returns is forwarded unexamined to the module method on each
   * get call.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAiMusicServerV1Factory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AiMusicServerV1 get() {
    return provideAiMusicServerV1(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideAiMusicServerV1Factory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAiMusicServerV1Factory(module, retrofitProvider);
  }

  /**
   * Static form of the same provision, taking an already resolved Retrofit; a null service from
   * the module raises a NullPointerException.
   */
  public static AiMusicServerV1 provideAiMusicServerV1(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAiMusicServerV1(retrofit));
  }
}
