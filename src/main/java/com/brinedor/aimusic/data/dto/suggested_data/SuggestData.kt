/*
 * Holds one suggested video that Gson parses from JSON, with every field nullable. toYoutubeVideo
 * turns it into a YoutubeVideo so callers can handle it like any other video.
 */
package com.brinedor.aimusic.data.dto.suggested_data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.brinedor.aimusic.utils.extractor.YoutubeVideo
import kotlinx.parcelize.Parcelize

@Parcelize
data class SuggestData(
    @SerializedName("id")
    val id: String?,
    @SerializedName("vidId")
    val vidId: String?,
    @SerializedName("thumbnail")
    val thumbnail: String?,
    @SerializedName("tittle")
    val title: String?,
    @SerializedName("duration")
    val duration: String?,
    @SerializedName("views")
    val views: String?,
    @SerializedName("audioUrl")
    val audioUrl: String?
) : Parcelable {
    /**
     * vidId becomes id, thumbnail becomes a one-item list and audioUrl becomes urlSuffix. Fields
     * with no source are set to empty strings.
     */
    fun toYoutubeVideo(): YoutubeVideo {
        return YoutubeVideo(
            id = this.vidId,
            thumbnails = listOf(this.thumbnail),
            title = this.title,
            longDesc = "",
            channel = "",
            duration = this.duration,
            views = this.views,
            publishTime = "",
            urlSuffix = this.audioUrl
        )
    }
}
