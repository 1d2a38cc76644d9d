/*
 * Queries the status of a music generation job once and acts on the reply. It emits errors, emits
 * the finished result, or waits and polls again through the next callback. The last status seen is
 * written into the status holder that the caller shares, so the caller can read it.
 */
package com.brinedor.aimusic.data

import com.brinedor.aimusic.data.dto.ai_lyrics_response.response.GenerateDetailResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class PollGenerationStatus(
    private val scope: CoroutineScope,
    private val repository: DataRepository,
    private val musicId: String,
    private val collector: FlowCollector<Resource<List<GenerateDetailResponse>>>,
    private val status: Ref.ObjectRef<String>,
    private val next: Ref.ObjectRef<suspend () -> Unit>,
) {
    suspend fun invokeSuspend() {
        // The query runs on the repository's IO dispatcher, and await suspends this coroutine
        // until the query returns.
        val resource =
            scope.async(repository.ioDispatcher) { QueryMusicGenerationSuspend(repository, musicId).invokeSuspend() }
                .await()
        if (resource is Resource.DataError) {
            collector.emit(
                Resource.DataError(
                    resource.errorCode ?: 0,
                    resource.messageError
                )
            )
        } else {
            // Only the first item's status counts; an empty or null list yields the string "null".
            status.element = resource.data?.firstOrNull()?.status.toString()
            when (status.element) {
                // Generation still in progress: wait and poll again
                "submitted", "queued", "streaming", "running" -> {
                    delay(500L)
                    // Each new poll nests one call deeper rather than looping, and a status not
                    // matched below emits nothing.
                    next.element.invoke()
                }

                "complete" -> {
                    collector.emit(resource)
                }

                "error" -> {
                    collector.emit(Resource.DataError(0, "MUSIC null"))
                }
            }
        }
    }
}
