/*
 * Supplies a ServiceGenerator to dependency injection. It hands the application-qualified Context,
 * fetched from its provider at each request, to AppModule's provideServiceGenerator and rejects a
 * null result.
 */
package com.brinedor.aimusic.di;

import android.content.Context;

import com.brinedor.aimusic.data.remote.ServiceGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideServiceGeneratorFactory implements Factory<ServiceGenerator> {
  /**
   * Module instance whose provide method builds every ServiceGenerator this factory returns.
   */
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideServiceGeneratorFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The Context is read only now, not at construction, and the module is called afresh on every
   * get. The singleton annotation is only metadata, so any reuse of one instance happens outside
   * this class.
   */
  @Override
  public ServiceGenerator get() {
    return provideServiceGenerator(module, contextProvider.get());
  }

  public static AppModule_ProvideServiceGeneratorFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideServiceGeneratorFactory(module, contextProvider);
  }

  public static ServiceGenerator provideServiceGenerator(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideServiceGenerator(context));
  }
}
