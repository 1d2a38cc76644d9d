/*
 * Declares the entry point the Hilt service component implements, through which a
 * ConvertingVideoService asks that component to fill its injected fields.
 */
package com.brinedor.aimusic.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConvertingVideoService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface ConvertingVideoService_GeneratedInjector {
  void injectConvertingVideoService(ConvertingVideoService convertingVideoService);
}
