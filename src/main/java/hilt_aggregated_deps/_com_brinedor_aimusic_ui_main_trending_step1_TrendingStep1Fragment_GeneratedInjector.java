/*
 * Places TrendingStep1Fragment_GeneratedInjector in Hilt's FragmentComponent as an entry point,
 * giving the fragment an injector within its hosting activity's component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.brinedor.aimusic.ui.main.trending.step1.TrendingStep1Fragment_GeneratedInjector"
)
public class _com_brinedor_aimusic_ui_main_trending_step1_TrendingStep1Fragment_GeneratedInjector {
}
