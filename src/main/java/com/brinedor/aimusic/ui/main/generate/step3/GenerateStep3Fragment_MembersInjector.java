/*
 * Fills GenerateStep3Fragment's audioCacheHelper field. The constructor or create stores a
 * Provider, and each injectMembers call takes one AudioCacheHelper from it and passes it to
 * injectAudioCacheHelper for the plain field write.
 */
package com.brinedor.aimusic.ui.main.generate.step3;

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
public final class GenerateStep3Fragment_MembersInjector implements MembersInjector<GenerateStep3Fragment> {
  // Kept as a Provider, so no helper is obtained until injectMembers runs; the provider's scope
  // decides whether repeated calls share one instance.
  private final Provider<AudioCacheHelper> audioCacheHelperProvider;

  public GenerateStep3Fragment_MembersInjector(Provider<AudioCacheHelper> audioCacheHelperProvider) {
    this.audioCacheHelperProvider = audioCacheHelperProvider;
  }

  public static MembersInjector<GenerateStep3Fragment> create(
      Provider<AudioCacheHelper> audioCacheHelperProvider) {
    return new GenerateStep3Fragment_MembersInjector(audioCacheHelperProvider);
  }

  @Override
  public void injectMembers(GenerateStep3Fragment instance) {
    // Each call asks the provider anew, so injecting the same fragment twice overwrites the field
    // with whatever get returns then.
    injectAudioCacheHelper(instance, audioCacheHelperProvider.get());
  }

  @InjectedFieldSignature("com.brinedor.aimusic.ui.main.generate.step3.GenerateStep3Fragment.audioCacheHelper")
  public static void injectAudioCacheHelper(GenerateStep3Fragment instance,
      AudioCacheHelper audioCacheHelper) {
    // A direct write, so the field has to be non-private and reachable from this package; being
    // static, it works with any helper and no provider.
    instance.audioCacheHelper = audioCacheHelper;
  }
}
