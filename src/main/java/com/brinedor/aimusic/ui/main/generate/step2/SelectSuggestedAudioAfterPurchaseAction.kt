/*
 * Makes the same call as SelectSuggestedAudioAction; UsesLimitCheckAction passes it to
 * getOutOfUseDialog when no uses are left.
 */
package com.brinedor.aimusic.ui.main.generate.step2

import com.brinedor.aimusic.utils.extractor.YoutubeVideo

internal class SelectSuggestedAudioAfterPurchaseAction(
    private val fragment: GenerateStep2Fragment,
    private val video: YoutubeVideo
) : () -> Unit {

    override fun invoke() {
        fragment.onGettingSuggestedAudio(video)
    }
}
