/*
 * Holds a parcelable titled video entry and a fixed set of three entries pointing at MP4 files
 * bundled in the app's assets.
 */
package com.brinedor.aimusic.data.dto.iap6_video_item

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Iap6VideoItem(
    val title: String,
    val videoUrl: String,
) : Parcelable {
    companion object{
        /**
         * Declared with a getter, so each read builds a new list.
         */
        val items: List<Iap6VideoItem>
            get() = listOf(
                Iap6VideoItem("vid1", "file:///android_asset/vid_test/vid1.mp4"),
                Iap6VideoItem("vid2", "file:///android_asset/vid_test/vid2.mp4"),
                Iap6VideoItem("vid3", "file:///android_asset/vid_test/onboarding_video.mp4")
            )
    }
}
