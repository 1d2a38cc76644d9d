/*
 * Encodes the bytes of an input file to MPEG audio with MediaCodec and writes the encoded stream
 * to outputPath. The constructor configures and starts the codec and opens the output file. encode
 * then feeds the input in 1024-byte chunks, drains encoded buffers into the file, and waits for
 * the codec's end-of-stream buffer. It then stops and releases the codec and closes both streams,
 * so an instance supports only one encode call. Progress is reported through the callback, first
 * as Loading and then as Success with the output file.
 */
package com.brinedor.aimusic.utils.extractor

import android.media.MediaCodec
import android.media.MediaCodecList
import android.media.MediaFormat
import android.util.Log

import com.brinedor.aimusic.data.Resource

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

class MP3Encoder(private val outputPath: String) {

    private val tag = MP3Encoder::class.java.simpleName

    private val mediaCodec: MediaCodec
    private val outputStream: FileOutputStream

    init {
        // The format is fixed at 44.1 kHz stereo and 128 kbps, and the input bytes are not checked
        // against it.
        val sampleRate = 44100
        val channelCount = 2
        val format =
            MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_MPEG, sampleRate, channelCount)
        format.setInteger(MediaFormat.KEY_BIT_RATE, 128000)

        val mediaCodecList = MediaCodecList(MediaCodecList.ALL_CODECS)
        // The encoder name found here is only logged; the codec actually created below is chosen
        // by MIME type.
        val codecName = mediaCodecList.findEncoderForFormat(format)

        Log.i(tag, "codecName: $codecName")

        mediaCodec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_MPEG)
        mediaCodec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
        mediaCodec.start()

        // The output file is created or truncated as soon as the encoder is constructed, and it is
        // closed only at the end of encode.
        outputStream = FileOutputStream(outputPath)
    }

    fun encode(inputFilePath: String?,
               observeEncodeEvent: (Resource<File>) -> Unit = {}) {
        observeEncodeEvent(Resource.Loading())

        val inputStream = FileInputStream(inputFilePath)
        // The buffer arrays are fetched once after start, and the indices returned by the dequeue
        // calls index into them.
        val inputBuffers = mediaCodec.inputBuffers
        val outputBuffers = mediaCodec.outputBuffers
        val bufferInfo = MediaCodec.BufferInfo()
        val buffer = ByteArray(1024)
        var isEOF = false
        var outputDone = false

        // Writes the valid encoded bytes of one output buffer to the file and hands it back.
        fun writeOutputBuffer(outputBufferIndex: Int) {
            val outputBuffer = outputBuffers[outputBufferIndex]
            // Position and limit restrict the copy to the bytes that bufferInfo marks as valid.
            outputBuffer.position(bufferInfo.offset)
            outputBuffer.limit(bufferInfo.offset + bufferInfo.size)
            val outData = ByteArray(bufferInfo.size)
            outputBuffer.get(outData)
            outputStream.write(outData)
            mediaCodec.releaseOutputBuffer(outputBufferIndex, false)
            // This is overwritten on every buffer, so it becomes true only when the codec emits
            // its end-of-stream buffer.
            outputDone = (bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0
        }

        while (!isEOF) {
            // A timeout of -1 waits without limit for a free input buffer.
            val inputBufferIndex = mediaCodec.dequeueInputBuffer(-1)
            if (inputBufferIndex >= 0) {
                val inputBuffer = inputBuffers[inputBufferIndex]
                inputBuffer.clear()

                val bytesRead = inputStream.read(buffer)
                if (bytesRead == -1) {
                    // An empty buffer flagged as end of stream tells the codec that no more input
                    // follows, which lets it flush and then emit its own end-of-stream output.
                    mediaCodec.queueInputBuffer(inputBufferIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                    isEOF = true
                } else {
                    inputBuffer.put(buffer, 0, bytesRead)
                    // The timestamp is in microseconds and comes from the clock at queue time, not
                    // from the sample position.
                    mediaCodec.queueInputBuffer(inputBufferIndex, 0, bytesRead, System.nanoTime() / 1000, 0)
                }
            }

            // Drains without waiting; output still pending when input reaches end of stream is
            // drained after the loop exits.
            var outputBufferIndex = mediaCodec.dequeueOutputBuffer(bufferInfo, 0)
            // Negative status codes, such as no output yet or a format change, end this drain
            // until the next input round.
            while (outputBufferIndex >= 0) {
                writeOutputBuffer(outputBufferIndex)
                outputBufferIndex = mediaCodec.dequeueOutputBuffer(bufferInfo, 0)
            }
        }

        while (!outputDone) {
            // Waits for each buffer in turn; negative status codes are skipped and the loop asks
            // again.
            val outputBufferIndex = mediaCodec.dequeueOutputBuffer(bufferInfo, -1)
            if (outputBufferIndex >= 0) writeOutputBuffer(outputBufferIndex)
        }

        mediaCodec.stop()
        mediaCodec.release()
        inputStream.close()

        observeEncodeEvent(Resource.Success(File(outputPath)))

        outputStream.close()
    }

}
