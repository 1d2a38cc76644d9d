/*
 * Installs DatabaseViewModel_HiltModules.BindsModule into Hilt's ViewModelComponent; its KeyModule
 * partner goes into ActivityRetainedComponent, and the two must stay paired.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.brinedor.aimusic.viewmodel.DatabaseViewModel_HiltModules.BindsModule"
)
public class _com_brinedor_aimusic_viewmodel_DatabaseViewModel_HiltModules_BindsModule {
}
