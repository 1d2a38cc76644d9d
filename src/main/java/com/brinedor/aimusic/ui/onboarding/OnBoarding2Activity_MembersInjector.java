/*
 * Supplies an OnBoarding2Activity with its VideoCacheHelper. The provider given to create or to
 * the constructor is kept, and each injectMembers call asks it for a value and writes that value
 * into the activity's videoCacheHelper field.
 */
package com.brinedor.aimusic.ui.onboarding;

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
    "KotlinInternalInJava"
})
public final class OnBoarding2Activity_MembersInjector implements MembersInjector<OnBoarding2Activity> {
  private final Provider<VideoCacheHelper> videoCacheHelperProvider;

  public OnBoarding2Activity_MembersInjector(Provider<VideoCacheHelper> videoCacheHelperProvider) {
    this.videoCacheHelperProvider = videoCacheHelperProvider;
  }

  public static MembersInjector<OnBoarding2Activity> create(
      Provider<VideoCacheHelper> videoCacheHelperProvider) {
    return new OnBoarding2Activity_MembersInjector(videoCacheHelperProvider);
  }

  @Override
  public void injectMembers(OnBoarding2Activity instance) {
    injectVideoCacheHelper(instance, videoCacheHelperProvider.get());
  }

  // The method is static, so the field can be set without an injector instance. The assignment is
  // direct, so the field must be visible from this package, and a later call overwrites it.
  @InjectedFieldSignature("com.brinedor.aimusic.ui.onboarding.OnBoarding2Activity.videoCacheHelper")
  public static void injectVideoCacheHelper(OnBoarding2Activity instance,
      VideoCacheHelper videoCacheHelper) {
    instance.videoCacheHelper = videoCacheHelper;
  }
}
