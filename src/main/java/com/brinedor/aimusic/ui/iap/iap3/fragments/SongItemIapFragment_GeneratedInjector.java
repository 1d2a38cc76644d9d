/*
 * Hilt entry point installed in the fragment component; casting that component to this interface
 * lets a SongItemIapFragment have its fields injected.
 */
package com.brinedor.aimusic.ui.iap.iap3.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SongItemIapFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SongItemIapFragment_GeneratedInjector {
  void injectSongItemIapFragment(SongItemIapFragment songItemIapFragment);
}
