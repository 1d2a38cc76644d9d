/*
 * Hilt entry point for CustomizeVoiceFragment, installed in FragmentComponent; the generated
 * fragment component implements injectCustomizeVoiceFragment by filling the given fragment's
 * injected members.
 */
package com.brinedor.aimusic.ui.main.add_your_voice.customize;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CustomizeVoiceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CustomizeVoiceFragment_GeneratedInjector {
  void injectCustomizeVoiceFragment(CustomizeVoiceFragment fragment);
}
