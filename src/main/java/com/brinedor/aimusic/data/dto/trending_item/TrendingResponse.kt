/*
 * A response holding a numeric code and a list of trending items, made Parcelable through
 * Parcelize.
 */
package com.brinedor.aimusic.data.dto.trending_item

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TrendingResponse(
    val code: Int,
    val data: List<TrendingItem>
) : Parcelable
