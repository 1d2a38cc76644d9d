/*
 * Switches the step-2 layout from suggestions to results. It shows the result header, the video
 * list and the continue bar, and hides the suggested header, the audio card and the extraction
 * error layout.
 */
package com.brinedor.aimusic.ui.main.generate.step2

import com.brinedor.aimusic.utils.view.toGone
import com.brinedor.aimusic.utils.view.toInvisible
import com.brinedor.aimusic.utils.view.toVisible

internal class ShowYoutubeResultsAction(
    private val fragment: GenerateStep2Fragment,
) : () -> Unit {

    override fun invoke() {
        fragment.binding.txtSuggested.toInvisible()
        fragment.binding.txtResult.toVisible()
        fragment.binding.extractYoutubeErrorLayout.root.toGone()
        fragment.binding.youtubeVideosRV.toVisible()
        fragment.binding.continueLayout.toVisible()
        fragment.binding.audioCardView.toGone()
    }

}
