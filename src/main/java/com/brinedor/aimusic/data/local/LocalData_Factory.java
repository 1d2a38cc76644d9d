/*
 * Builds LocalData for Dagger from four providers: an unqualified Context and three DAOs. get()
 * resolves each provider once, left to right, and passes the results to newInstance, the only
 * place the LocalData constructor is called. create and the public constructor are equivalent ways
 * to build the factory.
 */
package com.brinedor.aimusic.data.local;

import android.content.Context;

import com.brinedor.aimusic.data.database.library.LibraryDao;
import com.brinedor.aimusic.data.database.model_voice.ModelVoiceDao;
import com.brinedor.aimusic.data.database.processing.ProcessingModelDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalData_Factory implements Factory<LocalData> {
  private final Provider<Context> contextProvider;

  private final Provider<ProcessingModelDao> processingModelDaoProvider;

  private final Provider<ModelVoiceDao> modelVoiceDaoProvider;

  private final Provider<LibraryDao> libraryDaoProvider;

  /**
   * Providers are stored without null checks, so a null provider surfaces only as a
   * NullPointerException when get() runs.
   */
  public LocalData_Factory(Provider<Context> contextProvider,
      Provider<ProcessingModelDao> processingModelDaoProvider,
      Provider<ModelVoiceDao> modelVoiceDaoProvider, Provider<LibraryDao> libraryDaoProvider) {
    this.contextProvider = contextProvider;
    this.processingModelDaoProvider = processingModelDaoProvider;
    this.modelVoiceDaoProvider = modelVoiceDaoProvider;
    this.libraryDaoProvider = libraryDaoProvider;
  }

  @Override
  public LocalData get() {
    // Each call resolves all four providers again and returns a new LocalData; whether the DAOs
    // are shared depends on what those providers return.
    return newInstance(contextProvider.get(), processingModelDaoProvider.get(), modelVoiceDaoProvider.get(), libraryDaoProvider.get());
  }

  public static LocalData_Factory create(Provider<Context> contextProvider,
      Provider<ProcessingModelDao> processingModelDaoProvider,
      Provider<ModelVoiceDao> modelVoiceDaoProvider, Provider<LibraryDao> libraryDaoProvider) {
    return new LocalData_Factory(contextProvider, processingModelDaoProvider, modelVoiceDaoProvider, libraryDaoProvider);
  }

  public static LocalData newInstance(Context context, ProcessingModelDao processingModelDao,
      ModelVoiceDao modelVoiceDao, LibraryDao libraryDao) {
    return new LocalData(context, processingModelDao, modelVoiceDao, libraryDao);
  }
}
