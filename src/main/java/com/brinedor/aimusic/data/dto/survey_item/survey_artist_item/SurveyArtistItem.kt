/*
 * Survey entry for an artist, whose thumbnail is an asset URI built from the display name. The
 * items getter turns a fixed list of names into entries in list order and builds a fresh list on
 * every access.
 */
package com.brinedor.aimusic.data.dto.survey_item.survey_artist_item

import com.brinedor.aimusic.data.dto.survey_item.SurveyItem

data class SurveyArtistItem(
    override val imgThumb: String,
    override val name: String
) : SurveyItem(imgThumb, name) {
    companion object {
        private const val PREFIX_PATH = "file:///android_asset/survey_thumb"

        val items: List<SurveyArtistItem>
            get() {
                return mutableListOf<SurveyArtistItem>().apply {

                    // Each name is lowercased and its spaces become underscores, so "Ab Cd" maps
                    // to survey_thumb/ab_cd.webp; other characters pass through unchanged.
                    listOf(
                        "Ariana Grande",
                        "Doja Cat",
                        "Ed Sheeran",
                        "Harry Styles",
                        "Katy Perry",
                        "Sponge Rob",
                        "Taylor Swift",
                        "The Weekend",
                        "The Weekday",
                    ).forEach { artist ->
                        this.add(SurveyArtistItem(
                            imgThumb = "$PREFIX_PATH/${(artist.lowercase()).replace(" ", "_")}.webp",
                            name = artist
                        ))
                    }
                }
            }
    }
}
