/*
 * Describes one explore entry that is parcelable and mapped from JSON by Gson, and supplies a
 * fixed local catalogue of sample entries. The prompt and genre JSON keys include a trailing
 * space, so Gson fills those fields only from keys spelled exactly that way. The companion builds
 * the catalogue from title, prompt and genre triples and points each thumbnail at a bundled asset.
 */
package com.brinedor.aimusic.data.dto.explore_item

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ExploreItem(
    val id: Int = 0,
    @SerializedName("thumb_mp3")
    val imgUrl: String = "",
    @SerializedName("url_mp3")
    val songUrl: String = "",
    @SerializedName("prompt ")
    val prompt: String = "",
    @SerializedName("genre ")
    val genre: String = "",
    @SerializedName("name")
    val name: String = "",
) : Parcelable {
    companion object {
        /**
         * Asset URL prefix; the suffix derived from the title and the .webp extension are appended
         * to it.
         */
        private const val PREFIX = "file:///android_asset/explore_items_thumb/img_"

        /**
         * This getter runs on every read, so each access builds a new list of four items.
         */
        val items: List<ExploreItem>
            get() {
                // Each entry sets name, prompt and genre, while id stays 0 and songUrl stays
                // empty.
                val songs = listOf(
                    Triple(
                        "Sunset Vibes",
                        "Upbeat pop song with catchy melodies and a strong hook",
                        "Pop",
                    ),
                    Triple(
                        "Street Echoes",
                        "Hard-hitting rap beat with deep bass and sharp snares.",
                        "Rap",
                    ),
                    Triple(
                        "Thunderstorm",
                        "High-energy rock with powerful guitar riffs and drums.",
                        "Rock",
                    ),
                    Triple(
                        "Late Night Call",
                        "Smooth R&B with mellow bass and sultry vocals.",
                        "R&B",
                    )
                )

                // Thumbnail asset name is derived from the title, e.g. "Sunset Vibes" -> img_sunset_vibes.webp
                return songs.map { (title, prompt, genre) ->
                    ExploreItem(
                        imgUrl = "$PREFIX${title.lowercase().replace(" ", "_") + ".webp"}",
                        prompt = prompt,
                        genre = genre,
                        name = title
                    )
                }
            }
    }
}
