/*
 * Declares a Hilt entry point in the activity component; Hilt_Iap2Activity casts its component to
 * this type to inject itself.
 */
package com.brinedor.aimusic.ui.iap.iap2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Iap2Activity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface Iap2Activity_GeneratedInjector {
  void injectIap2Activity(Iap2Activity iap2Activity);
}
