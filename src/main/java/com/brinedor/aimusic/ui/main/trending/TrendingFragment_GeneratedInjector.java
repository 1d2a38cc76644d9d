/*
 * Hilt entry point for TrendingFragment, installed in FragmentComponent; the generated fragment
 * component implements injectTrendingFragment by filling the given fragment's injected members.
 */
package com.brinedor.aimusic.ui.main.trending;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TrendingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TrendingFragment_GeneratedInjector {
  void injectTrendingFragment(TrendingFragment fragment);
}
