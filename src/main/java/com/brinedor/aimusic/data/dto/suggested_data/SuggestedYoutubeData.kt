/*
 * Holds suggestions already mapped to YoutubeVideo, read from the suggested_data key. It is
 * parcelable, so it can be put into a Bundle or Intent.
 */
package com.brinedor.aimusic.data.dto.suggested_data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.brinedor.aimusic.utils.extractor.YoutubeVideo
import kotlinx.parcelize.Parcelize

@Parcelize
data class SuggestedYoutubeData(
    @SerializedName("suggested_data")
    val suggestedYoutubeData: List<YoutubeVideo>
) : Parcelable
