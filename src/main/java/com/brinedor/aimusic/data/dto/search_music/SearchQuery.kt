/*
 * Carries the search text and sort key nested inside SearchMusic.
 */
package com.brinedor.aimusic.data.dto.search_music

data class SearchQuery(
    val searchTerm: String,
    val sort: String = "likes",
)
