/*
 * Defines shared constants for URI schemes and for audio, video and image file extensions, each
 * written without a leading dot.
 */
package com.brinedor.aimusic.utils.file

const val SCHEME_FILE = "file"
const val SCHEME_HTTP = "http"
const val MP3_EXTENSION = "mp3"
const val M4A_EXTENSION = "m4a"
const val WAV_EXTENSION = "wav"
const val MP4_EXTENSION = "mp4"
const val PNG_EXTENSION = "png"
