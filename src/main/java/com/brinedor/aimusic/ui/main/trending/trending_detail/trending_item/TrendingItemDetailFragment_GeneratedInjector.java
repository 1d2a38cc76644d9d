/*
 * Declares a Hilt entry point installed in the fragment component. Because of that, the component
 * gets a single method that fills the injected members of a TrendingItemDetailFragment.
 */
package com.brinedor.aimusic.ui.main.trending.trending_detail.trending_item;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TrendingItemDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TrendingItemDetailFragment_GeneratedInjector {
  void injectTrendingItemDetailFragment(TrendingItemDetailFragment trendingItemDetailFragment);
}
