/*
 * Writes an AudioCacheHelper into Iap2Activity's audioCacheHelper field. The stored Provider is
 * queried once per injectMembers call, and the value is handed to the static
 * injectAudioCacheHelper. That static method can also be called directly with any instance, and it
 * assigns the field without checks, so a null value is stored as null.
 */
package com.brinedor.aimusic.ui.iap.iap2;

import com.brinedor.aimusic.utils.audio.AudioCacheHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class Iap2Activity_MembersInjector implements MembersInjector<Iap2Activity> {
  private final Provider<AudioCacheHelper> audioCacheHelperProvider;

  public Iap2Activity_MembersInjector(Provider<AudioCacheHelper> audioCacheHelperProvider) {
    this.audioCacheHelperProvider = audioCacheHelperProvider;
  }

  public static MembersInjector<Iap2Activity> create(
      Provider<AudioCacheHelper> audioCacheHelperProvider) {
    return new Iap2Activity_MembersInjector(audioCacheHelperProvider);
  }

  @Override
  public void injectMembers(Iap2Activity instance) {
    // The provider's scope decides whether each call yields a new or shared AudioCacheHelper.
    injectAudioCacheHelper(instance, audioCacheHelperProvider.get());
  }

  @InjectedFieldSignature("com.brinedor.aimusic.ui.iap.iap2.Iap2Activity.audioCacheHelper")
  public static void injectAudioCacheHelper(Iap2Activity instance,
      AudioCacheHelper audioCacheHelper) {
    instance.audioCacheHelper = audioCacheHelper;
  }
}
