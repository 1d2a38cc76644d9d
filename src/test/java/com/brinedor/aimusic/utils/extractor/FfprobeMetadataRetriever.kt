package com.brinedor.aimusic.utils.extractor

import android.media.MediaMetadataRetriever
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaMetadataRetriever

/**
 * The device's media reader for the app under Robolectric, whose own MediaMetadataRetriever knows
 * only what a test registers: a file or URL's duration, title and artist come from the machine's
 * ffprobe (Debian's ffmpeg package), as a device would read them from the media itself. Registered
 * metadata still wins.
 */
@Implements(MediaMetadataRetriever::class)
class FfprobeMetadataRetriever : ShadowMediaMetadataRetriever() {
    /**
     * Kept so extractMetadata can pass the same path or URL to ffprobe.
     */
    private var source: String? = null

    @Implementation
    override fun setDataSource(path: String) {
        source = path
        super.setDataSource(path)
    }

    @Implementation
    override fun setDataSource(uri: String, headers: Map<String, String>) {
        source = uri
        super.setDataSource(uri, headers)
    }

    @Implementation
    override fun extractMetadata(keyCode: Int): String? {
        super.extractMetadata(keyCode)?.let { return it }
        // Only duration, title and artist are read from ffprobe; every other key stays null.
        val entry = when (keyCode) {
            MediaMetadataRetriever.METADATA_KEY_DURATION -> "duration"
            MediaMetadataRetriever.METADATA_KEY_TITLE -> "TAG:title"
            MediaMetadataRetriever.METADATA_KEY_ARTIST -> "TAG:artist"
            else -> return null
        }
        // "default=nw=1" prints bare "key=value" lines, with tags as "TAG:title"; for example
        // "duration=4.080000".
        val process = ProcessBuilder(
            "ffprobe", "-v", "error", "-show_entries", "format=duration:format_tags=title,artist",
            "-of", "default=nw=1", source ?: return null
        ).redirectErrorStream(true).start()
        val value = process.inputStream.bufferedReader().readLines()
            .firstOrNull { it.startsWith("$entry=") }?.substringAfter('=')
        // Waits only after reading to the end, so a full output pipe cannot stall the process.
        process.waitFor()
        // the duration is given in milliseconds, like a device gives it
        return if (entry == "duration") value?.toDoubleOrNull()?.let { (it * 1000).toLong().toString() } else value
    }
}
