/*
 * Fills the two injected fields of a ConvertingVideoService. injectMembers takes one instance from
 * each provider and passes it to a static setter that assigns the field directly. The converter is
 * always set before the download helper. The setters can also be called on their own to place an
 * already built value into a service.
 */
package com.brinedor.aimusic.service;

import com.brinedor.aimusic.utils.download.DownloadHelper;
import com.brinedor.aimusic.utils.file.converter.AudioToVideoConverter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ConvertingVideoService_MembersInjector implements MembersInjector<ConvertingVideoService> {
  private final Provider<AudioToVideoConverter> audioToVideoConverterProvider;

  private final Provider<DownloadHelper> downloadHelperProvider;

  public ConvertingVideoService_MembersInjector(
      Provider<AudioToVideoConverter> audioToVideoConverterProvider,
      Provider<DownloadHelper> downloadHelperProvider) {
    this.audioToVideoConverterProvider = audioToVideoConverterProvider;
    this.downloadHelperProvider = downloadHelperProvider;
  }

  public static MembersInjector<ConvertingVideoService> create(
      Provider<AudioToVideoConverter> audioToVideoConverterProvider,
      Provider<DownloadHelper> downloadHelperProvider) {
    return new ConvertingVideoService_MembersInjector(audioToVideoConverterProvider, downloadHelperProvider);
  }

  @Override
  public void injectMembers(ConvertingVideoService instance) {
    // Each provider is asked for its value at injection time, so whether this service shares an
    // instance with others depends on how that type is bound.
    injectAudioToVideoConverter(instance, audioToVideoConverterProvider.get());
    injectDownloadHelper(instance, downloadHelperProvider.get());
  }

  @InjectedFieldSignature("com.brinedor.aimusic.service.ConvertingVideoService.audioToVideoConverter")
  public static void injectAudioToVideoConverter(ConvertingVideoService instance,
      AudioToVideoConverter audioToVideoConverter) {
    // Assigns the field directly, so the field must stay visible from this package, not private.
    instance.audioToVideoConverter = audioToVideoConverter;
  }

  @InjectedFieldSignature("com.brinedor.aimusic.service.ConvertingVideoService.downloadHelper")
  public static void injectDownloadHelper(ConvertingVideoService instance,
      DownloadHelper downloadHelper) {
    instance.downloadHelper = downloadHelper;
  }
}
