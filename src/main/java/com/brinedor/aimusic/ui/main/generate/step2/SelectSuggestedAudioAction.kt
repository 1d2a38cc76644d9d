/*
 * Selects the given suggested video through the fragment's onGettingSuggestedAudio, with no
 * use-count check of its own.
 */
package com.brinedor.aimusic.ui.main.generate.step2

import com.brinedor.aimusic.utils.extractor.YoutubeVideo

internal class SelectSuggestedAudioAction(
    private val fragment: GenerateStep2Fragment,
    private val video: YoutubeVideo
) : () -> Unit {

    override fun invoke() {
        fragment.onGettingSuggestedAudio(video)
    }
}
