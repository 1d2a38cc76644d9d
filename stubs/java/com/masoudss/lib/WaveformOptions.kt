// Stand-in for WaveformSeekBar (com.masoudss.lib, not served): the pieces the app's own waveform
// views use.
// Amplitudes are computed by decoding the audio to PCM with the machine's ffmpeg (Debian's package),
// as the platform's decoders do not run on the JVM.
package com.masoudss.lib

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.annotation.RawRes
import java.io.File
import java.io.InputStream
import java.util.concurrent.Executors
import kotlin.math.abs

/** Reads the waveform of an audio file: its loudness over time. */
object WaveformOptions {

    /** Amplitudes per second of audio. */
    private const val SAMPLES_PER_SECOND = 50
    private const val PCM_RATE = 8000
    private val executor = Executors.newSingleThreadExecutor { Thread(it, "waveform").apply { isDaemon = true } }

    /**
     * The waveform of the audio at [path] (a file path), delivered on the main thread: one peak
     * amplitude (0..32767) per 1/50 s. An audio that cannot be decoded gives no callback.
     */
    @JvmStatic
    fun getSampleFrom(context: Context, path: String, onSuccess: (IntArray) -> Unit) =
        decodeLater(onSuccess) { File(path) }

    /** The waveform of a raw resource of the app. */
    @JvmStatic
    fun getSampleFrom(context: Context, @RawRes resource: Int, onSuccess: (IntArray) -> Unit) =
        decodeLater(onSuccess) { copy(context.resources.openRawResource(resource)) }

    /** The waveform of the audio at a file: or content: [uri]. */
    @JvmStatic
    fun getSampleFrom(context: Context, uri: Uri, onSuccess: (IntArray) -> Unit) = decodeLater(onSuccess) {
        if (uri.scheme == null || uri.scheme == "file") File(uri.path!!)
        else copy(context.contentResolver.openInputStream(uri) ?: throw IllegalArgumentException("Cannot open $uri"))
    }

    private fun decodeLater(onSuccess: (IntArray) -> Unit, source: () -> File) {
        executor.execute {
            val samples = try {
                amplitudes(source())
            } catch (e: Exception) {
                android.util.Log.w("WaveformOptions", "No waveform: $e")
                return@execute
            }
            Handler(Looper.getMainLooper()).post { onSuccess(samples) }
        }
    }

    private fun copy(input: InputStream): File {
        val file = File.createTempFile("waveform", ".audio")
        file.deleteOnExit()
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file
    }

    /** Decodes to mono 16-bit PCM and keeps the peak of each block. */
    private fun amplitudes(audio: File): IntArray {
        val process = ProcessBuilder(
            "ffmpeg", "-nostdin", "-v", "error", "-i", audio.path,
            "-f", "s16le", "-ac", "1", "-ar", "$PCM_RATE", "-",
        ).redirectError(ProcessBuilder.Redirect.DISCARD).start()
        val pcm = process.inputStream.use { it.readBytes() }
        if (process.waitFor() != 0) throw IllegalStateException("ffmpeg could not decode $audio")
        val block = PCM_RATE / SAMPLES_PER_SECOND
        val count = pcm.size / 2
        return IntArray((count + block - 1) / block) { index ->
            var peak = 0
            for (i in index * block until minOf(count, (index + 1) * block)) {
                val value = (pcm[2 * i].toInt() and 0xFF) or (pcm[2 * i + 1].toInt() shl 8)
                peak = maxOf(peak, abs(value))
            }
            peak
        }
    }
}
