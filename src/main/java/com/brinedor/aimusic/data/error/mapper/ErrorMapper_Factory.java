/*
 * Supplies ErrorMapper instances to Dagger: each get() queries the stored Context provider and
 * hands the result to newInstance, which calls the ErrorMapper constructor. The Context is bound
 * through the ApplicationContext qualifier recorded in the annotation.
 */
package com.brinedor.aimusic.data.error.mapper;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ErrorMapper_Factory implements Factory<ErrorMapper> {
  private final Provider<Context> contextProvider;

  public ErrorMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorMapper get() {
    // A fresh ErrorMapper is built on every call, and nothing is cached here.
    return newInstance(contextProvider.get());
  }

  public static ErrorMapper_Factory create(Provider<Context> contextProvider) {
    return new ErrorMapper_Factory(contextProvider);
  }

  public static ErrorMapper newInstance(Context context) {
    return new ErrorMapper(context);
  }
}
