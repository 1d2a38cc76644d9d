/*
 * Places GenerateStep1Fragment_GeneratedInjector in Hilt's FragmentComponent as an entry point;
 * without it that fragment would have no injector in the component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.brinedor.aimusic.ui.main.generate.step1.GenerateStep1Fragment_GeneratedInjector"
)
public class _com_brinedor_aimusic_ui_main_generate_step1_GenerateStep1Fragment_GeneratedInjector {
}
