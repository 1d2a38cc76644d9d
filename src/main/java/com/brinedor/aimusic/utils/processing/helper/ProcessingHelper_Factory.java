/*
 * Dagger factory for ProcessingHelper. get() asks its single provider for a Context and passes it
 * to newInstance(), which calls the constructor, so every get() returns a new helper.
 */
package com.brinedor.aimusic.utils.processing.helper;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProcessingHelper_Factory implements Factory<ProcessingHelper> {
  private final Provider<Context> contextProvider;

  public ProcessingHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProcessingHelper get() {
    return newInstance(contextProvider.get());
  }

  public static ProcessingHelper_Factory create(Provider<Context> contextProvider) {
    return new ProcessingHelper_Factory(contextProvider);
  }

  /**
   * Static route to the constructor when a Context is already available, bypassing the provider.
   */
  public static ProcessingHelper newInstance(Context context) {
    return new ProcessingHelper(context);
  }
}
