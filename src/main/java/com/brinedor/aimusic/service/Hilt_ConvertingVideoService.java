/*
 * Base service that lazily builds a Hilt component manager and uses it to inject the
 * ConvertingVideoService subclass once, at the start of onCreate. Both generatedComponent and
 * inject reach the manager through componentManager.
 */
package com.brinedor.aimusic.service;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ConvertingVideoService extends Service implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ConvertingVideoService() {
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    // The flag turns repeat calls into no-ops, so fields are never reassigned by a second call.
    if (!injected) {
      injected = true;
      ((ConvertingVideoService_GeneratedInjector) generatedComponent()).injectConvertingVideoService(UnsafeCasts.<ConvertingVideoService>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // A subclass overriding onCreate must call super before touching injected fields; @CallSuper
    // flags overrides that skip it.
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // The volatile read skips the lock once set; the second check under the lock stops two threads
    // each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
