/*
 * Builds YoutubeExtractorHelper objects on request. get() takes an application Context from the
 * stored provider and hands it to newInstance, which runs the YoutubeExtractorHelper constructor;
 * create simply wraps a provider in a new factory.
 */
package com.brinedor.aimusic.utils.extractor;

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
public final class YoutubeExtractorHelper_Factory implements Factory<YoutubeExtractorHelper> {
  private final Provider<Context> applicationContextProvider;

  public YoutubeExtractorHelper_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public YoutubeExtractorHelper get() {
    return newInstance(applicationContextProvider.get());
  }

  public static YoutubeExtractorHelper_Factory create(
      Provider<Context> applicationContextProvider) {
    return new YoutubeExtractorHelper_Factory(applicationContextProvider);
  }

  // This method is static so the construction step can be used without a factory or provider when
  // a Context is already at hand.
  public static YoutubeExtractorHelper newInstance(Context applicationContext) {
    return new YoutubeExtractorHelper(applicationContext);
  }
}
