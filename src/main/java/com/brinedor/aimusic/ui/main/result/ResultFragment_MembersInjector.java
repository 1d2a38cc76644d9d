/*
 * Fills ResultFragment's audioCacheHelper field. The constructor or create stores a Provider, and
 * each injectMembers call takes one AudioCacheHelper from it and passes it to
 * injectAudioCacheHelper for the plain field write.
 */
package com.brinedor.aimusic.ui.main.result;

import com.brinedor.aimusic.utils.audio.AudioCacheHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ResultFragment_MembersInjector implements MembersInjector<ResultFragment> {
  // Kept as a Provider, so no helper is obtained until injectMembers runs; the provider's scope
  // decides whether repeated calls share one instance.
  private final Provider<AudioCacheHelper> audioCacheHelperProvider;

  public ResultFragment_MembersInjector(Provider<AudioCacheHelper> audioCacheHelperProvider) {
    this.audioCacheHelperProvider = audioCacheHelperProvider;
  }

  public static MembersInjector<ResultFragment> create(
      Provider<AudioCacheHelper> audioCacheHelperProvider) {
    return new ResultFragment_MembersInjector(audioCacheHelperProvider);
  }

  @Override
  public void injectMembers(ResultFragment instance) {
    // Each call asks the provider anew, so a second injection replaces the field with the
    // provider's current result.
    injectAudioCacheHelper(instance, audioCacheHelperProvider.get());
  }

  @InjectedFieldSignature("com.brinedor.aimusic.ui.main.result.ResultFragment.audioCacheHelper")
  public static void injectAudioCacheHelper(ResultFragment instance,
      AudioCacheHelper audioCacheHelper) {
    // A direct write, so the field has to be non-private and reachable from this package; being
    // static, it works with any helper.
    instance.audioCacheHelper = audioCacheHelper;
  }
}
