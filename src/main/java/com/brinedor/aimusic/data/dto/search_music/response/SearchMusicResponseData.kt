/*
 * Holds one search hit as Gson reads it, with SerializedName mapping the snake_case keys, and
 * builds a LibraryItem from it; each toLibraryItem argument except progress defaults to the
 * matching field, so callers override only what differs.
 */
package com.brinedor.aimusic.data.dto.search_music.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.brinedor.aimusic.data.dto.library.LibraryItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchMusicResponseData(
    val id: String = "",
    @SerializedName("user_id") val userId: String = "",
    @SerializedName("artist") val artist: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("image_path") val imgUrl: String? = "",
    @SerializedName("song_path") val songUrl: String = "",
) : Parcelable {

    fun toLibraryItem(
        thumbUrl: String = imgUrl.toString(),
        name: String = title,
        artist: String = this.artist,
        outputLink: String = songUrl,
        uuid: String = id,
        progress: Float = 100f
    ): LibraryItem {
        return LibraryItem(
            thumbUrl = thumbUrl,
            name = name,
            artist = artist,
            outputLink = outputLink,
            uuid = uuid,
            progress = progress,
        )
    }
}
