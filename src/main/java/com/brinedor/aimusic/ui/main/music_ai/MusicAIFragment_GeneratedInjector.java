/*
 * Hilt entry point for MusicAIFragment, installed in FragmentComponent; the generated fragment
 * component implements injectMusicAIFragment by filling the given fragment's injected members.
 */
package com.brinedor.aimusic.ui.main.music_ai;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MusicAIFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MusicAIFragment_GeneratedInjector {
  void injectMusicAIFragment(MusicAIFragment fragment);
}
