/*
 * Hands Dagger a NetworkConnectivity built by AppModule.provideNetworkConnectivity from a Context.
 * get() pulls the Context from its Provider and delegates to the static method, which rejects
 * null. The factory keeps only the module and the Provider, so each get() calls the module again.
 */
package com.brinedor.aimusic.di;

import android.content.Context;

import com.brinedor.aimusic.utils.network.NetworkConnectivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideNetworkConnectivityFactory implements Factory<NetworkConnectivity> {
  private final AppModule module;

  /**
   * Fetched lazily, once per get() call.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideNetworkConnectivityFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkConnectivity get() {
    return provideNetworkConnectivity(module, contextProvider.get());
  }

  public static AppModule_ProvideNetworkConnectivityFactory create(AppModule module,
      Provider<Context> contextProvider) {
    // Does the same as the constructor with the same arguments.
    return new AppModule_ProvideNetworkConnectivityFactory(module, contextProvider);
  }

  public static NetworkConnectivity provideNetworkConnectivity(AppModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkConnectivity(context));
  }
}
