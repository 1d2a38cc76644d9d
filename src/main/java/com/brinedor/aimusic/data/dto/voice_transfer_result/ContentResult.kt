/*
 * Gson mapping of a voice transfer result's content, with snake_case JSON keys.
 */
package com.brinedor.aimusic.data.dto.voice_transfer_result

import com.google.gson.annotations.SerializedName

/**
 * A missing title or input stays null.
 */
data class ContentResult(
    @SerializedName("model_id")
    val modelId: String,
    @SerializedName("output_link")
    val outputLink: String,
    val title: String? = null,
    val input: ContentInput? = null
)
