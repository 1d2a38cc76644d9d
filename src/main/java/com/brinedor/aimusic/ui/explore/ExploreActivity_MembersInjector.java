/*
 * Fills ExploreActivity's audioCacheHelper field from a Provider. The constructor or create()
 * stores the provider, and each injectMembers call asks it for an instance and passes that to the
 * static injectAudioCacheHelper. That method writes the field directly from another class, so Java
 * access rules keep the field non-private.
 */
package com.brinedor.aimusic.ui.explore;

import com.brinedor.aimusic.utils.audio.AudioCacheHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ExploreActivity_MembersInjector implements MembersInjector<ExploreActivity> {
  private final Provider<AudioCacheHelper> audioCacheHelperProvider;

  public ExploreActivity_MembersInjector(Provider<AudioCacheHelper> audioCacheHelperProvider) {
    this.audioCacheHelperProvider = audioCacheHelperProvider;
  }

  public static MembersInjector<ExploreActivity> create(
      Provider<AudioCacheHelper> audioCacheHelperProvider) {
    return new ExploreActivity_MembersInjector(audioCacheHelperProvider);
  }

  @Override
  public void injectMembers(ExploreActivity instance) {
    // Calling get() on every injection means whether activities share one AudioCacheHelper depends
    // on the provider's scope, not on this class.
    injectAudioCacheHelper(instance, audioCacheHelperProvider.get());
  }

  @InjectedFieldSignature("com.brinedor.aimusic.ui.explore.ExploreActivity.audioCacheHelper")
  public static void injectAudioCacheHelper(ExploreActivity instance,
      AudioCacheHelper audioCacheHelper) {
    instance.audioCacheHelper = audioCacheHelper;
  }
}
