/*
 * Wraps a list of SongIapItem values, which is empty when none is given.
 */
package com.brinedor.aimusic.data.dto.song_iap_item

data class SongIapResponse(
    val items: List<SongIapItem> = emptyList()
)
