/*
 * Registers OnBoardingActivity_GeneratedInjector as an entry point of Hilt's ActivityComponent;
 * the class carries nothing beyond this annotation for Hilt to read.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.brinedor.aimusic.ui.onboarding.OnBoardingActivity_GeneratedInjector"
)
public class _com_brinedor_aimusic_ui_onboarding_OnBoardingActivity_GeneratedInjector {
}
