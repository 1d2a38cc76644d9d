/*
 * Runs a foreground service that works through a shared queue of conversion requests, downloading
 * each model's audio and combining its image with that audio into a video. The companion
 * collections are static and shared with callers: converterModels is the input queue,
 * converterModelsMapFlow holds a Resource state flow per uuid, and stateConvertingModels holds a
 * coarse status per uuid. onCreate must start the handler thread before onStartCommand can post
 * the polling loop onto it. The loop thread scans the queue and starts downloads, while each
 * conversion is collected in a coroutine on the IO dispatcher. stopEverything sets the stopped
 * flag, quits the thread and clears the flow map.
 */
package com.brinedor.aimusic.service

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.widget.RemoteViews
import com.example.aimusic.R
import com.brinedor.aimusic.data.Resource
import com.brinedor.aimusic.data.dto.converter_model.ConverterModel
import com.brinedor.aimusic.data.dto.converter_model.Mp3ToMp4ConverterModel
import com.brinedor.aimusic.data.dto.state_converting.StateConverting
import com.brinedor.aimusic.utils.download.DownloadHelper
import com.brinedor.aimusic.utils.file.converter.AudioToVideoConverter
import com.brinedor.aimusic.utils.firebase.showNotification
import com.brinedor.aimusic.utils.firebase.startNotificationForeground
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ConvertingVideoService : Hilt_ConvertingVideoService() {

    @Inject
    lateinit var audioToVideoConverter: AudioToVideoConverter

    @Inject
    lateinit var downloadHelper: DownloadHelper

    /**
     * Hosts the polling loop, so its one-second sleeps happen off the main thread.
     */
    private val convertingThread = HandlerThread("Converting")

    /**
     * Stays null until onCreate; while it is null, the safe call in onStartCommand posts nothing.
     */
    private var convertingHandler: Handler? = null

    /**
     * Volatile, so the loop thread sees a stop that onDestroy sets from another thread.
     */
    @Volatile
    private var stopped = false

    companion object {

        private const val CONVERT_VIDEO_NOTIFICATION_ID = 407
        private const val CONVERT_VIDEO_CHANNEL_ID_RESULT = "convert_video_channel_id_result"
        private const val CONVERT_VIDEO_CHANNEL_ID = "convert_video_channel_id"

        /**
         * Copy-on-write, so the loop can iterate the queue while other threads add to it.
         */
        val converterModels:
                MutableList<ConverterModel> = CopyOnWriteArrayList()

        /**
         * Keyed by model uuid; an existing key marks a model as started, so each uuid is
         * downloaded once until the map is cleared.
         */
        val converterModelsMapFlow:
                MutableMap<String, MutableStateFlow<Resource<File>>> = ConcurrentHashMap()

        /**
         * Unlike the flow map, stopEverything leaves this map as it is, so final statuses stay
         * readable.
         */
        val stateConvertingModels: MutableMap<String, StateConverting>
            = ConcurrentHashMap()
    }

    /**
     * Every conversion collection and every failure emit runs in this scope.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * Binding is unsupported; the service is only started.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        convertingThread.start()
        convertingHandler = Handler(convertingThread.looper)
    }

    override fun onDestroy() {
        try {
           // Any exception is printed and swallowed, so super.onDestroy still runs.
           stopEverything()
            stopSelf()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startNotificationForeground(
            notificationId = CONVERT_VIDEO_NOTIFICATION_ID,
            title = "Downloading your audio",
            channelId = CONVERT_VIDEO_CHANNEL_ID,
            content = "Your audio is downloading and processing. Please wait",
            remoteViews = RemoteViews(
                packageName,
                R.layout.layout_custom_converting_notification
            )
        )

        // Polls the queue every second, starting a download for each model not yet tracked;
        // stops the service once the queue is empty.
        convertingHandler?.post {
            // Each pass scans the whole queue and then sleeps, so this loop holds the converting
            // thread until it breaks.
            while (true) {
                // The loop exits once the queue is empty or the service is stopped; nothing in
                // this service removes entries from it.
                if (stopped) break
                // For example, a start command that arrives with an empty queue stops the service
                // on its first pass.
                if (converterModels.isEmpty()) {
                    stopEverything()
                    stopSelf()
                    break
                }

                // Every queued model must be an Mp3ToMp4ConverterModel; any other type throws here
                // and ends the loop.
                converterModels.map { it as Mp3ToMp4ConverterModel }.forEach { mp3ToMp4ConverterModel ->
                    if (!stopped && !converterModelsMapFlow.contains(mp3ToMp4ConverterModel.uuid)) {
                        // The flow is registered before the download starts, so observers see
                        // Loading and the next pass skips this uuid.
                        converterModelsMapFlow[mp3ToMp4ConverterModel.uuid] =  MutableStateFlow<Resource<File>>(Resource.Loading())
                        stateConvertingModels[mp3ToMp4ConverterModel.uuid] = StateConverting.CONVERTING

                        downloadHelper.downloadAudio(
                            outputLink = mp3ToMp4ConverterModel.urlMp3Download,
                            observeFileDownloadedEvent = { mp3File ->
                                scope.launch {
                                    audioToVideoConverter.convertFile(listOf(mp3ToMp4ConverterModel.imageFile, mp3File), true).collect {
                                        // The safe call skips the emit once stopEverything has
                                        // cleared the map.
                                        converterModelsMapFlow[mp3ToMp4ConverterModel.uuid]?.emit(it)
                                        // Success posts a result notification and marks DONE,
                                        // DataError marks FAIL, and any other state marks
                                        // CONVERTING.
                                        if (it is Resource.Success) {
                                            val message = getString(R.string.your_video_is_converted_successfully)
                                            this@ConvertingVideoService.showNotification(
                                                channelId = CONVERT_VIDEO_CHANNEL_ID_RESULT,
                                                content = message,
                                                timeoutShow = 3000L
                                            )
                                            stateConvertingModels[mp3ToMp4ConverterModel.uuid] = StateConverting.DONE
                                        } else if (it is Resource.DataError) {
                                            stateConvertingModels[mp3ToMp4ConverterModel.uuid] = StateConverting.FAIL
                                        } else {
                                            stateConvertingModels[mp3ToMp4ConverterModel.uuid] = StateConverting.CONVERTING
                                        }
                                    }
                                }
                            },
                            observeDownloadProgress = {},
                            handleDownloadFailedEvent = {
                                scope.launch {
                                    stateConvertingModels[mp3ToMp4ConverterModel.uuid] = StateConverting.FAIL
                                    // The error code is the throwable's hashCode, or 0 when it is
                                    // null; a null message becomes the text "null".
                                    converterModelsMapFlow[mp3ToMp4ConverterModel.uuid]?.emit(Resource.DataError(it?.hashCode() ?: 0, it?.message.toString()))
                                }
                            }
                        )
                    }
                }

                Thread.sleep(1000)
            }
        }

        // If the system kills the service, it is not recreated to redeliver this command.
        return START_NOT_STICKY
    }

    private fun stopEverything() {
        // The flag is set first, so the loop breaks on its next check and skips any new downloads.
        stopped = true
        // The looper finishes messages already due and then exits.
        convertingThread.quitSafely()
        converterModelsMapFlow.clear()
    }
}
