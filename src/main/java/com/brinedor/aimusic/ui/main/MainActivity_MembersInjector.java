/*
 * Fills MainActivity's videoCacheHelper field. injectMembers pulls a value from the provider on
 * each call and hands it to the static setter, which other injectors may also call directly with a
 * value they already hold.
 */
package com.brinedor.aimusic.ui.main;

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
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<VideoCacheHelper> videoCacheHelperProvider;

  public MainActivity_MembersInjector(Provider<VideoCacheHelper> videoCacheHelperProvider) {
    this.videoCacheHelperProvider = videoCacheHelperProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<VideoCacheHelper> videoCacheHelperProvider) {
    return new MainActivity_MembersInjector(videoCacheHelperProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // get() is called on every injection, so whether separate activities share one helper depends
    // on the scope of the binding behind the provider.
    injectVideoCacheHelper(instance, videoCacheHelperProvider.get());
  }

  @InjectedFieldSignature("com.brinedor.aimusic.ui.main.MainActivity.videoCacheHelper")
  public static void injectVideoCacheHelper(MainActivity instance,
      VideoCacheHelper videoCacheHelper) {
    // This is a plain field write, so MainActivity must keep videoCacheHelper visible to this
    // package and not private.
    instance.videoCacheHelper = videoCacheHelper;
  }
}
