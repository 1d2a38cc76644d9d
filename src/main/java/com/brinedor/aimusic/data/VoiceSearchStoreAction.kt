/*
 * Searches music, records the outcome in Hawk under a key derived from the model, and then emits
 * the result to the collector. The store happens before emission.
 */
package com.brinedor.aimusic.data

import com.orhanobut.hawk.Hawk
import com.brinedor.aimusic.data.dto.search_music.response.SearchMusicResponse
import com.brinedor.aimusic.data.dto.voice_transfer_model.VoiceTransferModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector

class VoiceSearchStoreAction(
    private val repository: DataRepository,
    private val model: VoiceTransferModel,
    private val collector: FlowCollector<Resource<SearchMusicResponse>>,
    private val query: String
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Calling await right after async only moves the search onto the IO dispatcher, and the
        // caller suspends until it ends.
        val result = coroutineScope.async(
            repository.ioDispatcher,
        ) {
            SearchMusicCoroutine(
                repository,
                query
            )()
        }.await()
        // For an idToObserve of 42, the key is voice_transfer_key_42.
        val key = "voice_transfer_key_" + model.idToObserve
        when (result) {
            is Resource.Success -> {
                // Stores the first song's songUrl, or the literal "null" when that is missing or
                // the list is empty.
                Hawk.put(key, result.data?.data?.firstOrNull()?.songUrl ?: "null")
            }
            is Resource.DataError -> {
                Hawk.put(key, "fail")
            }
            is Resource.Loading -> {}
        }
        collector.emit(result)
    }
}
