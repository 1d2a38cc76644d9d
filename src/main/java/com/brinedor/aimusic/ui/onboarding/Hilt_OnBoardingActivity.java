/*
 * Connects OnBoardingActivity to Hilt. Construction registers a listener that injects the activity
 * once its context is available. Injection casts the lazily built activity component to the
 * OnBoardingActivity entry point and hands this object to it. The component manager is built at
 * most once behind a lock, and the default ViewModel factory is wrapped with Hilt's activity
 * factory.
 */
package com.brinedor.aimusic.ui.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.brinedor.aimusic.ui.base.BaseOnboardActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OnBoardingActivity<VB extends ViewBinding> extends BaseOnboardActivity<VB> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * This flag is set before injecting, so a repeated context-available callback or a direct
   * inject() call after the first does nothing.
   */
  private boolean injected = false;

  Hilt_OnBoardingActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      OnBoardingActivity_GeneratedInjector injector = ((OnBoardingActivity_GeneratedInjector) this.generatedComponent());
      injector.injectOnBoardingActivity((OnBoardingActivity) UnsafeCasts.<OnBoardingActivity>unsafeCast(this));
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked creation: the volatile read skips the lock once the manager exists, and the
    // second check under the lock stops two threads from each building one.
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
