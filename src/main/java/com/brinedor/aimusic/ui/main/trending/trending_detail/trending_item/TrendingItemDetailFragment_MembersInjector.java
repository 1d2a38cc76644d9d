/*
 * Supplies a TrendingItemDetailFragment with its VideoCacheHelper. The provider passed to create
 * or to the constructor is kept, and each injectMembers call asks it for a value and stores that
 * value in the fragment's videoCacheHelper field.
 */
package com.brinedor.aimusic.ui.main.trending.trending_detail.trending_item;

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
public final class TrendingItemDetailFragment_MembersInjector implements MembersInjector<TrendingItemDetailFragment> {
  private final Provider<VideoCacheHelper> videoCacheHelperProvider;

  public TrendingItemDetailFragment_MembersInjector(
      Provider<VideoCacheHelper> videoCacheHelperProvider) {
    this.videoCacheHelperProvider = videoCacheHelperProvider;
  }

  public static MembersInjector<TrendingItemDetailFragment> create(
      Provider<VideoCacheHelper> videoCacheHelperProvider) {
    return new TrendingItemDetailFragment_MembersInjector(videoCacheHelperProvider);
  }

  @Override
  public void injectMembers(TrendingItemDetailFragment instance) {
    injectVideoCacheHelper(instance, videoCacheHelperProvider.get());
  }

  // The method is static, so the field can be set without an injector instance. It assigns the
  // field directly, so the field must be reachable from this package, and a second call replaces
  // the earlier value.
  @InjectedFieldSignature("com.brinedor.aimusic.ui.main.trending.trending_detail.trending_item.TrendingItemDetailFragment.videoCacheHelper")
  public static void injectVideoCacheHelper(TrendingItemDetailFragment instance,
      VideoCacheHelper videoCacheHelper) {
    instance.videoCacheHelper = videoCacheHelper;
  }
}
