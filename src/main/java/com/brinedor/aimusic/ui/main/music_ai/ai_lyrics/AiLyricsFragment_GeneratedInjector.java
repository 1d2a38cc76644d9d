/*
 * Hilt entry point for AiLyricsFragment, installed in FragmentComponent; the generated fragment
 * component implements injectAiLyricsFragment by filling the given fragment's injected members in
 * one call.
 */
package com.brinedor.aimusic.ui.main.music_ai.ai_lyrics;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AiLyricsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AiLyricsFragment_GeneratedInjector {
  void injectAiLyricsFragment(AiLyricsFragment fragment);
}
