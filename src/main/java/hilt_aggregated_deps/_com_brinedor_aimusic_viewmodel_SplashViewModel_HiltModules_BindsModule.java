/*
 * Installs SplashViewModel_HiltModules.BindsModule into Hilt's ViewModelComponent; the matching
 * KeyModule is registered separately in ActivityRetainedComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.brinedor.aimusic.viewmodel.SplashViewModel_HiltModules.BindsModule"
)
public class _com_brinedor_aimusic_viewmodel_SplashViewModel_HiltModules_BindsModule {
}
