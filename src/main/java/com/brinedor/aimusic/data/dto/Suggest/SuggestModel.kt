/*
 * Mutable data for one suggestion; linkVideo and urlMp3 must be supplied.
 */
package com.brinedor.aimusic.data.dto.Suggest

data class SuggestModel(
    var thumbUrl: String = "",
    var title: String = "",
    var viewCount: Long = 0,
    var videoLength: Long = 0,
    var linkVideo: String,
    var urlMp3: String
)
