/*
 * Pushes model voice lists into a producer channel without suspending; trySend's result is not
 * checked.
 */
package com.brinedor.aimusic.data

import com.brinedor.aimusic.data.dto.modelvoice.ModelVoice
import kotlinx.coroutines.channels.ProducerScope

class ModelVoiceSender(
    private val scope: ProducerScope<List<ModelVoice>>,
) {
    fun send(models: List<ModelVoice>) {
        scope.trySend(models)
    }
}
