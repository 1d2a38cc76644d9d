/*
 * Builds the OkHttpClient from three upstream bindings. get() pulls the header Interceptor, the
 * HttpLoggingInterceptor and the Context from their providers and hands them with the module to
 * the static provideOkHttpClient. That helper calls NetworkModule.provideOkHttpClient and rejects
 * a null client. The qualifier metadata records that the Context dependency is the
 * ApplicationContext-qualified one.
 */
package com.brinedor.aimusic.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  // Dependencies are held as providers, not values, so each one is resolved only when get() runs,
  // not when the factory is constructed.
  private final Provider<Interceptor> headerInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<Interceptor> headerInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are evaluated left to right: header interceptor first, then logging interceptor,
    // then context. If any provider throws, the module method is never reached. No client is
    // cached, so each call builds through the module again.
    return provideOkHttpClient(module, headerInterceptorProvider.get(), loggingInterceptorProvider.get(), contextProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<Interceptor> headerInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, headerInterceptorProvider, loggingInterceptorProvider, contextProvider);
  }

  // The dependencies are taken already resolved, so a caller can build a client without any
  // providers; a null return from the module becomes a NullPointerException.
  public static OkHttpClient provideOkHttpClient(NetworkModule instance,
      Interceptor headerInterceptor, HttpLoggingInterceptor loggingInterceptor, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(headerInterceptor, loggingInterceptor, context));
  }
}
