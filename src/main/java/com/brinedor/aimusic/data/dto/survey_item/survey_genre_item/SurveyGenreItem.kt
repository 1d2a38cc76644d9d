/*
 * Builds the fixed list of eight genre survey entries, each pairing a normal and a chosen
 * thumbnail path built from one prefix under the app's bundled assets.
 */
package com.brinedor.aimusic.data.dto.survey_item.survey_genre_item

import com.brinedor.aimusic.data.dto.survey_item.SurveyItem

data class SurveyGenreItem(
    override val imgThumb: String,
    val imgChoseThumb: String
) : SurveyItem(imgThumb, "") {
    companion object {
        private const val PREFIX = "file:///android_asset/survey_genres_thumb/img_genres"

        fun getItems(): List<SurveyGenreItem> {
            return listOf(
                "rap",
                "classical",
                "blue",
                "rock",
                "folk",
                "electronic",
                "hip-hop",
                "jazz",
            ).map {
                // For "rock" this yields PREFIX_rock.webp and PREFIX_rock_chose.webp.
                SurveyGenreItem("${PREFIX}_$it.webp", "${PREFIX}_${it}_chose.webp")
            }
        }
    }
}
