/*
 * Declares a Hilt entry point installed in the fragment component, which gives that component a
 * method that fills the injected members of a TrendingStep1Fragment.
 */
package com.brinedor.aimusic.ui.main.trending.step1;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TrendingStep1Fragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TrendingStep1Fragment_GeneratedInjector {
  void injectTrendingStep1Fragment(TrendingStep1Fragment trendingStep1Fragment);
}
