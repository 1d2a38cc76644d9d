/*
 * Produces the ProcessingModelDatabase binding by passing a Context to
 * AppModule.provideProcessingModelDatabase. get() fetches the Context and delegates to the static
 * method, which rejects a null result. The factory stores only the module and the Provider, so
 * each get() asks the module again.
 */
package com.brinedor.aimusic.di;

import android.content.Context;

import com.brinedor.aimusic.data.database.processing.ProcessingModelDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideProcessingModelDatabaseFactory implements Factory<ProcessingModelDatabase> {
  private final AppModule module;

  /**
   * Fetched inside get(), so no Context is needed when the factory is constructed.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideProcessingModelDatabaseFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProcessingModelDatabase get() {
    return provideProcessingModelDatabase(module, contextProvider.get());
  }

  public static AppModule_ProvideProcessingModelDatabaseFactory create(AppModule module,
      Provider<Context> contextProvider) {
    // Behaves exactly like calling the constructor.
    return new AppModule_ProvideProcessingModelDatabaseFactory(module, contextProvider);
  }

  public static ProcessingModelDatabase provideProcessingModelDatabase(AppModule instance,
      Context context) {
    // A null database from the module raises a NullPointerException here, so get() never returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideProcessingModelDatabase(context));
  }
}
