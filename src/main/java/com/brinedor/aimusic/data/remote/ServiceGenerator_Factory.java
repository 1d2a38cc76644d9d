/*
 * Supplies ServiceGenerator instances to Dagger by resolving the Context provider and passing it
 * to newInstance, which calls the ServiceGenerator constructor.
 */
package com.brinedor.aimusic.data.remote;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded as metadata. get() still builds a new ServiceGenerator on
 * each call, so sharing one instance depends on whatever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServiceGenerator_Factory implements Factory<ServiceGenerator> {
  private final Provider<Context> contextProvider;

  public ServiceGenerator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ServiceGenerator get() {
    return newInstance(contextProvider.get());
  }

  public static ServiceGenerator_Factory create(Provider<Context> contextProvider) {
    return new ServiceGenerator_Factory(contextProvider);
  }

  public static ServiceGenerator newInstance(Context context) {
    return new ServiceGenerator(context);
  }
}
