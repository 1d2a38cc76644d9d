/*
 * Hilt entry point in the activity component; Hilt_Iap6Activity casts its generated component to
 * this type to inject Iap6Activity's fields.
 */
package com.brinedor.aimusic.ui.iap.iap6;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Iap6Activity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface Iap6Activity_GeneratedInjector {
  void injectIap6Activity(Iap6Activity iap6Activity);
}
