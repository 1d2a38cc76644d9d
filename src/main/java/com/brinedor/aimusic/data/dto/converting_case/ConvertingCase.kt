/*
 * Enumerates the audio-duration categories used for conversion, plus an INVALID case.
 */
package com.brinedor.aimusic.data.dto.converting_case

enum class ConvertingCase {
    AUDIO_7_SECONDS,
    AUDIO_FROM_8_TO_30_SECONDS,
    AUDIO_LARGER_THAN_30_SECONDS,
    INVALID
}
