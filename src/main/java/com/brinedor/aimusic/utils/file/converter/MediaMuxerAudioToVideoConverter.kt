/*
 * Combines a still image and an audio file into one MP4 video. convertFile builds an FFmpeg
 * command that loops the image at one frame per second, copies the audio stream and stops at the
 * shorter input. It runs that command asynchronously through FFmpegKit and reports Loading, then
 * Success or DataError, through a channelFlow on the IO dispatcher. Both inputs are deleted once
 * FFmpeg completes or the collector stops. convertAudioToVideoUsingMediaMuxer takes the same
 * two-file list and feeds the audio bytes into a MediaCodec decoder, then releases its codecs,
 * stream and muxer in a finally block.
 */
package com.brinedor.aimusic.utils.file.converter

import android.content.Context
import android.graphics.BitmapFactory
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.MediaMuxer
import android.os.Environment
import android.util.Log
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.ReturnCode
import com.brinedor.aimusic.data.Resource
import com.brinedor.aimusic.downloadEnvironmentPath
import com.brinedor.aimusic.nameOutputTransferringVoiceAudioWithMp4Extension
import com.brinedor.aimusic.utils.file.saveToGallery
import com.brinedor.aimusic.utils.firebase.getExternalFilesDir
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn

class MediaMuxerAudioToVideoConverter(private val context: Context) : AudioToVideoConverter() {
    /**
     * Read only by buildAudioFormat: 44.1 kHz, mono, 192 kbit/s.
     */
    private val SAMPLE_RATE = 44100
    private val CHANNEL_COUNT = 1
    private val AUDIO_BIT_RATE = 192000
    private val VIDEO_BIT_RATE = 192000
    /**
     * One frame per second, the same rate the FFmpeg command passes as -framerate 1.
     */
    private val VIDEO_FRAME_RATE = 1

