/*
 * Polls the remote generation status for the first song in a generation response until it
 * completes, fails or reports an unrecognized status, emitting results to the flow collector. Each
 * round awaits a detail query on the repository's IO dispatcher. On error the key gets "fail"; on
 * completion it gets the audio URL. Pending statuses reach the collector once and are then
 * re-polled every two seconds.
 */
package com.brinedor.aimusic.data

import com.orhanobut.hawk.Hawk
import com.brinedor.aimusic.data.dto.ai_lyrics_response.fox_ai.FoxAIGenerateMusicResponse
import com.brinedor.aimusic.data.dto.ai_lyrics_response.response.GenerateDetailResponse
import com.brinedor.aimusic.utils.file.createFileGenerateAILyrics
import com.brinedor.purchase.PurchaseUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class GenerationFlowBuilder(
    private val resource: Resource<FoxAIGenerateMusicResponse>,
    private val repository: DataRepository,
    private val songKey: String,
    private val collector: FlowCollector<Resource<List<GenerateDetailResponse>>>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // Ensures only the first pending response reaches the collector, so observers get one
        // progress update rather than one per poll.
        var isEmit = false

        while (true) {

            // query the generation detail on the IO dispatcher
            val deferredDetail = scope.async(repository.ioDispatcher) {
                // With no song id, toString yields the text null, and that is what gets queried.
                val songId = resource.data?.data?.firstOrNull()?.songId
                repository.remoteRepository.queryMusicGeneration(songId.toString())
            }

            val detailResource = deferredDetail.await()

            if (detailResource is Resource.DataError) {
                Hawk.put(songKey, "fail")
                collector.emit(
                    Resource.DataError(
                        detailResource.errorCode ?: 0,
                        detailResource.messageError
                    )
                )
                break
            }

            // A missing status also becomes the text null and falls to the else branch, ending the
            // loop without emitting anything.
            when (detailResource.data?.firstOrNull()?.status.toString()) {
                "queued", "streaming", "submitted", "running" -> {
                    if (isEmit.not()) {
                        collector.emit(detailResource)
                        isEmit = true
                    }
                    //pending
                    delay(2000L)
                }
                "complete" -> {
                    collector.emit(detailResource)
                    Hawk.put(songKey, detailResource.data?.firstOrNull()?.audioUrl.toString())

                    if (!PurchaseUtils.isRemoveAds_2()) {
                        Hawk.put("first_gen_ai_lyrics", false)
                        createFileGenerateAILyrics()
                    }

                    break
                }
                "error" -> {
                    Hawk.put(songKey, "fail")
                    collector.emit(Resource.DataError(0, "MUSIC null"))
                    break
                }
                else -> {
                    break
                }
            }
        }

    }


}
