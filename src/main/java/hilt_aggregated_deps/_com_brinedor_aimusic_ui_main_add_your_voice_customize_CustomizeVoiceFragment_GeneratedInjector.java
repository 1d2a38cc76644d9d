/*
 * Places CustomizeVoiceFragment_GeneratedInjector in Hilt's FragmentComponent as an entry point;
 * Hilt collects this marker from the hilt_aggregated_deps package when assembling components.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.brinedor.aimusic.ui.main.add_your_voice.customize.CustomizeVoiceFragment_GeneratedInjector"
)
public class _com_brinedor_aimusic_ui_main_add_your_voice_customize_CustomizeVoiceFragment_GeneratedInjector {
}
