/*
 * Handles a change in the step-2 search text. Empty text restores the suggested-video list, and a
 * YouTube link starts link extraction. Any other valid URL sets a paste-link error, and plain text
 * runs a YouTube search. The adapter's binding is reset on every run before the branch is chosen.
 * View visibility is switched directly for the empty case and through ShowYoutubeResultsAction for
 * the link and search cases.
 */
package com.brinedor.aimusic.ui.main.generate.step2

import android.text.Editable
import com.google.ads.pro.utils.logFirebaseEvent
import com.brinedor.aimusic.utils.model.ModelDataHelper
import com.brinedor.aimusic.utils.string.isLinkFromYoutube
import com.brinedor.aimusic.utils.string.isUrlValid
import com.brinedor.aimusic.utils.view.toGone
import com.brinedor.aimusic.utils.view.toInvisible
import com.brinedor.aimusic.utils.view.toVisible

internal class SearchInputRunnable(
    private val fragment: GenerateStep2Fragment,
    private val editable: Editable?
) : Runnable {

    override fun run() {
        // Marks the screen as out of its reset state before any branch runs.
        fragment.isStateReset = false
        val searchKey = editable.toString()
        fragment.youtubeAdapter.resetBinding()
        if (editable.toString().isEmpty()) {
            fragment.binding.txtSuggested.toVisible()
            fragment.binding.txtResult.toInvisible()
            fragment.binding.audioCardView.toVisible()
            fragment.binding.extractYoutubeErrorLayout.root.toGone()
            fragment.binding.continueLayout.toVisible()
            fragment.binding.youtubeVideosRV.toVisible()
            fragment.youtubeAdapter.updateAsync(ModelDataHelper.listSuggestedYoutubeVideos.map { video ->
                fragment.toYoutubeVideoGroupieItem(video)
            })
            return
        }

        val showResult = ShowYoutubeResultsAction(fragment)
        editable?.let {
            // Only this URL check uses lowercased text; the YouTube-link check and the extraction
            // use the text as typed.
            if (it.toString().lowercase().isUrlValid()) {
                if (editable.toString().isLinkFromYoutube()) {
                    logFirebaseEvent("Home_Step2_Click_PasteLink")
                    fragment.searchViewModel.extractYoutubeVideosFromYoutubeLink(it.toString())
                    showResult()
                }
                else fragment.searchViewModel.setStatePasteLinkError()
                // Every valid URL returns here, so no search runs for it.
                return
            }
        }
        showResult()
        fragment.searchViewModel.searchYoutube(searchKey, 10)
        logFirebaseEvent("Home_Step2_Click_SearchYoutube")
    }

}
