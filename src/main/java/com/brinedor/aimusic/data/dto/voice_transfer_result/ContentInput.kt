package com.brinedor.aimusic.data.dto.voice_transfer_result

/**
 * The source song a voice transfer was made from, as GetNotifiedFragment reads it from
 * ContentResult.input; every field may be missing from the response.
 */
data class ContentInput(
    val songName: String? = null,
    val originAudioUrl: String? = null,
    val artistName: String? = null
)
