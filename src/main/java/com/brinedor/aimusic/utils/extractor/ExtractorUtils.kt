/*
 * Reads metadata from audio and video sources with Android's MediaMetadataRetriever. Each function
 * creates its own retriever on a path, content Uri or URL and extracts one key, so calls share no
 * state and each one opens the source again. Functions wrapped in try return a fallback of 0, null
 * or an error sentence on failure. Functions without a try let exceptions from opening the source
 * reach the caller. The extension forms at the end forward to the plain functions.
 */
package com.brinedor.aimusic.utils.extractor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Log

import java.io.File
import java.util.HashMap

/**
 * Returns the length in milliseconds as reported by the source; a missing duration key or any
 * exception, including a non-numeric duration string, gives 0.
 */
fun durationOfRecordFileInMillis(file: File): Long {
    return try {
        val mmr = MediaMetadataRetriever()
        mmr.setDataSource(file.absolutePath)
        val durationString = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        // The retriever is released before the string is parsed, so a malformed duration is caught
        // only after the retriever has been freed.
        mmr.release()
        (durationString?.toLong() ?: 0)
    } catch (e: Exception) {
      0
    }
}

/**
 * A missing file and a failed read both return the same error sentence, so the caller always gets
 * a String.
 */
fun getNameOfSong(file: File): String {
   if(!file.exists()) {
       return "Your file is error, please choose another file"
   }

    return try {
        val mmr = MediaMetadataRetriever()
        mmr.setDataSource(file.absolutePath)

        // Get the title of the song
        val songName = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE)

        // Release the MediaMetadataRetriever
        mmr.release()

        // With no title tag, extractMetadata returns null and Kotlin's toString on a null value
        // gives the text "null".
        songName.toString()
    } catch (e: Exception) {
        Log.i("Extract", "Error in extracting: ${e.message}")
        "Your file is error, please choose another file"
    }
}

/**
 * Follows the same steps as getNameOfSong, reading the artist key instead of the title key.
 */
fun getArtistOfSong(file: File): String {

    if(!file.exists()) {
        return "Your file is error, please choose another file"
    }

    return try {
        val mmr = MediaMetadataRetriever()
        mmr.setDataSource(file.absolutePath)

        // Get the artist of the song
        val artist = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST)

        // Release the MediaMetadataRetriever
        mmr.release()

        // As with the title, a missing artist tag becomes the text "null".
        artist.toString()
    } catch (e: Exception) {
        Log.i("Extract", "Error in extracting: ${e.message}")
        "Your file is error, please choose another file"
    }
}

/**
 * Integer division truncates the duration, so 215999 ms gives 215 s; a missing key or any failure
 * gives 0.
 */
fun getDurationOfSongFileInSeconds(file: File): Long {
    return try {
        val mmr = MediaMetadataRetriever()
        mmr.setDataSource(file.absolutePath)
        val durationString = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        mmr.release()
        ((durationString?.toLong() ?: 0) / 1000)
    } catch (e: Exception) {
        0
    }
}

/**
 * Resolves the Uri through the Context; with no try here, a source that cannot be opened throws to
 * the caller.
 */
fun getDurationOfSongFileInSeconds(context: Context, uri: Uri): Long {
    val mmr = MediaMetadataRetriever()
    mmr.setDataSource(context, uri)
    val durationString = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
    mmr.release()
    return ((durationString?.toLong() ?: 0) / 1000)
}

/**
 * Has no exception handling, and a missing MIME key gives the text "null".
 */
fun getMimeTypeOfSongFile(file: File): String {
    val mmr = MediaMetadataRetriever()
    mmr.setDataSource(file.absolutePath)
    val mimeType = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE)
    return mimeType.toString()
}

/**
 * Opens a remote source with an empty header map, so reading the duration fetches data over the
 * network on the calling thread; any failure gives 0.
 */
fun getDurationOfSongFileInSeconds(url: String): Long {
    return try {
        val mmr = MediaMetadataRetriever()
        mmr.setDataSource(url, HashMap<String, String>())
        val durationString = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        mmr.release()
        ((durationString?.toLong() ?: 0) / 1000)
    } catch (e: Exception) {
        0
    }
}

fun getBitRateOfSongFile(file: File): Long {
    val mmr = MediaMetadataRetriever()
    mmr.setDataSource(file.absolutePath)
    val bitRate = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)
    // Converts bits per second to kilobits with truncation, so 320000 becomes 320; a missing key
    // gives 0.
    return bitRate?.toLong()?.div(1000) ?: 0
}

/**
 * Returns null if the file is missing or unreadable, if the source cannot be opened, if the file
 * has no embedded picture, or if decoding throws.
 */
fun getAlbumArtOfSong(filePath: String): Bitmap? {
    val file = File(filePath)
    if (!file.exists() || !file.canRead()) {
        Log.i("Extractor", "File does not exist or cannot be read: $filePath")
        return null
    }

    val mmr = MediaMetadataRetriever()
    try {
        mmr.setDataSource(filePath)
    } catch (e: Exception) {
        Log.i("Extractor", "Error setting data source: ${e.message}")
        return null
    }

    val albumArt = mmr.embeddedPicture

    // The let block runs only when embedded picture bytes exist; otherwise the whole expression is
    // null.
    return albumArt?.let {
        try {
            BitmapFactory.decodeByteArray(it, 0, it.size)
        } catch (e: Exception) {
            Log.i("Extractor", "Error in get album art of song: ${e.message}")
            null
        }
    }
}

/**
 * Returns a representative frame as a Bitmap, or null if the file is missing, unreadable or cannot
 * be opened; frameAtTime can itself return null.
 */
fun getThumbnailOfVideo(filePath: String): Bitmap? {
    val file = File(filePath)
    if (!file.exists() || !file.canRead()) {
        Log.i("Extractor", "File does not exist or cannot be read: $filePath")
        return null
    }

    val mmr = MediaMetadataRetriever()
    try {
        mmr.setDataSource(filePath)
    } catch (e: Exception) {
        Log.i("Extractor", "Error setting data source: ${e.message}")
        return null
    }

    val thumbnail = mmr.frameAtTime
    mmr.release()

    return thumbnail
}

/*
 * The same readings in the extension form that most of their callers use; the JVM names keep them
 * apart from the functions above.
 */
@JvmName("durationOfRecordFileInMillisOf")
fun File.durationOfRecordFileInMillis(): Long = durationOfRecordFileInMillis(this)

@JvmName("nameOfSong")
fun File.getNameOfSong(): String = getNameOfSong(this)

@JvmName("artistOfSong")
fun File.getArtistOfSong(): String = getArtistOfSong(this)

@JvmName("durationOfSongFileInSecondsOf")
fun File.getDurationOfSongFileInSeconds(): Long = getDurationOfSongFileInSeconds(this)

/**
 * The receiver string is used as the file path.
 */
@JvmName("albumArtOfSong")
fun String.getAlbumArtOfSong(): Bitmap? = getAlbumArtOfSong(this)
