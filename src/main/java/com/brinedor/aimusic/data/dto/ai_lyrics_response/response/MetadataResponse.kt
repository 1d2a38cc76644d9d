package com.brinedor.aimusic.data.dto.ai_lyrics_response.response

import com.google.gson.annotations.SerializedName

/**
 * The metadata JSON stored beside a pre-made AI lyrics song in Firebase Storage.
 */
data class MetadataResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("displayName")
    val displayName: String? = null,
)
