/*
 * Assembles a ConvertingVideoHelper for Dagger from three inputs, a Context, an
 * AudioToVideoConverter and a DownloadHelper. Each input comes from its own Provider and is
 * fetched only when get() runs. The static method passes all three to
 * AppModule.provideConvertingVideoHelper and fails on a null result. The factory caches nothing,
 * so each get() fetches the three inputs again.
 */
package com.brinedor.aimusic.di;

import android.content.Context;

import com.brinedor.aimusic.utils.download.DownloadHelper;
import com.brinedor.aimusic.utils.file.converter.AudioToVideoConverter;
import com.brinedor.aimusic.utils.processing.helper.ConvertingVideoHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideConvertingVideoHelperFactory implements Factory<ConvertingVideoHelper> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * The converter and download helper are held as Providers, not as objects, so they are not built
   * until a ConvertingVideoHelper is requested.
   */
  private final Provider<AudioToVideoConverter> audioToVideoConverterProvider;

  private final Provider<DownloadHelper> downloadHelperProvider;

  public AppModule_ProvideConvertingVideoHelperFactory(AppModule module,
      Provider<Context> contextProvider,
      Provider<AudioToVideoConverter> audioToVideoConverterProvider,
      Provider<DownloadHelper> downloadHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.audioToVideoConverterProvider = audioToVideoConverterProvider;
    this.downloadHelperProvider = downloadHelperProvider;
  }

  @Override
  public ConvertingVideoHelper get() {
    // Java evaluates the arguments left to right, so the Context is fetched first, then the
    // converter, then the download helper; if one Provider throws, the later ones are never
    // consulted and no helper is built.
    return provideConvertingVideoHelper(module, contextProvider.get(), audioToVideoConverterProvider.get(), downloadHelperProvider.get());
  }

  public static AppModule_ProvideConvertingVideoHelperFactory create(AppModule module,
      Provider<Context> contextProvider,
      Provider<AudioToVideoConverter> audioToVideoConverterProvider,
      Provider<DownloadHelper> downloadHelperProvider) {
    // Same as the constructor; the three Providers must be given in the order context, converter,
    // download helper.
    return new AppModule_ProvideConvertingVideoHelperFactory(module, contextProvider, audioToVideoConverterProvider, downloadHelperProvider);
  }

  public static ConvertingVideoHelper provideConvertingVideoHelper(AppModule instance,
      Context context, AudioToVideoConverter audioToVideoConverter, DownloadHelper downloadHelper) {
    // A null return from the module becomes a NullPointerException, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideConvertingVideoHelper(context, audioToVideoConverter, downloadHelper));
  }
}
