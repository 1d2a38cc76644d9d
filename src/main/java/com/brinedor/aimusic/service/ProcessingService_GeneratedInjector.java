/*
 * Declares the entry point that the Hilt service component implements so a ProcessingService can
 * have its fields injected by it.
 */
package com.brinedor.aimusic.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProcessingService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface ProcessingService_GeneratedInjector {
  void injectProcessingService(ProcessingService processingService);
}
