package com.example.aimusic.utils.others

/**
 * File extensions (lower case, no dot) of the audio files the upload screen lists and of the
 * images the app recognises.
 */
object ExtensionConstants {
    /**
     * A name like SONG.MP3 must be lower-cased before it is looked up.
     */
    val MUSIC: List<String> = listOf("mp3", "wav", "m4a", "aac", "ogg", "flac", "amr", "opus")
    val IMAGE: List<String> = listOf("jpg", "jpeg", "png", "webp", "gif", "bmp")
}
