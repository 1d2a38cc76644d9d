/*
 * Record of a task's id, status and output link, which Gson fills from the snake_case JSON keys
 * named in each annotation.
 */
package com.brinedor.aimusic.data.dto.result_youtube

import com.google.gson.annotations.SerializedName

data class ContentResultYoutubeLink(
    @SerializedName("task_id") val taskId: String,
    @SerializedName("status") val status: String,
    @SerializedName("output_link") val outputLink: String,
)
