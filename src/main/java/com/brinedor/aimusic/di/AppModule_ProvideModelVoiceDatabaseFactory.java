/*
 * Supplies the ModelVoiceDatabase binding by passing a Context to
 * AppModule.provideModelVoiceDatabase. get() fetches the Context and delegates to the static
 * method, which fails on a null result. The factory caches no database, so every get() asks the
 * module again.
 */
package com.brinedor.aimusic.di;

import android.content.Context;

import com.brinedor.aimusic.data.database.model_voice.ModelVoiceDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideModelVoiceDatabaseFactory implements Factory<ModelVoiceDatabase> {
  private final AppModule module;

  /**
   * Resolved inside get(), not at construction, so the Context need not exist when the factory is
   * built.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideModelVoiceDatabaseFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ModelVoiceDatabase get() {
    return provideModelVoiceDatabase(module, contextProvider.get());
  }

  public static AppModule_ProvideModelVoiceDatabaseFactory create(AppModule module,
      Provider<Context> contextProvider) {
    // Same as calling the constructor directly.
    return new AppModule_ProvideModelVoiceDatabaseFactory(module, contextProvider);
  }

  public static ModelVoiceDatabase provideModelVoiceDatabase(AppModule instance, Context context) {
    // A null database from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideModelVoiceDatabase(context));
  }
}
