/*
 * Navigates from the step-2 fragment to the step-3 screen for a chosen video. The video, the
 * fragment's model voice and its two flags for search or pasted-link selection go into the
 * navigation bundle.
 */
package com.brinedor.aimusic.ui.main.generate.step2

import androidx.core.os.bundleOf
import com.example.aimusic.R
import com.brinedor.aimusic.utils.extractor.YoutubeVideo
import com.brinedor.aimusic.utils.view.navigate

internal class NavigateToStep3Action(private val fragment: GenerateStep2Fragment, private val video: YoutubeVideo) : () -> Unit {

    override fun invoke() {
        // The model voice and the two flags are read from the fragment when invoked, not when the
        // action is built.
        fragment.navigate(
            R.id.generateStep3Fragment, bundleOf(
                "youtube_video" to video,
                "model_voice" to fragment.modelVoice,
                "choose_search_youtube_to_generate_step3_screen" to fragment.isYoutubeVideoSelectedFromSearch,
                "choose_paste_link_youtube_to_generate_step3_screen" to fragment.isYoutubeVideoSelectedFromPasteLink
            )
        )
    }
}
