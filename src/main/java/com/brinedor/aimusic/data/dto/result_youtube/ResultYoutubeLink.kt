/*
 * Pairs a message string with one nested task record that carries the id, status and output link.
 */
package com.brinedor.aimusic.data.dto.result_youtube

data class ResultYoutubeLink(
    val msg:String,
    val content: ContentResultYoutubeLink,
)
