/*
 * Provides YoutubeExtractorHelper instances. The get method resolves the application Context and
 * hands it to AppModule's provideYoutubeExtractorHelper, and the static wrapper turns a null
 * return into a NullPointerException.
 */
package com.brinedor.aimusic.di;

import android.content.Context;

import com.brinedor.aimusic.utils.extractor.YoutubeExtractorHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideYoutubeExtractorHelperFactory implements Factory<YoutubeExtractorHelper> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * Only assigns the fields, leaving the provider unresolved, so creating this factory neither
   * touches the Context nor calls the module.
   */
  public AppModule_ProvideYoutubeExtractorHelperFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public YoutubeExtractorHelper get() {
    return provideYoutubeExtractorHelper(module, contextProvider.get());
  }

  public static AppModule_ProvideYoutubeExtractorHelperFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideYoutubeExtractorHelperFactory(module, contextProvider);
  }

  /**
   * Can be called directly with an already obtained module and Context, skipping the Provider; the
   * same null rule applies.
   */
  public static YoutubeExtractorHelper provideYoutubeExtractorHelper(AppModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideYoutubeExtractorHelper(context));
  }
}
