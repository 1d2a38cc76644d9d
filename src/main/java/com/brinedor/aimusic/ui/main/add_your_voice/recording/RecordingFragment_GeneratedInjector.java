/*
 * Hilt entry point for RecordingFragment, installed in FragmentComponent; the generated fragment
 * component implements injectRecordingFragment by filling the given fragment's injected members in
 * one call.
 */
package com.brinedor.aimusic.ui.main.add_your_voice.recording;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecordingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RecordingFragment_GeneratedInjector {
  void injectRecordingFragment(RecordingFragment fragment);
}
