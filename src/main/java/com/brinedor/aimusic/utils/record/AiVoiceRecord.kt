/*
 * Records microphone PCM into a file whose 44-byte header is reserved as zeros at start and filled
 * in only at stop, once the data length is known. A background thread reads from AudioRecord and
 * appends to the RandomAccessFile while the volatile isRecording flag stays true. pauseRecording
 * clears the flag and joins that thread before stopping the recorder, so no write follows it.
 * Calls go initRecord, startRecording, any pause and resume pairs, then stopRecording or
 * releaseRecording; startRecording without initRecord does nothing.
 */
package com.brinedor.aimusic.utils.record

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Records the user's voice from the microphone into a WAV file (16-bit PCM, mono, 44.1 kHz) at
 * [outputPathRecord], with pause and resume. [timeRecording] is the length of the audio written
 * so far, and [observeTimeRecording] ticks with it while recording. The caller holds the
 * RECORD_AUDIO permission before building one.
 */
class AiVoiceRecord(private val context: Context) {

    companion object {
        private const val SAMPLE_RATE = 44100
        private const val CHANNEL = AudioFormat.CHANNEL_IN_MONO
        private const val ENCODING = AudioFormat.ENCODING_PCM_16BIT
        /**
         * Mono 16-bit samples take 2 bytes each, so one second is 44100 × 2 = 88200 bytes.
         */
        private const val BYTES_PER_SECOND = SAMPLE_RATE * 2L
        private const val WAV_HEADER_SIZE = 44
    }

    var outputPathRecord: String = ""
        private set

    @Volatile
    var isRecording = false
        private set

    private var audioRecord: AudioRecord? = null
    private var output: RandomAccessFile? = null
    private var recordThread: Thread? = null

    @Volatile
    private var bytesWritten = 0L

    private val timeRecordingLiveData = MutableLiveData(0L)

    /**
     * Milliseconds from bytes written, e.g. 176400 × 1000 / 88200 = 2000 ms.
     */
    val timeRecording: Long get() = bytesWritten * 1000 / BYTES_PER_SECOND

    fun observeTimeRecording(): LiveData<Long> = timeRecordingLiveData

    /**
     * Prepares a new recording in a new file; a recording still open is closed first.
     */
    @SuppressLint("MissingPermission")
    fun initRecord() {
        releaseRecording()
        val bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL, ENCODING)
        // The recorder's buffer is twice the minimum, while writeAudio reads in chunks of the
        // minimum size.
        audioRecord = AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL, ENCODING, bufferSize * 2)
        // getExternalFilesDir returns null when external storage is unavailable, and then internal
        // storage is used.
        val dir = context.getExternalFilesDir(null) ?: context.filesDir
        outputPathRecord = File(dir, "Record_${System.currentTimeMillis()}.wav").absolutePath
        resetTimeRecording()
    }

    fun startRecording() {
        // Does nothing when the AudioRecord failed to initialise or initRecord was never called.
        if (audioRecord?.state != AudioRecord.STATE_INITIALIZED) return
        output = RandomAccessFile(outputPathRecord, "rw").apply {
            // setLength(0) empties any earlier content; the zero header is a placeholder that
            // stopRecording overwrites.
            setLength(0)
            write(ByteArray(WAV_HEADER_SIZE))
        }
        resumeRecording()
    }

    fun resumeRecording() {
        val record = audioRecord ?: return
        // output is null after stopRecording, so a stopped recording is never resumed into a
        // closed file.
        if (isRecording || output == null) return
        record.startRecording()
        isRecording = true
        recordThread = Thread { writeAudio(record) }.apply { start() }
    }

    fun pauseRecording() {
        if (!isRecording) return
        isRecording = false
        // join waits for writeAudio to see the cleared flag and leave its loop before the recorder
        // stops.
        recordThread?.join()
        recordThread = null
        audioRecord?.stop()
    }

    /**
     * Ends the recording and completes the WAV file, which can then be played or uploaded.
     */
    fun stopRecording() {
        pauseRecording()
        output?.let { file ->
            file.seek(0)
            // bytesWritten counts every segment since resetTimeRecording, so the header spans all
            // data written across pauses.
            file.write(wavHeader(bytesWritten))
            file.close()
        }
        output = null
    }

    fun resetTimeRecording() {
        bytesWritten = 0
        // postValue, because writeAudio also updates this LiveData from its background thread.
        timeRecordingLiveData.postValue(0L)
    }

    fun releaseRecording() {
        stopRecording()
        audioRecord?.release()
        audioRecord = null
    }

    private fun writeAudio(record: AudioRecord) {
        val buffer = ByteArray(AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL, ENCODING))
        while (isRecording) {
            val read = record.read(buffer, 0, buffer.size)
            // A negative read is an AudioRecord error code and ends the loop; the flag stays true
            // until a pause.
            if (read < 0) break
            if (read == 0) continue
            output?.write(buffer, 0, read)
            bytesWritten += read
            timeRecordingLiveData.postValue(timeRecording)
        }
    }

    /**
     * Standard WAV layout: the RIFF size is the file length minus 8, then a 16-byte PCM fmt chunk
     * (format 1, one channel, 44100 Hz, 88200 bytes per second, block align 2, 16 bits), then the
     * data size; e.g. 88200 data bytes give a RIFF size of 88236.
     */
    private fun wavHeader(dataSize: Long): ByteArray = ByteBuffer.allocate(WAV_HEADER_SIZE)
        .order(ByteOrder.LITTLE_ENDIAN)
        .put("RIFF".toByteArray())
        .putInt((dataSize + WAV_HEADER_SIZE - 8).toInt())
        .put("WAVE".toByteArray())
        .put("fmt ".toByteArray())
        .putInt(16)
        .putShort(1)
        .putShort(1)
        .putInt(SAMPLE_RATE)
        .putInt(BYTES_PER_SECOND.toInt())
        .putShort(2)
        .putShort(16)
        .put("data".toByteArray())
        .putInt(dataSize.toInt())
        .array()
}
