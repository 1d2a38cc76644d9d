/*
 * A parsed response: message text plus the content object holding its task id.
 */
package com.brinedor.aimusic.data.dto.youtube_id

data class YoutubeOutputId(
    val msg: String,
    val content: YoutubeContentOutputId
)
