/*
 * Registers ExploreActivity_GeneratedInjector as an entry point of Hilt's ActivityComponent, so
 * that activity is injected from its own activity-scoped component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.brinedor.aimusic.ui.explore.ExploreActivity_GeneratedInjector"
)
public class _com_brinedor_aimusic_ui_explore_ExploreActivity_GeneratedInjector {
}