    /**
     * Describes MPEG audio with the class's sample rate, channel count and bit rate, and is used
     * to configure the decoder.
     */
    private fun buildAudioFormat(): MediaFormat {
        val format =
            MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_MPEG, SAMPLE_RATE, CHANNEL_COUNT)
        format.setInteger(MediaFormat.KEY_BIT_RATE, AUDIO_BIT_RATE)
        return format
    }

    /**
     * Describes a 1280x720 AVC stream whose input comes from a Surface (COLOR_FormatSurface)
     * rather than from byte buffers.
     */
    private fun buildVideoFormat(): MediaFormat {
        val format =
            MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1280, 720)
        format.setInteger(
            MediaFormat.KEY_COLOR_FORMAT,
            MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface
        )
        format.setInteger(MediaFormat.KEY_BIT_RATE, VIDEO_BIT_RATE)
        format.setInteger(MediaFormat.KEY_FRAME_RATE, VIDEO_FRAME_RATE)
        return format
    }

    /**
     * Expects inputFile[0] to be the image and inputFile[1] the audio. A list with fewer than two
     * entries throws IndexOutOfBoundsException inside the flow.
     */
    override fun convertFile(
        inputFile: List<File>,
        saveToExternalStorage: Boolean
    ): Flow<Resource<File>> = channelFlow {
        Log.i("Converting", "InConverting")
        trySend(Resource.Loading())
        var imageFile = inputFile[0]
        var inputAudioFile = inputFile[1]

        // Picks the public Downloads folder for external saves and the app-specific Downloads
        // folder otherwise. The file name is fixed, so each run targets the same path. A null
        // directory is interpolated as the text null.
        val outputPath = if (saveToExternalStorage) {
            val rootDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            "${rootDir?.absolutePath}${File.separator}${nameOutputTransferringVoiceAudioWithMp4Extension}"
        } else {
            "${context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath}${File.separator}${nameOutputTransferringVoiceAudioWithMp4Extension}"
        }

        var outputFile = File(outputPath)

        // Still image looped as video, audio stream copied, cut to the shorter input
        val cmd =
            "-loop 1 -framerate 1 -i ${imageFile.absolutePath} -i ${inputAudioFile.absolutePath} -threads 4 -c:a copy -c:v libx264 -vf \"pad=ceil(iw/2)*2:ceil(ih/2)*2\" -tune stillimage -b:a 192k -pix_fmt yuv420p -shortest $outputPath"

        // executeAsync returns at once. The first lambda runs when FFmpeg finishes, the second
        // receives log lines and the third receives statistics.
        FFmpegKit.executeAsync(cmd, { session ->
            Log.i(
                "FFMpeg",
                if (session.returnCode.isValueSuccess) "Success" else "Take a look into log to see the problem "
            )
            // For external output, saveToGallery runs before Success is sent.
            if (session.returnCode.value == ReturnCode.SUCCESS) {
                if (saveToExternalStorage) {
                    outputFile.saveToGallery(context)
                }
                trySend(Resource.Success(outputFile))
            } else {
                trySend(
                    Resource.DataError(
                        session.returnCode.value,
                        session.allLogsAsString
                    )
                )
            }

            // Inputs are deleted after either result has been sent.
            inputAudioFile.delete()
            imageFile.delete()

        }, { log ->
            Log.i("FFMpeg", log.message)
        }, {
            Log.i("FFMpeg", it.toString())
        })
        // Suspends until the collector cancels, because nothing here closes the channel. On close
        // it deletes any input still on disk, which covers cancellation before FFmpeg finishes.
        awaitClose {
            if (inputAudioFile.exists()) {
                inputAudioFile.delete()
            }
            if (imageFile.exists()) {
                imageFile.delete()
            }
        }
    }.flowOn(Dispatchers.IO)

    @Throws(IOException::class)
    override fun convertAudioToVideoUsingMediaMuxer(
        inputFile: List<File>,
        saveToExternalStorage: Boolean
    ) {
        val imageInputFile = inputFile[0]
        val audioInputFile = inputFile[1]
        // Uses the same fixed file name as convertFile, with downloadEnvironmentPath or the app's
        // external files directory as the prefix.
        val outputPath: String = if (saveToExternalStorage) {
            "${downloadEnvironmentPath}${nameOutputTransferringVoiceAudioWithMp4Extension}"
        } else {
            "${getExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS)}${nameOutputTransferringVoiceAudioWithMp4Extension}"
        }

        val mCodec = MediaCodec.createDecoderByType(MediaFormat.MIMETYPE_AUDIO_MPEG)
        mCodec.configure(buildAudioFormat(), null, null, 0)
        mCodec.start()
        //set video codec

        val mVideoCodec: MediaCodec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC)
        // CONFIGURE_FLAG_ENCODE makes this codec an encoder rather than a decoder.
        mVideoCodec.configure(
            buildVideoFormat(),
            null,
            null,
            MediaCodec.CONFIGURE_FLAG_ENCODE
        )
        mVideoCodec.start()

        val bitmap = BitmapFactory.decodeFile(imageInputFile.absolutePath)
        val inputStream = FileInputStream(audioInputFile)
        val muxer = MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)

        try {
            // Both tracks are added before muxer.start(), which MediaMuxer requires.
            muxer.addTrack(mCodec.getOutputFormat())
            muxer.addTrack(mVideoCodec.getOutputFormat())
            muxer.start()

            val info = MediaCodec.BufferInfo()

            // This loop dequeues one input buffer per pass, fills it from the audio file and
            // queues it.
            while (true) {
                // A timeout of -1 waits for a free input buffer indefinitely.
                val index = mCodec.dequeueInputBuffer(-1)
                if (index == -1) break
                val buffer = mCodec.getInputBuffer(index)
                // Each pass reads at most the buffer's remaining capacity. For example, a
                // 4096-byte buffer takes up to 4096 bytes.
                val bytes = ByteArray(buffer!!.remaining())
                val length = inputStream.read(bytes)
                if (length == -1) {
                    // At end of file, an empty buffer is queued and the loop stops.
                    mCodec.queueInputBuffer(index, 0, 0, 0, 0)
                    break
                } else {
                    buffer.put(bytes, 0, length)
                    // Every chunk is queued with presentation time 0 and no flags.
                    mCodec.queueInputBuffer(index, 0, length, 0, 0)
                }
            }
        } finally {
            // Runs whether or not the loop throws, closing the stream and releasing both codecs
            // and the muxer.
            inputStream.close()
            mCodec.release()
            mVideoCodec.release()
            muxer.release()
        }
    }
}
