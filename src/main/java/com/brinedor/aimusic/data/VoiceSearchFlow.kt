/*
 * Runs a music search for a query and emits the outcome to a flow collector. The path it takes
 * depends on whether a voice transfer model is present.
 */
package com.brinedor.aimusic.data

import com.brinedor.aimusic.data.dto.search_music.response.SearchMusicResponse
import com.brinedor.aimusic.data.dto.voice_transfer_model.VoiceTransferModel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

class VoiceSearchFlow(
    private val model: VoiceTransferModel?,
    private val repository: DataRepository,
    private val query: String
) {
    suspend operator fun invoke(
        collector: FlowCollector<Resource<SearchMusicResponse>>
    ) {
        if (model != null) {
            // coroutineScope gives the action a scope and waits for its child work to finish
            // before invoke returns.
            coroutineScope {
                VoiceSearchStoreAction(repository, model, collector, query)(this)
            }
        } else {
            // Without a model, the remote result is emitted directly and nothing is stored.
            val result = repository.remoteRepository.searchMusic(query)
            collector.emit(result)
        }
    }

}
