/*
 * Runs YoutubeSearch with the query and maxResults and hands each emitted Resource to the
 * callback. It returns once the flow completes.
 */
package com.brinedor.aimusic.data

import com.brinedor.aimusic.utils.extractor.YoutubeSearch
import com.brinedor.aimusic.utils.extractor.YoutubeVideo

class YoutubeSearchCoroutine(
    private val query: String,
    private val maxResults: Int,
    private val callback: (Resource<List<YoutubeVideo>>) -> Unit
) {
    suspend operator fun invoke() {
        YoutubeSearch.search(
            query,
            maxResults
        ).collect(ResultFlowCollector(callback))
    }
}
