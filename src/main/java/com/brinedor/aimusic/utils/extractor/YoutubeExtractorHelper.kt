/*
 * Turns a YouTube link or video id into an audio stream URL, video details or a local MP3 file,
 * and reports each outcome to callers as Resource values. The three player-based methods fetch
 * YouTube.player for the id and take the first adaptive format marked as audio. They reject it
 * when getDurationOfSongFileInSeconds gives 0 or at least LIMIT_DURATION_IN_SECONDS. Audio files
 * end in FFmpegKit runs: convertCodecAudio re-encodes a finished download to 128 kbit/s MP3, and
 * downloadAudioSegmentWithFFMpeg cuts a segment straight from a URL. Results arrive through
 * callback lambdas, or a Flow for extractYoutubeVideoFromYoutubeLink, and FFmpeg results arrive
 * after the launching suspend function has already returned.
 */
package com.brinedor.aimusic.utils.extractor

import android.content.Context
import android.os.Environment
import android.util.Log
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.ReturnCode
import com.example.aimusic.utils.network.NetworkUtil
import com.brinedor.aimusic.data.Resource
import com.brinedor.aimusic.utils.download.AudioSegmentDownloader
import com.brinedor.aimusic.utils.download.handleDownloadFileToStorageWithOkDownload
import com.brinedor.aimusic.utils.file.copyFile
import com.brinedor.aimusic.utils.firebase.getExternalFilesDir
import com.brinedor.aimusic.utils.number.toDateTime
import com.brinedor.aimusic.utils.number.toTimeDuration
import com.torsanix.innertube.YouTube
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * applicationContext is the single context used for network checks, storage directories and the
 * download helpers.
 */
class YoutubeExtractorHelper @Inject constructor(private var applicationContext: Context) {

    private val extractDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        .absolutePath + File.separator + "youtubedl-android"

    /**
     * No Job is passed in and this class never cancels this scope, so FFmpeg work launched on it
     * keeps running after the caller's coroutine ends.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO)
    private val defaultScope = CoroutineScope(Dispatchers.Default)

    var urlAfterExtractingYoutubeLink = String()
        private set

    companion object {
        private const val TAG = "Extract"
        /**
         * Prefix of shared external storage; after conversion, a source file whose path starts
         * with it is kept, and any other source file is deleted.
         */
        private const val PUBLIC_EXTERNAL_STORAGE_PATH = "/storage/emulated/0/"

        private const val YOUTUBE_DOMAIN_VIDEO_KEY_DELIMITER = "?v="
        private const val KEY_AND_DELIMITER = "&"
        private const val QUESTION_MASK_DELIMITER = "?"
        const val YOUTUBE_STREAM_LINK = "https://www.youtube.com/"
        const val YOUTUBE_STREAM_LINK_WITHOUT_WWW = "https://youtube.com/"
        const val YOUTUBE_SHARE_SHORTEN_LINK = "https://youtu.be/"
        const val YOUTUBE_SHORT_KEYWORD = "/shorts/"
        private const val DEFAULT_BUFFER_SIZE = 10240 * 1024 // 10MB

