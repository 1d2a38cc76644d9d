/*
 * Holds the AI lyrics status strings as compile-time constants; STATUS_COMPLETED is the string
 * "complete", so comparisons must use that spelling.
 */
package com.brinedor.aimusic.data.dto.ai_lyrics_response.status

object StatusAILyrics {
    const val STATUS_SUBMITTED: String = "submitted"
    const val STATUS_STREAMING: String = "streaming"
    const val STATUS_QUEUED: String = "queued"
    const val STATUS_RUNNING: String = "running"
    const val STATUS_ERROR: String = "error"
    const val STATUS_COMPLETED: String = "complete"
    const val STATUS_SUCCESS: String = "success"
}
