/*
 * Places TrendingStep2Fragment_GeneratedInjector in Hilt's FragmentComponent as an entry point;
 * without this marker the fragment would have no injector in the component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.brinedor.aimusic.ui.main.trending.step2.TrendingStep2Fragment_GeneratedInjector"
)
public class _com_brinedor_aimusic_ui_main_trending_step2_TrendingStep2Fragment_GeneratedInjector {
}
