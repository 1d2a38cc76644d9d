/*
 * Declares a Hilt entry point installed in the fragment component. Because of that, the component
 * gets a method that fills the injected members of a TrendingItemAdsFragment.
 */
package com.brinedor.aimusic.ui.main.trending.trending_detail.trending_item;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TrendingItemAdsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TrendingItemAdsFragment_GeneratedInjector {
  void injectTrendingItemAdsFragment(TrendingItemAdsFragment trendingItemAdsFragment);
}
