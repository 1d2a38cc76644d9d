/*
 * Installs SplashViewModel_HiltModules.KeyModule into Hilt's ActivityRetainedComponent, pairing
 * with that ViewModel's BindsModule in ViewModelComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.brinedor.aimusic.viewmodel.SplashViewModel_HiltModules.KeyModule"
)
public class _com_brinedor_aimusic_viewmodel_SplashViewModel_HiltModules_KeyModule {
}
