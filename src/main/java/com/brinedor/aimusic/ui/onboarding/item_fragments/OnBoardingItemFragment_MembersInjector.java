/*
 * Fills the videoCacheHelper field of an OnBoardingItemFragment. create wraps a VideoCacheHelper
 * provider, and injectMembers asks that provider for a value and passes it to the static
 * injectVideoCacheHelper, which writes the field directly.
 */
package com.brinedor.aimusic.ui.onboarding.item_fragments;

import com.brinedor.aimusic.utils.cache.VideoCacheHelper;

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
public final class OnBoardingItemFragment_MembersInjector implements MembersInjector<OnBoardingItemFragment> {
  private final Provider<VideoCacheHelper> videoCacheHelperProvider;

  public OnBoardingItemFragment_MembersInjector(Provider<VideoCacheHelper> videoCacheHelperProvider) {
    this.videoCacheHelperProvider = videoCacheHelperProvider;
  }

  public static MembersInjector<OnBoardingItemFragment> create(
      Provider<VideoCacheHelper> videoCacheHelperProvider) {
    return new OnBoardingItemFragment_MembersInjector(videoCacheHelperProvider);
  }

  @Override
  public void injectMembers(OnBoardingItemFragment instance) {
    // A new get() call is made for every injection, so whether fragments share one helper depends
    // on how the provider is scoped.
    injectVideoCacheHelper(instance, videoCacheHelperProvider.get());
  }

  @InjectedFieldSignature("com.brinedor.aimusic.ui.onboarding.item_fragments.OnBoardingItemFragment.videoCacheHelper")
  public static void injectVideoCacheHelper(OnBoardingItemFragment instance,
      VideoCacheHelper videoCacheHelper) {
    // Assigning the field directly requires it to be visible from this package, so it cannot be
    // private.
    instance.videoCacheHelper = videoCacheHelper;
  }
}
