/*
 * Holds a list of key strings, empty when built without arguments.
 */
package com.brinedor.aimusic.data.dto.ai_lyrics_response.api_key

data class ApiKey(
    val keys: List<String> = listOf()
)
