/*
 * Gson wrapper pairing a list of Content items with a message string.
 */
package com.brinedor.aimusic.data.dto.model

data class Model(
    val content: List<Content>,
    val msg: String,
)
