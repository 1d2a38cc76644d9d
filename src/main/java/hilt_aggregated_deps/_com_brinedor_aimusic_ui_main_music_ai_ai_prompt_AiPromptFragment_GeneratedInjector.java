/*
 * Adds AiPromptFragment_GeneratedInjector to Hilt's FragmentComponent as an entry point; removing
 * this marker would leave that fragment without its injector.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.brinedor.aimusic.ui.main.music_ai.ai_prompt.AiPromptFragment_GeneratedInjector"
)
public class _com_brinedor_aimusic_ui_main_music_ai_ai_prompt_AiPromptFragment_GeneratedInjector {
}
