/*
 * Places SliderAdsFragment_GeneratedInjector in Hilt's FragmentComponent as an entry point, so
 * that fragment is injected with bindings from fragment scope upward.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.brinedor.aimusic.ui.main.trending.slider_item.SliderAdsFragment_GeneratedInjector"
)
public class _com_brinedor_aimusic_ui_main_trending_slider_item_SliderAdsFragment_GeneratedInjector {
}
