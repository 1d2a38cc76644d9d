/*
 * Gives Dagger a ProcessingModelDao by passing a ProcessingModelDatabase to
 * AppModule.provideProcessingModelDao. The database comes from a Provider fetched on each get(),
 * so no database is needed until a DAO is requested. A null DAO is rejected, and the binding
 * carries no qualifier.
 */
package com.brinedor.aimusic.di;

import com.brinedor.aimusic.data.database.processing.ProcessingModelDao;
import com.brinedor.aimusic.data.database.processing.ProcessingModelDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideProcessingModelDaoFactory implements Factory<ProcessingModelDao> {
  private final AppModule module;

  /**
   * Its get() runs inside this factory's get(), so errors from building the database appear when
   * the DAO is requested.
   */
  private final Provider<ProcessingModelDatabase> databaseProvider;

  public AppModule_ProvideProcessingModelDaoFactory(AppModule module,
      Provider<ProcessingModelDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ProcessingModelDao get() {
    return provideProcessingModelDao(module, databaseProvider.get());
  }

  public static AppModule_ProvideProcessingModelDaoFactory create(AppModule module,
      Provider<ProcessingModelDatabase> databaseProvider) {
    // Same as the constructor with the same arguments.
    return new AppModule_ProvideProcessingModelDaoFactory(module, databaseProvider);
  }

  public static ProcessingModelDao provideProcessingModelDao(AppModule instance,
      ProcessingModelDatabase database) {
    // checkNotNullFromProvides turns a null DAO from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideProcessingModelDao(database));
  }
}
