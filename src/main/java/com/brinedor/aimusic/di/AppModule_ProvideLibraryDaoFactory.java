/*
 * Gives Dagger a LibraryDao by passing a LibraryDatabase to AppModule.provideLibraryDao. The
 * database comes from a Provider and is fetched on each get(), so no database is opened until a
 * DAO is asked for. The binding carries no qualifier.
 */
package com.brinedor.aimusic.di;

import com.brinedor.aimusic.data.database.library.LibraryDao;
import com.brinedor.aimusic.data.database.library.LibraryDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideLibraryDaoFactory implements Factory<LibraryDao> {
  private final AppModule module;

  /**
   * Its get() runs inside this factory's get(), so any failure opening the database surfaces when
   * the DAO is requested.
   */
  private final Provider<LibraryDatabase> libraryDatabaseProvider;

  public AppModule_ProvideLibraryDaoFactory(AppModule module,
      Provider<LibraryDatabase> libraryDatabaseProvider) {
    this.module = module;
    this.libraryDatabaseProvider = libraryDatabaseProvider;
  }

  @Override
  public LibraryDao get() {
    return provideLibraryDao(module, libraryDatabaseProvider.get());
  }

  public static AppModule_ProvideLibraryDaoFactory create(AppModule module,
      Provider<LibraryDatabase> libraryDatabaseProvider) {
    // Same as the constructor with the same arguments.
    return new AppModule_ProvideLibraryDaoFactory(module, libraryDatabaseProvider);
  }

  public static LibraryDao provideLibraryDao(AppModule instance, LibraryDatabase libraryDatabase) {
    // The module's result is checked for null, and a NullPointerException is thrown if it is null.
    return Preconditions.checkNotNullFromProvides(instance.provideLibraryDao(libraryDatabase));
  }
}
