/*
 * Forwards each link-extraction result to the fragment's onYoutubeExtractFromYoutubeLink, so it
 * can be passed as an observer object.
 */
package com.brinedor.aimusic.ui.main.generate.step2

import com.brinedor.aimusic.data.Resource
import com.brinedor.aimusic.utils.extractor.YoutubeVideo

internal class YoutubeLinkResultObserver(private val fragment: GenerateStep2Fragment) : (Resource<YoutubeVideo>) -> Unit {

    override fun invoke(result: Resource<YoutubeVideo>) {
        fragment.onYoutubeExtractFromYoutubeLink(result)
    }
}
