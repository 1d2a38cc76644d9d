/*
 * Gson model of one video entry: JSON "link" maps to videoUrl, and id defaults to a random UUID
 * string.
 */
package com.brinedor.aimusic.data.dto.onboard_video

import com.google.gson.annotations.SerializedName
import java.util.UUID

data class OnboardVideoItem(
    val id: String = UUID.randomUUID().toString(),
    @SerializedName("link") val videoUrl: String = ""
)
