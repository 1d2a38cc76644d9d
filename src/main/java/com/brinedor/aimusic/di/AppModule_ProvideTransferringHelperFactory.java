/*
 * Builds TransferringHelper instances on demand for the injection graph. Its get method pulls a
 * Context from the provider, leaves construction to AppModule, and null-checks what comes back.
 */
package com.brinedor.aimusic.di;

import android.content.Context;

import com.brinedor.aimusic.utils.processing.helper.TransferringHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideTransferringHelperFactory implements Factory<TransferringHelper> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * Only stores the two references; neither the module nor the Context provider is invoked until
   * get runs.
   */
  public AppModule_ProvideTransferringHelperFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call yields whatever the module returns for that call, so two calls give two separate
   * module invocations with no caching in this class.
   */
  @Override
  public TransferringHelper get() {
    return provideTransferringHelper(module, contextProvider.get());
  }

  public static AppModule_ProvideTransferringHelperFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideTransferringHelperFactory(module, contextProvider);
  }

  public static TransferringHelper provideTransferringHelper(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransferringHelper(context));
  }
}
