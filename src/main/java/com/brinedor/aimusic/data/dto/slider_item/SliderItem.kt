/*
 * Describes slider pages as parcelable records of resource ids plus a position, and supplies two
 * fixed page lists. The companion builds either list anew on every read. The shorter list reuses
 * the first and last pages of the longer one and keeps their positions, 1 and 5.
 */
package com.brinedor.aimusic.data.dto.slider_item

import android.os.Parcelable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.example.aimusic.R

import kotlinx.parcelize.Parcelize

@Parcelize
data class SliderItem(
    @DrawableRes
    val imgBackground: Int,
    @StringRes
    val title: Int,
    @StringRes
    val description: Int,
    @StringRes
    val textButton: Int,
    val sliderPos: Int
) : Parcelable {
    companion object {
        /**
         * This is a getter with no backing field, so each access builds a new five-page list.
         * Separate reads are equal under data-class equality but are not the same instance.
         */
        val itemsWithIAP: List<SliderItem> get() {
            // The page with sliderPos 2 has every resource id set to 0, which is not a valid
            // Android resource id, so only its position sets it apart.
            return listOf(
                SliderItem(
                    R.drawable.bg_slider_item_page1,
                    R.string.cover_any_songs_nwith_ai_models,
                    R.string.get_premium_for_unlimited_use,
                    R.string.explore_now,
                    1
                ),
                SliderItem(
                    0,
                    0,
                    0,
                    0,
                    2
                ),
                SliderItem(
                    R.drawable.bg_slider_item_page2,
                    R.string.fast_and_easy,
                    R.string.choose_your_genre_set_the_mood_and_let_ai_handle_the_rest,
                    R.string.upgrade,
                    3
                ),
                SliderItem(
                    R.drawable.bg_slider_item_page3,
                    R.string.experience_unique_music_creation,
                    R.string.personalize_your_music_with_smart_ai,
                    R.string.upgrade,
                    4
                ),
                SliderItem(
                    R.drawable.bg_slider_item_page4,
                    R.string.unlimited_sharing,
                    R.string.instantly_share_your_tracks_with_friends_and_family,
                    R.string.explore_now,
                    5
                )
            )
        }

        /**
         * Here sliderPos is not the list index: the second page sits at index 1 but carries
         * sliderPos 5.
         */
        val itemsWithoutIAP: List<SliderItem> get() {
            return listOf(
                SliderItem(
                    R.drawable.bg_slider_item_page1,
                    R.string.cover_any_songs_nwith_ai_models,
                    R.string.get_premium_for_unlimited_use,
                    R.string.explore_now,
                    1
                ),
                SliderItem(
                    R.drawable.bg_slider_item_page4,
                    R.string.unlimited_sharing,
                    R.string.instantly_share_your_tracks_with_friends_and_family,
                    R.string.explore_now,
                    5
                )
            )
        }
    }
}
