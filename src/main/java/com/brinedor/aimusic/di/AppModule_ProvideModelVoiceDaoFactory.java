/*
 * Gives Dagger a ModelVoiceDao by passing a ModelVoiceDatabase to AppModule.provideModelVoiceDao.
 * The database is fetched from its Provider on each get(), and a null DAO from the module is
 * rejected. The binding has no qualifier.
 */
package com.brinedor.aimusic.di;

import com.brinedor.aimusic.data.database.model_voice.ModelVoiceDao;
import com.brinedor.aimusic.data.database.model_voice.ModelVoiceDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideModelVoiceDaoFactory implements Factory<ModelVoiceDao> {
  private final AppModule module;

  /**
   * Fetched only when a DAO is requested, so opening the database waits until then.
   */
  private final Provider<ModelVoiceDatabase> databaseProvider;

  public AppModule_ProvideModelVoiceDaoFactory(AppModule module,
      Provider<ModelVoiceDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ModelVoiceDao get() {
    return provideModelVoiceDao(module, databaseProvider.get());
  }

  public static AppModule_ProvideModelVoiceDaoFactory create(AppModule module,
      Provider<ModelVoiceDatabase> databaseProvider) {
    // Equivalent to the constructor with the same two arguments.
    return new AppModule_ProvideModelVoiceDaoFactory(module, databaseProvider);
  }

  public static ModelVoiceDao provideModelVoiceDao(AppModule instance,
      ModelVoiceDatabase database) {
    // Throws a NullPointerException if provideModelVoiceDao returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideModelVoiceDao(database));
  }
}
