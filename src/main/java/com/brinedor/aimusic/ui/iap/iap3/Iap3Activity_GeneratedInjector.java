/*
 * Entry point installed in the activity component, so that component exposes injectIap3Activity,
 * which Hilt_Iap3Activity.inject calls to fill the activity's @Inject members.
 */
package com.brinedor.aimusic.ui.iap.iap3;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Iap3Activity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface Iap3Activity_GeneratedInjector {
  void injectIap3Activity(Iap3Activity iap3Activity);
}
