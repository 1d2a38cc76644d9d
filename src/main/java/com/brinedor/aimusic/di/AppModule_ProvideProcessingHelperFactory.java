/*
 * Supplies ProcessingHelper objects to Dagger by passing a Context to
 * AppModule.provideProcessingHelper. get() fetches the Context from its Provider and runs the
 * static method, which refuses a null result. No helper is cached here, so every get() asks the
 * module for one.
 */
package com.brinedor.aimusic.di;

import android.content.Context;

import com.brinedor.aimusic.utils.processing.helper.ProcessingHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideProcessingHelperFactory implements Factory<ProcessingHelper> {
  private final AppModule module;

  /**
   * Resolved only when get() runs.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideProcessingHelperFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProcessingHelper get() {
    return provideProcessingHelper(module, contextProvider.get());
  }

  public static AppModule_ProvideProcessingHelperFactory create(AppModule module,
      Provider<Context> contextProvider) {
    // Equivalent to the constructor with the same module and Provider.
    return new AppModule_ProvideProcessingHelperFactory(module, contextProvider);
  }

  public static ProcessingHelper provideProcessingHelper(AppModule instance, Context context) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideProcessingHelper(context));
  }
}
