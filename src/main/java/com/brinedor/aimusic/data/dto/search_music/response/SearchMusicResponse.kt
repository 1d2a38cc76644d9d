/*
 * One page of search results plus cursor values, parcelable for passing between Android
 * components.
 */
package com.brinedor.aimusic.data.dto.search_music.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchMusicResponse(
    val data: List<SearchMusicResponseData> = listOf(),
    val cursor: Int = 0,
    val nextCursor: Int = 0,
    val prevCursor: Int = 0,
) : Parcelable
