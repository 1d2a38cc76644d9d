/*
 * Adapts a plain callback into a flow collector, so each emitted YouTube video resource goes
 * straight to that callback.
 */
package com.brinedor.aimusic.data

import com.brinedor.aimusic.utils.extractor.YoutubeVideo
import kotlinx.coroutines.flow.FlowCollector

class FlowResultCollector(
    private val callback: (Resource<YoutubeVideo>) -> Unit,
) : FlowCollector<Resource<YoutubeVideo>> {
    override suspend fun emit(value: Resource<YoutubeVideo>) {
        callback(value)
    }

}
