/*
 * Provides VideoCacheHelper objects by delegating to AppModule's provideVideoCacheHelper with the
 * application Context. Both the instance get method and the static helper reach the module through
 * the same null check.
 */
package com.brinedor.aimusic.di;

import android.content.Context;

import com.brinedor.aimusic.utils.cache.VideoCacheHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideVideoCacheHelperFactory implements Factory<VideoCacheHelper> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideVideoCacheHelperFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public VideoCacheHelper get() {
    return provideVideoCacheHelper(module, contextProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same two arguments in the same order.
   */
  public static AppModule_ProvideVideoCacheHelperFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideVideoCacheHelperFactory(module, contextProvider);
  }

  public static VideoCacheHelper provideVideoCacheHelper(AppModule instance, Context context) {
    // A null from the module surfaces here as a NullPointerException instead of reaching the class
    // that asked for the helper.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoCacheHelper(context));
  }
}
