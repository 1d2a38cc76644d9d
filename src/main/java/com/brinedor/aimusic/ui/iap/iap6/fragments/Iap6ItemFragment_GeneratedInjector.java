/*
 * Hilt entry point in the fragment component; Hilt_Iap6ItemFragment casts its generated component
 * to this interface to inject an Iap6ItemFragment's fields.
 */
package com.brinedor.aimusic.ui.iap.iap6.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Iap6ItemFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface Iap6ItemFragment_GeneratedInjector {
  void injectIap6ItemFragment(Iap6ItemFragment iap6ItemFragment);
}
