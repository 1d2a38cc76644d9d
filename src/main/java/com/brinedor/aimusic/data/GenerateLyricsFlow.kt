/*
 * Runs one lyrics generation, emits its Resource to a flow collector and saves the outcome in Hawk
 * under a per-model key: an audio URL, "null" or "fail". When PurchaseUtils.isRemoveAds() is true
 * it starts generation via the repository and hands a non-error start to GenerationFlowBuilder;
 * otherwise it reads a stored result from storageFirebaseHelper.
 */
package com.brinedor.aimusic.data

import com.orhanobut.hawk.Hawk
import com.brinedor.aimusic.data.dto.ai_lyrics_response.request.GenerateRequest
import com.brinedor.aimusic.data.dto.ai_lyrics_response.response.GenerateDetailResponse
import com.brinedor.aimusic.data.dto.voice_transfer_model.VoiceTransferModel
import com.brinedor.purchase.PurchaseUtils
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

class GenerateLyricsFlow(
    private val model: VoiceTransferModel,
    private val repository: DataRepository,
    private val request: GenerateRequest
) {
    suspend fun invoke(collector: FlowCollector<Resource<List<GenerateDetailResponse>>>) {
        val outputKey = "voice_transfer_key_${model.idToObserve}"
        val firstTimeGenerateAiLyrics = Hawk.get("first_gen_ai_lyrics", false)
        if (PurchaseUtils.isRemoveAds()) {
            val response = repository.asyncInBackground(GenerateMusicSuspendCall(repository, request))
            if (response is Resource.DataError) {
                // A null error code becomes 0.
                collector.emit(Resource.DataError(response.errorCode ?: 0, response.messageError))
                //Lưu exception
                Hawk.put(outputKey, "fail")
            } else {
                // coroutineScope waits for every child coroutine the builder launches before
                // invoke returns.
                coroutineScope {
                    GenerationFlowBuilder(response, repository, outputKey, collector)(this)
                }
            }
        } else {
            val endFlowResponse =
                repository.storageFirebaseHelper.getMusicResponseWithLyrics(request)
            when (endFlowResponse) {
                is Resource.Success -> {
                    // Empty or null data stores the string "null", the same value as a not-found
                    // error.
                    Hawk.put(
                        outputKey,
                        endFlowResponse.data?.firstOrNull()?.audioUrl ?: "null"
                    )
                }
                is Resource.DataError -> {
                    // Only this exact message counts as not found; any other error stores "fail".
                    if (endFlowResponse.messageError == "Not found in server") {
                        Hawk.put(outputKey, "null")
                    } else {
                        Hawk.put(outputKey, "fail")
                    }
                }
                is Resource.Loading -> {}
            }
            // Emitted in every state, Loading included, though Loading stores nothing.
            collector.emit(endFlowResponse)
        }
    }
}
