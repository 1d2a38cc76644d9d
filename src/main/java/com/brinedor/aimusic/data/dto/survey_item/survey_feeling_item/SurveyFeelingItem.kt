/*
 * Survey entry for a feeling that pairs an English key with a string resource ID, where the key
 * serves both as name and as the source of the thumbnail file name. The items getter maps a fixed
 * key-to-resource table into entries and rebuilds the list on every access.
 */
package com.brinedor.aimusic.data.dto.survey_item.survey_feeling_item

import androidx.annotation.StringRes
import com.example.aimusic.R
import com.brinedor.aimusic.data.dto.survey_item.SurveyItem

data class SurveyFeelingItem(
    override val imgThumb: String,
    override val name: String,
    @StringRes val nameStringRes: Int
) : SurveyItem(imgThumb, name) {
    companion object {
        /**
         * Each file name adds an underscore, the lowercased key with spaces turned into
         * underscores, and .webp, so "Product Promotion" gives img_feeling_product_promotion.webp.
         */
        private const val PREFIX = "file:///android_asset/survey_feeling_thumb/img_feeling"

        val items: List<SurveyFeelingItem>
            get() {
                // mapOf keeps insertion order, so the entries follow the table, and name keeps the
                // key's original casing.
                return mapOf(
                    "Entertainment" to R.string.entertainment,
                    "Product Promotion" to R.string.product_promotion,
                    "Grow social" to R.string.grow_social,
                    "Create Trends" to R.string.create_trends,
                    "Creative" to R.string.creative,
                    "Media Editor" to R.string.media_editor,
                    "Personal Use" to R.string.personal_use,
                    "Relaxation" to R.string.relaxation,
                    "Energy" to R.string.energy,
                    "Connection" to R.string.connection,
                    "Innovation" to R.string.innovation,
                    "Others" to R.string.others
                ).map { feeling ->
                    SurveyFeelingItem(
                        imgThumb = "$PREFIX${"_${(feeling.key.lowercase()).replace(" ", "_")}.webp"}",
                        name = feeling.key,
                        nameStringRes = feeling.value
                    )
                }
            }
    }
}
