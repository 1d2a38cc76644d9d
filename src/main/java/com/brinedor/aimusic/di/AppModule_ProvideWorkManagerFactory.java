/*
 * Supplies WorkManager by asking AppModule's provideWorkManager for one, using the
 * application-qualified Context from the provider, and refuses a null return.
 */
package com.brinedor.aimusic.di;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideWorkManagerFactory implements Factory<WorkManager> {
  /**
   * Holds the module whose method does the actual lookup; this factory adds only Context
   * resolution and the null check.
   */
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideWorkManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The Context is retrieved on every call, so a failing provider fails at provision time rather
   * than when the factory is constructed.
   */
  @Override
  public WorkManager get() {
    return provideWorkManager(module, contextProvider.get());
  }

  public static AppModule_ProvideWorkManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideWorkManagerFactory(module, contextProvider);
  }

  public static WorkManager provideWorkManager(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideWorkManager(context));
  }
}
