/*
 * Counts model voices as the plain size of the list.
 */
package com.brinedor.aimusic.data

import com.brinedor.aimusic.data.dto.modelvoice.ModelVoice

internal object ModelVoiceCounter {
    fun count(models: List<ModelVoice>): Int = models.size
}
