/*
 * Callback for YouTube video results that discards every result it is given.
 */
package com.brinedor.aimusic.data

import com.brinedor.aimusic.utils.extractor.YoutubeVideo

object YoutubeResultsConsumer : (Resource<List<YoutubeVideo>>) -> Unit {
    override fun invoke(result: Resource<List<YoutubeVideo>>) {
        // no-op
    }
}
