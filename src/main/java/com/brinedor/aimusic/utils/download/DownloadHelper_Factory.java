/*
 * Produces DownloadHelper objects. The constructor only stores a Context provider; get() resolves
 * that provider and passes the Context to newInstance, which calls the DownloadHelper constructor.
 */
package com.brinedor.aimusic.utils.download;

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
public final class DownloadHelper_Factory implements Factory<DownloadHelper> {
  private final Provider<Context> contextProvider;

  public DownloadHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadHelper get() {
    // Because the provider is resolved on every call, each DownloadHelper receives whatever
    // Context the provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static DownloadHelper_Factory create(Provider<Context> contextProvider) {
    return new DownloadHelper_Factory(contextProvider);
  }

  public static DownloadHelper newInstance(Context context) {
    return new DownloadHelper(context);
  }
}
