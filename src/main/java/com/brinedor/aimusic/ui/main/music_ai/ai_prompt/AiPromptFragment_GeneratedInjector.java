/*
 * Hilt entry point for AiPromptFragment, installed in FragmentComponent; the generated fragment
 * component implements injectAiPromptFragment by filling the given fragment's injected members in
 * one call.
 */
package com.brinedor.aimusic.ui.main.music_ai.ai_prompt;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AiPromptFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AiPromptFragment_GeneratedInjector {
  void injectAiPromptFragment(AiPromptFragment fragment);
}
