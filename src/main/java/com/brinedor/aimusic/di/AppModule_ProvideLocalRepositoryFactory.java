/*
 * Builds the LocalData binding for Dagger from a Context and three DAOs, for processing models,
 * model voices and the library. All four inputs are held as Providers and fetched only inside
 * get(). They are then passed to AppModule.provideLocalRepository through the static method, which
 * rejects a null result. Nothing is cached here, so each get() fetches all four inputs again and
 * asks the module for a new LocalData.
 */
package com.brinedor.aimusic.di;

import android.content.Context;

import com.brinedor.aimusic.data.database.library.LibraryDao;
import com.brinedor.aimusic.data.database.model_voice.ModelVoiceDao;
import com.brinedor.aimusic.data.database.processing.ProcessingModelDao;
import com.brinedor.aimusic.data.local.LocalData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideLocalRepositoryFactory implements Factory<LocalData> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * The DAO Providers are held instead of DAO objects, so no DAO, and no database behind it, is
   * created until LocalData is requested.
   */
  private final Provider<ProcessingModelDao> processingModelDaoProvider;

  private final Provider<ModelVoiceDao> modelVoiceDaoProvider;

  private final Provider<LibraryDao> libraryDaoProvider;

  public AppModule_ProvideLocalRepositoryFactory(AppModule module,
      Provider<Context> contextProvider, Provider<ProcessingModelDao> processingModelDaoProvider,
      Provider<ModelVoiceDao> modelVoiceDaoProvider,
      Provider<LibraryDao> libraryDaoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.processingModelDaoProvider = processingModelDaoProvider;
    this.modelVoiceDaoProvider = modelVoiceDaoProvider;
    this.libraryDaoProvider = libraryDaoProvider;
  }

  @Override
  public LocalData get() {
    // Arguments are evaluated left to right: Context, processing DAO, model voice DAO, library
    // DAO. An exception from one Provider stops the later ones from being called.
    return provideLocalRepository(module, contextProvider.get(), processingModelDaoProvider.get(), modelVoiceDaoProvider.get(), libraryDaoProvider.get());
  }

  public static AppModule_ProvideLocalRepositoryFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<ProcessingModelDao> processingModelDaoProvider,
      Provider<ModelVoiceDao> modelVoiceDaoProvider,
      Provider<LibraryDao> libraryDaoProvider) {
    // The Providers must be given in the same order as the constructor's parameters; all of them
    // are Providers of different types, so the compiler rejects a mix-up.
    return new AppModule_ProvideLocalRepositoryFactory(module, contextProvider, processingModelDaoProvider, modelVoiceDaoProvider, libraryDaoProvider);
  }

  public static LocalData provideLocalRepository(AppModule instance, Context context,
      ProcessingModelDao processingModelDao, ModelVoiceDao modelVoiceDao,
      LibraryDao libraryDao) {
    // A null LocalData from the module becomes a NullPointerException, so get() never returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalRepository(context, processingModelDao, modelVoiceDao, libraryDao));
  }
}
