/*
 * Makes StorageFirebaseHelper objects from a Context provider. create wraps the provider, and
 * every get() reads a Context from it and passes it through newInstance to the
 * StorageFirebaseHelper constructor.
 */
package com.brinedor.aimusic.utils.firebase;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class StorageFirebaseHelper_Factory implements Factory<StorageFirebaseHelper> {
  private final Provider<Context> contextProvider;

  public StorageFirebaseHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StorageFirebaseHelper get() {
    // Nothing is cached here, so a helper is built on each call; whether callers share one
    // instance depends on how this factory is wrapped.
    return newInstance(contextProvider.get());
  }

  public static StorageFirebaseHelper_Factory create(Provider<Context> contextProvider) {
    return new StorageFirebaseHelper_Factory(contextProvider);
  }

  public static StorageFirebaseHelper newInstance(Context context) {
    return new StorageFirebaseHelper(context);
  }
}
