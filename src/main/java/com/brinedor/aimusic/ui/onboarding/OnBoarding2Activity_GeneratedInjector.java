/*
 * Declares a Hilt entry point installed in the activity component. Hilt_OnBoarding2Activity casts
 * its component to this type and calls the method to fill the activity's members.
 */
package com.brinedor.aimusic.ui.onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnBoarding2Activity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OnBoarding2Activity_GeneratedInjector {
  void injectOnBoarding2Activity(OnBoarding2Activity onBoarding2Activity);
}
