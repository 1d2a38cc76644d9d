/*
 * Starts polling a music generation job. It wires a PollGenerationStatus into a callback that
 * points back at the poller, so each poll can start the next.
 */
package com.brinedor.aimusic.data

import com.brinedor.aimusic.data.dto.ai_lyrics_response.response.GenerateDetailResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class GenerateMusicFlow(
    private val repository: DataRepository,
    private val collector: FlowCollector<Resource<List<GenerateDetailResponse>>>,
    private val status: Ref.ObjectRef<String>,
    private val musicId: String,
) {
    suspend fun invokeSuspend(scope: CoroutineScope) {
        val next = Ref.ObjectRef<suspend () -> Unit>()
        // A no-op placeholder keeps next non-null while the poller that reads it is being built.
        next.element = { NoOpSuspend().invokeSuspend() }
        val poll = PollGenerationStatus(scope, repository, musicId, collector, status, next)
        // Pointing next back at the poller closes the loop, and the call below runs the first
        // poll.
        next.element = { poll.invokeSuspend() }
        poll.invokeSuspend()
    }
}
