/*
 * Parcelable wrapper holding a response code and a list of ExploreItem entries.
 */
package com.brinedor.aimusic.data.dto.explore_item

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class ExploreDataResponse(
    val code: Int,
    val data: List<ExploreItem>
) : Parcelable
