/*
 * Hilt entry point for ResultFragment, installed in FragmentComponent; the generated fragment
 * component implements injectResultFragment by filling the given fragment's injected members.
 */
package com.brinedor.aimusic.ui.main.result;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ResultFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ResultFragment_GeneratedInjector {
  void injectResultFragment(ResultFragment fragment);
}
