/*
 * Makes DatabaseViewModel obtainable through Hilt's view model factory: KeyModule adds its class
 * name to the key set the factory checks to tell whether a requested ViewModel is Hilt-managed,
 * and BindsModule maps the same name to an instance inside each ViewModelComponent.
 */
package com.brinedor.aimusic.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = DatabaseViewModel.class
)
public final class DatabaseViewModel_HiltModules {
  private DatabaseViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brinedor.aimusic.viewmodel.DatabaseViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DatabaseViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey in BindsModule character for character, or the key set and the
      // map disagree.
      return "com.brinedor.aimusic.viewmodel.DatabaseViewModel";
    }
  }
}
