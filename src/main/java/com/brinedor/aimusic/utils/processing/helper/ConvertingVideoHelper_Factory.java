/*
 * Dagger factory that builds a ConvertingVideoHelper from three providers: a Context, an
 * AudioToVideoConverter and a DownloadHelper. create() only wraps the providers, and the
 * constructor does no other work. Each get() pulls one value from every provider and passes them
 * to newInstance(), which calls the helper's constructor, so every get() yields a new helper
 * object. Whether the three dependencies are shared between helpers depends on the providers.
 */
package com.brinedor.aimusic.utils.processing.helper;

import android.content.Context;

import com.brinedor.aimusic.utils.download.DownloadHelper;
import com.brinedor.aimusic.utils.file.converter.AudioToVideoConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConvertingVideoHelper_Factory implements Factory<ConvertingVideoHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<AudioToVideoConverter> audioToVideoConverterProvider;

  private final Provider<DownloadHelper> downloadHelperProvider;

  public ConvertingVideoHelper_Factory(Provider<Context> contextProvider,
      Provider<AudioToVideoConverter> audioToVideoConverterProvider,
      Provider<DownloadHelper> downloadHelperProvider) {
    this.contextProvider = contextProvider;
    this.audioToVideoConverterProvider = audioToVideoConverterProvider;
    this.downloadHelperProvider = downloadHelperProvider;
  }

  @Override
  public ConvertingVideoHelper get() {
    // The providers are asked in constructor-argument order: context, then converter, then
    // download helper.
    return newInstance(contextProvider.get(), audioToVideoConverterProvider.get(), downloadHelperProvider.get());
  }

  public static ConvertingVideoHelper_Factory create(Provider<Context> contextProvider,
      Provider<AudioToVideoConverter> audioToVideoConverterProvider,
      Provider<DownloadHelper> downloadHelperProvider) {
    return new ConvertingVideoHelper_Factory(contextProvider, audioToVideoConverterProvider, downloadHelperProvider);
  }

  /**
   * Builds the helper from dependencies already in hand, without touching any provider.
   */
  public static ConvertingVideoHelper newInstance(Context context,
      AudioToVideoConverter audioToVideoConverter, DownloadHelper downloadHelper) {
    return new ConvertingVideoHelper(context, audioToVideoConverter, downloadHelper);
  }
}
