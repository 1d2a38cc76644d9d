/*
 * Produces the LibraryDatabase binding for Dagger from the application Context. get() fetches the
 * Context and passes it through the static method to AppModule.provideLibraryDatabase, rejecting a
 * null result. The factory holds no database itself, so each get() asks the module again.
 */
package com.brinedor.aimusic.di;

import android.content.Context;

import com.brinedor.aimusic.data.database.library.LibraryDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideLibraryDatabaseFactory implements Factory<LibraryDatabase> {
  private final AppModule module;

  /**
   * Fetched only inside get(), so building the factory needs no Context yet.
   */
  private final Provider<Context> applicationContextProvider;

  public AppModule_ProvideLibraryDatabaseFactory(AppModule module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public LibraryDatabase get() {
    return provideLibraryDatabase(module, applicationContextProvider.get());
  }

  public static AppModule_ProvideLibraryDatabaseFactory create(AppModule module,
      Provider<Context> applicationContextProvider) {
    // Behaves exactly like the constructor.
    return new AppModule_ProvideLibraryDatabaseFactory(module, applicationContextProvider);
  }

  public static LibraryDatabase provideLibraryDatabase(AppModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if provideLibraryDatabase returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideLibraryDatabase(context));
  }
}
