/*
 * Supplies the ScalarsConverterFactory that the Retrofit factories in this package take through a
 * provider. get() passes the stored module to the static provideScalarsConverterFactory, which
 * calls the module and rejects null.
 */
package com.brinedor.aimusic.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.converter.scalars.ScalarsConverterFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideScalarsConverterFactoryFactory implements Factory<ScalarsConverterFactory> {
  private final NetworkModule module;

  public NetworkModule_ProvideScalarsConverterFactoryFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ScalarsConverterFactory get() {
    // Each call goes back to the module; no converter factory is kept here.
    return provideScalarsConverterFactory(module);
  }

  public static NetworkModule_ProvideScalarsConverterFactoryFactory create(NetworkModule module) {
    return new NetworkModule_ProvideScalarsConverterFactoryFactory(module);
  }

  // This is static so it can be used without a factory object. A null from the module raises
  // NullPointerException instead of reaching a Retrofit builder.
  public static ScalarsConverterFactory provideScalarsConverterFactory(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideScalarsConverterFactory());
  }
}
