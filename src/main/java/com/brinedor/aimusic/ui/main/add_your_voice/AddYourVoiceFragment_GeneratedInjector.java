/*
 * Hilt entry point for AddYourVoiceFragment, installed in FragmentComponent; the generated
 * fragment component implements injectAddYourVoiceFragment by filling the given fragment's
 * injected members.
 */
package com.brinedor.aimusic.ui.main.add_your_voice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddYourVoiceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddYourVoiceFragment_GeneratedInjector {
  void injectAddYourVoiceFragment(AddYourVoiceFragment fragment);
}