        /**
         * Error codes placed in Resource.DataError; State.ERROR.ordinal is also 1, the same number
         * as URL_BROKEN_DOWN, so callers need the message to tell those two apart.
         */
        const val ERROR_NETWORK_CONNECTION = 3
        const val URL_BROKEN_DOWN = 1
        const val WRONG_LINK_YOUTUBE = 2
        /**
         * 5 * 60 = 300 seconds; a duration of 299 passes and 300 is rejected, and this number is
         * also sent as the error code for that rejection.
         */
        const val LIMIT_DURATION_IN_SECONDS = 5 * 60
        const val NO_INTERNET_CONNECTION = "No internet connection"
    }


    /**
     * Copies the source to a name without spaces, re-encodes the copy to MP3, then reports Success
     * with the output file or DataError with FFmpeg's return code and full log. The callback runs
     * on an FFmpegKit thread, not on the caller's.
     */
    private fun convertCodecAudioWithFFMpeg(
        audioFile: File,
        observeOutputVideo: (Resource<File>) -> Unit
    ) {
        // For a source "My Song.m4a" this becomes the music directory path plus
        // "My_Song_ConvertCodec.mp3"; the path is plain string concatenation, so it relies on the
        // directory string ending with a separator.
        val outPutFile = getExternalFilesDir(applicationContext, Environment.DIRECTORY_MUSIC) + "${
            audioFile.nameWithoutExtension.replace(
                " ",
                "_"
            )
        }_ConvertCodec.mp3"
        val output = File(outPutFile)

        // The copy for "My Song.m4a" is named "My_Song_Remove_Spacing.mp3". The command below is
        // one space-separated string, so a space inside a path would split it into separate
        // arguments.
        val audioFileRemovedSpace = getExternalFilesDir(applicationContext, Environment.DIRECTORY_MUSIC) + "${
            audioFile.nameWithoutExtension.replace(
                " ",
                "_"
            )
        }_Remove_Spacing.mp3"

        /**Copy file to remove spacing character in name */
        copyFile(audioFile, File(audioFileRemovedSpace)) { file ->
            val command =
                "-i ${file.absolutePath} -c:a libmp3lame -b:a 128k -y ${output.absolutePath}"
            // executeAsync already returns at once; the launch only moves starting the session
            // onto the IO dispatcher.
            ioScope.launch {
                FFmpegKit.executeAsync(
                    command, {
                        Log.i(
                            "FFMpeg",
                            if (it.returnCode.isValueSuccess) "Success"
                            else "Take a look into log to see the problem "
                        )

                        // FFmpegKit's ReturnCode.SUCCESS is 0; any other value, including a
                        // cancelled session, goes to the DataError branch.
                        if (it.returnCode.value == ReturnCode.SUCCESS) {
                            observeOutputVideo.invoke(Resource.Success(data = output))
                        } else {
                            observeOutputVideo.invoke(
                                Resource.DataError(
                                    errorCode = it.returnCode.value,
                                    messageError = it.allLogsAsString
                                )
                            )
                        }
                        // Clean-up runs after the callback on both success and failure, so the
                        // temporary copy never outlives the run.
                        file.delete()
                        if (!audioFile.absolutePath.startsWith(PUBLIC_EXTERNAL_STORAGE_PATH)) audioFile.delete()
                    },
                    { logLine -> Log.i("FFMpeg", logLine.message) },
                    { statistics -> Log.i("FFMpeg", statistics.toString()) }
                )
            }
        }
    }

    /**
     * The name has no extension, so callers append one; it is built from the current time, so
     * calls close enough in time may produce the same name.
     */
    private fun getFileAudioName(): String {
        return "AIMusic_${System.currentTimeMillis().toDateTime()}"
    }

    private fun getFileVideoName(): String {
        return "AIMusic_${System.currentTimeMillis().toDateTime()}.mp4"
    }

    /**
     * Public entry for the conversion; the callback receives the converted file, not the one
     * passed in.
     */
    fun convertCodecAudio(file: File, observeEventOutputFile: (Resource<File>) -> Unit) {
        convertCodecAudioWithFFMpeg(file, observeEventOutputFile)
    }

    /**
     * Downloads the part of the stream between startTime and endTime and converts it to MP3. The
     * callback gets the converted file, so it fires only after both steps finish.
     */
    suspend fun downloadAudioSegment(
        audioUrl: String,
        startTime: Int = 0,
        endTime: Int,
        observeAudioSegment: (Resource<File>) -> Unit = {}
    ) {
        withContext(Dispatchers.IO) {
            val name = getFileAudioName()
            // Size and duration are cut out of the stream URL's query, which requires "&clen="
            // before "&dur=" and "&dur=" before "&lmt". For "...&clen=3456789&dur=212.345&lmt=..."
            // this gives 3456789 bytes and 212.345 seconds. If a key is missing, substringAfter
            // returns the whole URL, and the number parse throws.
            val audioDuration =
                audioUrl.substringAfter("&dur=").substringBefore("&lmt").toDouble()
            val fileLength =
                audioUrl.substringAfter("&clen=").substringBefore("&dur").toLong()
            AudioSegmentDownloader.downloadAudioSegmentWithRxDownload(
                context = applicationContext,
                urlDownload = audioUrl,
                startSecond = startTime,
                endSecond = endTime,
                contentLength = fileLength,
                duration = audioDuration,
                nameFile = name,
                handleDownloadedEvent = { file ->
                    convertCodecAudio(file) { observeAudioSegment.invoke(it) }
                }
            )
        }
    }

    /**
     * Lets FFmpeg read the remote URL directly and write only the requested span as an MP3 named
     * from getFileAudioName. There is no codec re-encode step, and callers get the file or a
     * DataError through the callback.
     */
    suspend fun downloadAudioSegmentWithFFMpeg(
        url: String,
        observeAudioSegment: (Resource<File>) -> Unit = {},
        startTime: Long,
        endTime: Long
    ) {
        withContext(Dispatchers.IO) {
            val name = getFileAudioName()
            val output = getExternalFilesDir(applicationContext, Environment.DIRECTORY_MUSIC) + "$name.mp3"
            val outputFile = File(output)
            // For startTime 30 and endTime 75 the duration is 45, so FFmpeg seeks to second 30 and
            // writes 45 seconds of audio.
            val duration = endTime - startTime
            // With -ss placed before -i, the seek is done on the input, so FFmpeg starts reading
            // near the start point instead of decoding from the beginning.
            val command =
                "-ss $startTime -i $url -threads 4 -t ${duration} ${output}"

            val currentTime = System.currentTimeMillis()
            // The session runs asynchronously, so withContext returns before the file exists. The
            // logged time is measured from before the call until the completion callback.
            FFmpegKit.executeAsync(
                command, {
                    Log.i(
                        "FFMpeg",
                        if (it.returnCode.isValueSuccess) "Success"
                        else "Take a look into log to see the problem "
                    )

                    if (it.returnCode.value == ReturnCode.SUCCESS) {
                        observeAudioSegment.invoke(Resource.Success(data = outputFile))
                        Log.i(
                            "FFMpeg",
                            "Time download: ${System.currentTimeMillis() - currentTime} ms"
                        )
                    } else {
                        observeAudioSegment.invoke(
                            Resource.DataError(
                                errorCode = it.returnCode.value,
                                messageError = it.allLogsAsString
                            )
                        )
                    }
                },
                { logLine -> Log.i("FFMpeg", logLine.message) },
                { statistics -> Log.i("FFMpeg", statistics.toString()) }
            )
        }
    }

    /**
     * Looks up the video, checks the duration limits and downloads the first audio format into the
     * music directory, then converts it. It reports progress percentages separately from the
     * Resource events.
     */
    suspend fun downloadYoutubeAudioFromYoutubeVideoId(
        videoId: String,
        observeDownloadProgress: (Int) -> Unit,
        observeYoutubeAudioDownloadEvent: (Resource<File>) -> Unit
    ) = withContext(Dispatchers.IO) {
        // Loading is always the first event, even when the network check below fails at once.
        observeYoutubeAudioDownloadEvent.invoke(Resource.Loading())

        if (!NetworkUtil.isConnection(applicationContext)) {
            observeYoutubeAudioDownloadEvent.invoke(Resource.DataError(ERROR_NETWORK_CONNECTION, NO_INTERNET_CONNECTION))
            return@withContext
        }

        try {
            val playerResponseYoutube = YouTube.player(videoId)
            if (playerResponseYoutube.isSuccess) {
                // If no audio format or URL exists, the safe-call chain yields null, and toString
                // turns it into the text "null". That text is then what the duration check
                // receives.
                val audioLink = playerResponseYoutube.getOrNull()?.streamingData?.adaptiveFormats?.firstOrNull { it.isAudio }?.url.toString()
                val timeDuration = getDurationOfSongFileInSeconds(audioLink)
                // A duration of exactly 0 is reported as a broken link, and nothing is
                // downloaded.
                if (timeDuration == 0L) {
                    observeYoutubeAudioDownloadEvent.invoke(Resource.DataError(URL_BROKEN_DOWN, "Your audio youtube link is broken down"))
                    return@withContext
                }
                // Durations below 300 seconds continue to the download; see
                // LIMIT_DURATION_IN_SECONDS.
                if (timeDuration >= LIMIT_DURATION_IN_SECONDS) {
                    observeYoutubeAudioDownloadEvent.invoke(Resource.DataError(
                        LIMIT_DURATION_IN_SECONDS, "Your audio youtube link must not be longer than 5 minutes"))
                    return@withContext
                }
                val name = getFileAudioName()
                val extension = "mp3"
                // This path is built from the same directory type, name and extension given to the
                // downloader. The two must stay in step, or conversion will look for a file the
                // download did not write.
                val finalAudioPath =
                    getExternalFilesDir(applicationContext, Environment.DIRECTORY_MUSIC) + "$name.$extension"
                handleDownloadFileToStorageWithOkDownload(
                    context = applicationContext,
                    urlDownload = audioLink,
                    extension = "mp3",
                    nameFile = name,
                    dirType = Environment.DIRECTORY_MUSIC,
                    handleDownloadedEvent = {
                        convertCodecAudio(File(finalAudioPath)) {
                            observeYoutubeAudioDownloadEvent.invoke(it)
                        }
                    }, observeDownloadProgress = {
                        observeDownloadProgress.invoke(it)
                    }, handleDownloadFailedEvent = {
                        observeYoutubeAudioDownloadEvent.invoke(Resource.DataError(it?.hashCode() ?: 0, it?.message.toString()))
                    }
                )

            } else {
                // player returns a Result, so failures can arrive here without throwing; the
                // Result's exception message is forwarded, or "null" when there is none.
                observeYoutubeAudioDownloadEvent.invoke(
                    Resource.DataError(
                        State.ERROR.ordinal,
                        playerResponseYoutube.exceptionOrNull()?.message.toString()
                    )
                )
            }
        } catch (ex: Exception) {
            // Exceptions thrown by player, by the duration lookup or while starting the download
            // are reported as a DataError with the exception's hashCode as code.
            Log.i("Extractor", "Error when extracting videoId: ${ex.message}")
            observeYoutubeAudioDownloadEvent.invoke(Resource.DataError(ex.hashCode(), ex.message.toString()))
        }
    }

    /**
     * Same lookup and duration checks as downloadYoutubeAudioFromYoutubeVideoId, but it reports
     * the audio stream URL itself instead of downloading it.
     */
    suspend fun extractYoutubeDownloadLink(
        videoId: String,
        observeYoutubeDownloadLinkEvent: (Resource<String>) -> Unit = {}
    ) =
        withContext(Dispatchers.IO) {
            observeYoutubeDownloadLinkEvent.invoke(Resource.Loading())

            if (!NetworkUtil.isConnection(applicationContext)) {
                observeYoutubeDownloadLinkEvent.invoke(
                    Resource.DataError(
                        ERROR_NETWORK_CONNECTION,
                        NO_INTERNET_CONNECTION
                    )
                )
                return@withContext
            }
            try {
                val playerResponseYoutube = YouTube.player(videoId)
                if (playerResponseYoutube.isSuccess) {
                    val audioLink =
                        playerResponseYoutube.getOrNull()?.streamingData?.adaptiveFormats?.firstOrNull { it.isAudio }?.url.toString()
                    val timeDuration = getDurationOfSongFileInSeconds(audioLink)
                    if (timeDuration == 0L) {
                        observeYoutubeDownloadLinkEvent.invoke(
                            Resource.DataError(
                                URL_BROKEN_DOWN,
                                "Your audio youtube link is broken down"
                            )
                        )
                        return@withContext
                    }
                    if (timeDuration >= LIMIT_DURATION_IN_SECONDS) {
                        observeYoutubeDownloadLinkEvent.invoke(
                            Resource.DataError(
                                LIMIT_DURATION_IN_SECONDS,
                                "Your audio youtube link must not be longer than 5 minutes"
                            )
                        )
                        return@withContext
                    }
                    // Success is sent only after both duration checks pass, so a delivered link is
                    // for audio shorter than 300 seconds.
                    observeYoutubeDownloadLinkEvent.invoke(
                        Resource.Success(data = audioLink)
                    )
                } else {
                    observeYoutubeDownloadLinkEvent.invoke(
                        Resource.DataError(
                            State.ERROR.ordinal,
                            playerResponseYoutube.exceptionOrNull()?.message.toString()
                        )
                    )
                }
            } catch (ex: Exception) {
                Log.i("Extractor", "Error when extracting videoId: ${ex.message}")
                observeYoutubeDownloadLinkEvent.invoke(
                    Resource.DataError(
                        ex.hashCode(),
                        ex.message.toString()
                    )
                )
            }
        }

    /**
     * Cold flow: nothing runs until it is collected, and each collection parses the id and calls
     * the player again. flowOn moves the whole body onto the IO dispatcher.
     */
    fun extractYoutubeVideoFromYoutubeLink(url: String): Flow<Resource<YoutubeVideo>> = flow {
        val videoIdYoutube = getVideoIdYoutube(url)

        if (!NetworkUtil.isConnection(applicationContext)) {
            emit(
                Resource.DataError(
                    ERROR_NETWORK_CONNECTION,
                    NO_INTERNET_CONNECTION
                )
            )
            return@flow
        }
        val playerResponseYoutube = YouTube.player(videoIdYoutube)
        if (playerResponseYoutube.isSuccess) {
            val audioLink =
                playerResponseYoutube.getOrNull()?.streamingData?.adaptiveFormats?.firstOrNull { it.isAudio }?.url.toString()
            val timeDuration = getDurationOfSongFileInSeconds(audioLink)
            if (timeDuration == 0L) {
                emit(
                    Resource.DataError(
                        URL_BROKEN_DOWN,
                        "Your audio youtube link is broken down"
                    )
                )
                return@flow
            }
            if (timeDuration >= LIMIT_DURATION_IN_SECONDS) {
                emit(
                    Resource.DataError(
                        LIMIT_DURATION_IN_SECONDS,
                        "Your audio youtube link must not be longer than 5 minutes"
                    )
                )
                return@flow
            }

            // lengthSeconds is converted to milliseconds before formatting; 212 seconds becomes
            // 212000 ms, and spaces are removed from the formatted text.
            val youtubeVideo = playerResponseYoutube.getOrNull()?.videoDetails?.run {
                YoutubeVideo(
                    id = videoIdYoutube,
                    thumbnails = listOf(thumbnail.thumbnails.firstOrNull()?.url),
                    title = title,
                    null,
                    channel = author,
                    duration = (lengthSeconds.toLong() * 1000).toTimeDuration(true).replace(" ", ""),
                    views = viewCount,
                    null,
                    urlSuffix = audioLink
                )
            }
            // When videoDetails is null, nothing is emitted and the flow completes without a
            // value.
            if (youtubeVideo != null) {
                emit(
                    Resource.Success(youtubeVideo)
                )
            }
        } else {
            // Unlike the callback methods, the player's own error message is dropped here and a
            // fixed message is emitted.
            emit(
                Resource.DataError(
                    State.ERROR.ordinal,
                    "Error when extracting from Youtube"
                )
            )
        }
    }.catch { ex ->
        Log.i("Extractor", "Error when extracting videoId: ${ex.message}")
        // catch only sees exceptions from the flow body above it, and turns them into one
        // DataError emission so collectors do not get the exception.
        emit(
            Resource.DataError(
                ex.hashCode(),
                ex.message.toString()
            )
        )
    }.flowOn(Dispatchers.IO)

    fun getVideoIdYoutube(url: String): String {
        if (url.contains(YOUTUBE_STREAM_LINK) || url.contains(YOUTUBE_STREAM_LINK_WITHOUT_WWW)) {
            // youtube.com links: the id follows "?v=" and ends at the next "&"
            return url.substringAfter(YOUTUBE_DOMAIN_VIDEO_KEY_DELIMITER)
                .substringBefore(KEY_AND_DELIMITER)
        } else { // other links: the id is the last path segment, without query
            return url.substringAfterLast("/").substringBefore(QUESTION_MASK_DELIMITER)
        }
    }

    /**
     * ERROR's ordinal, 1, is used as an error code in DataError results, so reordering the entries
     * changes that number.
     */
    enum class State {
        SUCCESS, ERROR
    }
}
