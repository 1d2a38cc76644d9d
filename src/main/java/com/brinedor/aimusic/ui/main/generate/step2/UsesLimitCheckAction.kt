/*
 * Gates the selection of a suggested video on the view model's remaining use count. If any uses
 * are left, it selects the video and then decrements the count. Otherwise it shows the out-of-use
 * dialog.
 */
package com.brinedor.aimusic.ui.main.generate.step2

import com.brinedor.aimusic.utils.extractor.YoutubeVideo
import com.brinedor.aimusic.utils.view.showDialog

internal class UsesLimitCheckAction(
    private val fragment: GenerateStep2Fragment,
    private val video: YoutubeVideo
) : () -> Unit {

    override fun invoke() {
        if (fragment.homeViewModel.usesLeft > 0) {
            fragment.onGettingSuggestedAudio(video)
            // For example, when usesLeft is 1 it selects the video and drops to 0, so the next
            // call shows the dialog.
            fragment.homeViewModel.usesLeft--
        } else {
            val dialog = fragment.getOutOfUseDialog(SelectSuggestedAudioAfterPurchaseAction(fragment, video))
            fragment.showDialog(dialog)
        }
    }
}
