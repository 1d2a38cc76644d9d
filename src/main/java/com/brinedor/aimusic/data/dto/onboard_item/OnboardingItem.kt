/*
 * Describes onboarding pages; the companion builds three, at positions 0 to 2, and only the last
 * plays a video from the app's assets.
 */
package com.brinedor.aimusic.data.dto.onboard_item

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnboardingItem(
    val id: String = UUID.randomUUID().toString(),
    val position: Int,
    val isVideo: Boolean,
    val videoUrl: String = ""
) : Parcelable {
    companion object {
        /**
         * Builds new items on each call, so their random ids differ between calls.
         */
        fun getItems(): List<OnboardingItem> {
            return listOf(
                OnboardingItem(position = 0, isVideo = false),
                OnboardingItem(position = 1, isVideo = false),
                OnboardingItem(position = 2, isVideo = true, videoUrl = "file:///android_asset/onboarding_video.mp4")
            )
        }
    }
}
