/*
 * Gson mapping of a response: a message plus nullable content from the content key.
 */
package com.brinedor.aimusic.data.dto.voice_transfer_result

import com.google.gson.annotations.SerializedName

data class VoiceTransferResult(
    @SerializedName("content")
    val contentResult: ContentResult?,
    val msg: String
)
