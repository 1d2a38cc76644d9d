/*
 * Declares a Hilt entry point installed in the fragment component, which gives that component a
 * method that fills the injected members of a SliderAdsFragment.
 */
package com.brinedor.aimusic.ui.main.trending.slider_item;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SliderAdsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SliderAdsFragment_GeneratedInjector {
  void injectSliderAdsFragment(SliderAdsFragment sliderAdsFragment);
}
