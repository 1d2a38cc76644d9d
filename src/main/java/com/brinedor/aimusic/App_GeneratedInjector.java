/*
 * Declares a Hilt entry point, installed in the singleton component, through which the application
 * class App receives its injected members.
 */
package com.brinedor.aimusic;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated Hilt entry point injector for App.
 */
@OriginatingElement(topLevelClass = App.class)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface App_GeneratedInjector {
  void injectApp(App App);
}
