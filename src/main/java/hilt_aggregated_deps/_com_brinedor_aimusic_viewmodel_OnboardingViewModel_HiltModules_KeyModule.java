/*
 * Installs OnboardingViewModel_HiltModules.KeyModule into Hilt's ActivityRetainedComponent,
 * matching the BindsModule for that ViewModel in ViewModelComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.brinedor.aimusic.viewmodel.OnboardingViewModel_HiltModules.KeyModule"
)
public class _com_brinedor_aimusic_viewmodel_OnboardingViewModel_HiltModules_KeyModule {
}
