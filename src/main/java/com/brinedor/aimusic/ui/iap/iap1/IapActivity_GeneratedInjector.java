package com.brinedor.aimusic.ui.iap.iap1;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IapActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface IapActivity_GeneratedInjector {
  void injectIapActivity(IapActivity iapActivity);
}
