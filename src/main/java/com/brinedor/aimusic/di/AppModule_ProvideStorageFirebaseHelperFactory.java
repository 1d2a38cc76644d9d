/*
 * Supplies a StorageFirebaseHelper by passing the application-qualified Context to AppModule's
 * provideStorageFirebaseHelper. It throws a NullPointerException if that module method returns
 * null.
 */
package com.brinedor.aimusic.di;

import android.content.Context;

import com.brinedor.aimusic.utils.firebase.StorageFirebaseHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideStorageFirebaseHelperFactory implements Factory<StorageFirebaseHelper> {
  private final AppModule module;

  /**
   * Kept as a Provider rather than a Context, so the Context is resolved lazily at each get call
   * instead of when the factory is built.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideStorageFirebaseHelperFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StorageFirebaseHelper get() {
    return provideStorageFirebaseHelper(module, contextProvider.get());
  }

  public static AppModule_ProvideStorageFirebaseHelperFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideStorageFirebaseHelperFactory(module, contextProvider);
  }

  /**
   * Static path that works without a factory instance. Preconditions.checkNotNullFromProvides
   * returns a non-null helper unchanged and fails fast on null.
   */
  public static StorageFirebaseHelper provideStorageFirebaseHelper(AppModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideStorageFirebaseHelper(context));
  }
}
