/*
 * Declares a Hilt entry point installed in the fragment component, which gives that component a
 * method that fills the injected members of a TrendingStep2Fragment.
 */
package com.brinedor.aimusic.ui.main.trending.step2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TrendingStep2Fragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TrendingStep2Fragment_GeneratedInjector {
  void injectTrendingStep2Fragment(TrendingStep2Fragment trendingStep2Fragment);
}
