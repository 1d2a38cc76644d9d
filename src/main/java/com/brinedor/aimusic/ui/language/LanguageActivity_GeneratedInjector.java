/*
 * Hilt entry point in the activity component, through which Hilt_LanguageActivity injects
 * LanguageActivity; its one method takes the activity to fill.
 */
package com.brinedor.aimusic.ui.language;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LanguageActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LanguageActivity_GeneratedInjector {
  void injectLanguageActivity(LanguageActivity languageActivity);
}
