/*
 * Supplies DownloadHelper objects to Dagger by passing the application Context to
 * AppModule.provideDownloadHelper. get() pulls the Context from its Provider and delegates to the
 * static method, which refuses a null result. No instance is kept here, so each get() asks the
 * module again.
 */
package com.brinedor.aimusic.di;

import android.content.Context;

import com.brinedor.aimusic.utils.download.DownloadHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideDownloadHelperFactory implements Factory<DownloadHelper> {
  private final AppModule module;

  /**
   * Fetched lazily, so the Context is not needed until a DownloadHelper is first requested.
   */
  private final Provider<Context> applicationContextProvider;

  public AppModule_ProvideDownloadHelperFactory(AppModule module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public DownloadHelper get() {
    return provideDownloadHelper(module, applicationContextProvider.get());
  }

  public static AppModule_ProvideDownloadHelperFactory create(AppModule module,
      Provider<Context> applicationContextProvider) {
    // Equivalent to calling the constructor with the same module and Provider.
    return new AppModule_ProvideDownloadHelperFactory(module, applicationContextProvider);
  }

  public static DownloadHelper provideDownloadHelper(AppModule instance, Context context) {
    // A null from the module raises a NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadHelper(context));
  }
}
