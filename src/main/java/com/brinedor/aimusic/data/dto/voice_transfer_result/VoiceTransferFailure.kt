/*
 * Gson mapping of an error body: status code, detail text and untyped headers.
 */
package com.brinedor.aimusic.data.dto.voice_transfer_result

import com.google.gson.annotations.SerializedName

data class VoiceTransferFailure(
    @SerializedName("status_code")
    val statusCode: Int,
    val detail: String,
    val headers: Any?
)
