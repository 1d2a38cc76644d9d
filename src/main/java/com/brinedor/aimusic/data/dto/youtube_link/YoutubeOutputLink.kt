/*
 * A parsed response: message text plus the content object holding its output link.
 */
package com.brinedor.aimusic.data.dto.youtube_link

data class YoutubeOutputLink(
    val msg: String,
    val content: YoutubeContentOutputLink
)
