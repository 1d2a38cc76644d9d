/*
 * Polls one lyrics job until it settles. Each round queries the id through LyricsQueryCoroutine on
 * the IO dispatcher and then branches on the returned status text, calling itself again after a
 * pause.
 */
package com.brinedor.aimusic.data

import com.brinedor.aimusic.data.dto.ai_lyrics_response.fox_ai.FoxAIGenerateLyricsResponse
import com.brinedor.aimusic.data.dto.ai_lyrics_response.response.GenerateLyricsResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun CoroutineScope.lyricsPoll(
    response: Resource<FoxAIGenerateLyricsResponse>,
    repository: DataRepository,
    collector: FlowCollector<Resource<GenerateLyricsResponse>>
) {
    // The id is read from the same first response on every recursion, so each round queries the
    // same id.
    val lyricsId = response.data?.data?.id.toString()
    val responseQuery = async(repository.ioDispatcher) {
        LyricsQueryCoroutine(repository, lyricsId)()
    }.await()

    if (responseQuery is Resource.DataError) {
        collector.emit(Resource.DataError(responseQuery.errorCode ?: 0, responseQuery.messageError))
        return
    }

    val queryData = responseQuery.data
    val responseData = queryData?.data
    // A missing status becomes the text "null", which matches no branch, so polling stops without
    // emitting anything.
    val status = responseData?.status.toString()

    when (status) {
        "success", "complete" -> {
            if (responseData != null) {
                collector.emit(Resource.Success(responseData))
            } else {
                collector.emit(Resource.DataError(0, "lyrics null"))
            }
        }

        "error" -> collector.emit(Resource.DataError(0, "lyrics null"))
        // Lyrics are still being generated: wait and query again
        "streaming", "running" -> {
            // E.g. "running", "running", then "success" means two 2500 ms waits before the data is
            // emitted.
            delay(2500)
            lyricsPoll(response, repository, collector)
        }

        else -> return
    }
}
