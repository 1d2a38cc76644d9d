/*
 * Installs UploadFilesViewModel_HiltModules.KeyModule into Hilt's ActivityRetainedComponent,
 * alongside the BindsModule that is installed in ViewModelComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.brinedor.aimusic.viewmodel.UploadFilesViewModel_HiltModules.KeyModule"
)
public class _com_brinedor_aimusic_viewmodel_UploadFilesViewModel_HiltModules_KeyModule {
}
