/*
 * Bridges a flow of YouTube video results to a plain callback. It forwards each emitted Resource
 * in emission order as it arrives.
 */
package com.brinedor.aimusic.data

import com.brinedor.aimusic.utils.extractor.YoutubeVideo
import kotlinx.coroutines.flow.FlowCollector

class ResultFlowCollector(
    private val callback: (Resource<List<YoutubeVideo>>) -> Unit
) : FlowCollector<Resource<List<YoutubeVideo>>> {
    override suspend fun emit(value: Resource<List<YoutubeVideo>>) {
        callback(value)
    }
}
