/*
 * Connects Iap3Activity to Hilt. The constructor registers a listener that fills the activity's
 * @Inject members when its context becomes available during creation. The activity component is
 * reached through a lazily built ActivityComponentManager, and the default view model factory is
 * routed through Hilt as well.
 */
package com.brinedor.aimusic.ui.iap.iap3;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.brinedor.aimusic.ui.base.BaseIapActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of Iap3Activity: injects it from the activity component once its context is available.
 */
public abstract class Hilt_Iap3Activity<VB extends ViewBinding> extends BaseIapActivity<VB> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_Iap3Activity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so it is in place before onCreate dispatches context
    // availability. Injection is therefore finished before the subclass's code after
    // super.onCreate runs.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(@NonNull Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The volatile field plus a second check under the lock builds the manager at most once across
    // threads.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag keeps injection to a single run per instance.
    if (!injected) {
      injected = true;
      ((Iap3Activity_GeneratedInjector) this.generatedComponent()).injectIap3Activity(UnsafeCasts.<Iap3Activity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that viewModels() in the subclass can create view models
    // through Hilt.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
