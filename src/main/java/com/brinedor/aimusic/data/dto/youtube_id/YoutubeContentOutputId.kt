/*
 * Gson fills taskId from the JSON field "task_id" when parsing responses.
 */
package com.brinedor.aimusic.data.dto.youtube_id

import com.google.gson.annotations.SerializedName

data class YoutubeContentOutputId(
    @SerializedName("task_id")
    val taskId: String)
