/*
 * Declares a Hilt entry point in the activity component; Hilt_ExploreActivity casts its component
 * to this type and calls injectExploreActivity on itself.
 */
package com.brinedor.aimusic.ui.explore;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExploreActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ExploreActivity_GeneratedInjector {
  void injectExploreActivity(ExploreActivity exploreActivity);
}
