/*
 * Adds AiLyricsFragment_GeneratedInjector to Hilt's FragmentComponent as an entry point, so that
 * fragment is injected from the component of its host.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.brinedor.aimusic.ui.main.music_ai.ai_lyrics.AiLyricsFragment_GeneratedInjector"
)
public class _com_brinedor_aimusic_ui_main_music_ai_ai_lyrics_AiLyricsFragment_GeneratedInjector {
}
