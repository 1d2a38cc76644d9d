/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects the fields of an OnBoardingItemFragment instance.
 */
package com.brinedor.aimusic.ui.onboarding.item_fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnBoardingItemFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnBoardingItemFragment_GeneratedInjector {
  void injectOnBoardingItemFragment(OnBoardingItemFragment onBoardingItemFragment);
}
