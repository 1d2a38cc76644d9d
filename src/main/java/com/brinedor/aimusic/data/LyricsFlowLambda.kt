/*
 * Emits one lyrics result into the collector, choosing the source by a purchase check: remote
 * generation polled through lyricsPoll, or the storage helper's getLyrics.
 */
package com.brinedor.aimusic.data

import com.brinedor.aimusic.data.dto.ai_lyrics_response.response.GenerateLyricsResponse
import com.brinedor.purchase.PurchaseUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun CoroutineScope.lyricsFlow(
    collector: FlowCollector<Resource<GenerateLyricsResponse>>,
    repository: DataRepository
) {
    if (PurchaseUtils.isRemoveAds_2()) {
        // Calling async and then await at once runs the request on the IO dispatcher and suspends
        // until it returns.
        val response = async(repository.ioDispatcher) {
            repository.remoteRepository.getRandomLyricsId()
        }.await()

        if (response is Resource.DataError) {
            collector.emit(Resource.DataError(response.errorCode ?: 0, response.messageError))
        } else {
            lyricsPoll(response, repository, collector)
        }
    } else {
        collector.emit(repository.storageFirebaseHelper.getLyrics())
    }
}
