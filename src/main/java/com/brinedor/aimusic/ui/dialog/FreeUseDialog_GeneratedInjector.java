/*
 * Declares a Hilt entry point installed in the fragment component; calling injectFreeUseDialog on
 * that component fills a FreeUseDialog's injectable members.
 */
package com.brinedor.aimusic.ui.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FreeUseDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FreeUseDialog_GeneratedInjector {
  void injectFreeUseDialog(FreeUseDialog freeUseDialog);
}
