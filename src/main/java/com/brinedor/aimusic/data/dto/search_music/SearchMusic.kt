/*
 * Holds one paged search request: page index, page size and query.
 */
package com.brinedor.aimusic.data.dto.search_music

data class SearchMusic(
    val pageParam: Int = 0,
    val pageSize: Int = 20,
    val searchQuery: SearchQuery,
)
