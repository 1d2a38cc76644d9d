package com.brinedor.aimusic.utils.record

import android.content.Context
import android.net.Uri
import androidx.annotation.RawRes
import com.masoudss.lib.WaveformOptions
import java.io.File

/**
 * Waveform samples of an audio (file path, raw resource or uri), read by the WaveformSeekBar
 * library and delivered to [getSampleFrom]'s callback; and the file that a cut of an audio is
 * uploaded from.
 */
object SampleDataHelper {

    /**
     * Each overload only forwards its source and onSuccess to WaveformOptions, so the sample array
     * and its length come from that library.
     */
    fun getSampleFrom(context: Context, path: String, onSuccess: (IntArray) -> Unit) =
        WaveformOptions.getSampleFrom(context, path, onSuccess)

    fun getSampleFrom(context: Context, @RawRes resource: Int, onSuccess: (IntArray) -> Unit) =
        WaveformOptions.getSampleFrom(context, resource, onSuccess)

    fun getSampleFrom(context: Context, uri: Uri, onSuccess: (IntArray) -> Unit) =
        WaveformOptions.getSampleFrom(context, uri, onSuccess)

    /**
     * Writes [bytes] (the trimmed part of a song file) to a new file in the app's cache.
     */
    fun createAudioFileFromDataArray(bytes: ByteArray, context: Context): File =
        File(context.cacheDir, "audio_cut_${System.currentTimeMillis()}.mp3").apply { writeBytes(bytes) }
}
