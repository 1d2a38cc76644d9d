/*
 * Dagger factory for TransferringHelper. Each get() draws a Context from the stored provider and
 * passes it to newInstance(), which invokes the constructor, so each call produces a new helper.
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
public final class TransferringHelper_Factory implements Factory<TransferringHelper> {
  private final Provider<Context> contextProvider;

  public TransferringHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TransferringHelper get() {
    return newInstance(contextProvider.get());
  }

  public static TransferringHelper_Factory create(Provider<Context> contextProvider) {
    return new TransferringHelper_Factory(contextProvider);
  }

  /**
   * Builds the helper straight from a given Context, with no provider lookup.
   */
  public static TransferringHelper newInstance(Context context) {
    return new TransferringHelper(context);
  }
}
