/*
 * Places GenerateStep2Fragment_GeneratedInjector in Hilt's FragmentComponent as an entry point,
 * letting the fragment draw on fragment, activity and singleton bindings.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.brinedor.aimusic.ui.main.generate.step2.GenerateStep2Fragment_GeneratedInjector"
)
public class _com_brinedor_aimusic_ui_main_generate_step2_GenerateStep2Fragment_GeneratedInjector {
}
