/*
 * Gson fills outputLink from the JSON field "output_link" when parsing responses.
 */
package com.brinedor.aimusic.data.dto.youtube_link

import com.google.gson.annotations.SerializedName

data class YoutubeContentOutputLink(
    @SerializedName("output_link")
    val outputLink: String)
