package com.brinedor.aimusic.ui.main.generate.step2

import com.brinedor.aimusic.data.Resource
import com.brinedor.aimusic.utils.extractor.YoutubeVideo

/**
 * Forwards each YouTube search result to the fragment's onSearchYoutubeResult, so it can be passed
 * as an observer object.
 */
internal class SearchResultObserver(private val fragment: GenerateStep2Fragment) : (Resource<List<YoutubeVideo>>) -> Unit {

    override fun invoke(result: Resource<List<YoutubeVideo>>) {
        fragment.onSearchYoutubeResult(result)
    }
}
