package com.brinedor.aimusic;

import androidx.annotation.CallSuper;

import com.google.ads.pro.application.AdsApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * App's Hilt base over the ads library's AdsApplication: the singleton component is built on first
 * use from the application context, and App is injected before AdsApplication.onCreate runs.
 */
/**
 * Hilt base of App: injects it from the activity component once its context is available.
 */
public abstract class Hilt_App extends AdsApplication implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * The supplier runs only when generatedComponent is first asked for. The component it builds is
   * then kept for the life of the application.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_App.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injecting first means anything AdsApplication.onCreate calls back into App already finds
    // App's fields set.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag makes any later call a no-op, so App is injected once even if a subclass calls this
    // early.
    if (!injected) {
      injected = true;
      ((App_GeneratedInjector) generatedComponent()).injectApp(UnsafeCasts.<App>unsafeCast(this));
    }
  }
}
