/*
 * Hilt entry point for GetNotifiedFragment, installed in FragmentComponent; the generated fragment
 * component implements injectGetNotifiedFragment by filling the given fragment's injected members.
 */
package com.brinedor.aimusic.ui.main.get_notified;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GetNotifiedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GetNotifiedFragment_GeneratedInjector {
  void injectGetNotifiedFragment(GetNotifiedFragment fragment);
}
