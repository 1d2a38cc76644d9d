package com.brinedor.aimusic.service

import android.content.Intent
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.lifecycle.MutableLiveData
import com.orhanobut.hawk.Hawk
import com.brinedor.aimusic.data.database.library.LibraryDao
import com.brinedor.aimusic.data.dto.time_transferring.TimeTransferringVoice
import com.brinedor.aimusic.data.dto.voice_transfer_model.VoiceTransferModel
import com.brinedor.aimusic.utils.firebase.startNotificationForeground
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

/**
 * Voice transfers in the background, the way ProcessingService trains models: for each queued
 * VoiceTransferModel a thread moves its progress over Hawk "time_transferring" ms while it waits for
 * the transfer's result under Hawk "voice_transfer_key_<idToObserve>" (the output link, or "fail"),
 * then writes it into the library row of the same uuid: 100 and the link, or -1.
 */
@AndroidEntryPoint
class TransferringService : Hilt_TransferringService() {

    @Inject
    lateinit var libraryDao: LibraryDao

    private lateinit var transferringHandler: Handler
    private val transferringThread = HandlerThread("Transferring")

    companion object {
        private const val SERVICE_NOTIFICATION_ID = 51711
        private const val CHANNEL_ID = "voice_transferring_channel_id"
        private const val TITLE_NOTIFICATION = "AI Voice Transferring"
        private const val CONTENT_NOTIFICATION = "Your song is being sung in the AI voice"
        private const val TIME_TRANSFERRING_KEY = "time_transferring"
        private const val VOICE_TRANSFER_KEY = "voice_transfer_key_"
        private const val LINK_NOT_AVAILABLE_YET = "link_not_available_yet"
        private const val FAIL = "fail"

        /**
         * Progress of each queued transfer by its idToObserve: 0..98 while waiting, 100 once the link
         * is stored, -1 when the transfer failed.
         */
        val progressTransferringMap: MutableMap<String, MutableLiveData<Float>> = ConcurrentHashMap()

        val transferringModels: MutableList<VoiceTransferModel> = CopyOnWriteArrayList()

        // Holds the ids whose thread has been started. Only the handler thread touches it. Entries
        // are never removed, so an idToObserve queued again after it ended starts no new thread
        // while the process lives.
        private val transferringMap = mutableMapOf<String, VoiceTransferModel>()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        transferringThread.start()
        transferringHandler = Handler(transferringThread.looper)
    }

    override fun onDestroy() {
        // This drops a loop still waiting in the queue. A loop already running keeps the thread
        // until the queue is empty.
        transferringHandler.removeCallbacksAndMessages(null)
        transferringThread.quitSafely()
        super.onDestroy()
    }

    private fun startTransferringVoice(voiceTransferModel: VoiceTransferModel) {
        Thread {
            val uuid = voiceTransferModel.idToObserve
            // Expected duration in ms. The bar shows i * 100 / timeTransferring: with 60 000 ms,
            // it shows 50 after 30 s.
            val timeTransferring = Hawk.get(TIME_TRANSFERRING_KEY, TimeTransferringVoice()).time
            var i = 0L
            // A model taken off the queue (stopTransferringVoiceEvent) is no longer followed.
            while (transferringModels.contains(voiceTransferModel)) {
                val result = Hawk.get(VOICE_TRANSFER_KEY + uuid, LINK_NOT_AVAILABLE_YET)
                if (result != LINK_NOT_AVAILABLE_YET) {
                    val progress = if (result != FAIL) 100 else -1
                    // runBlocking holds this plain thread until the row is written. Observers told
                    // of the end therefore find the link already in the library.
                    runBlocking { libraryDao.updateLibraryItemByUUID(uuid, progress, result) }
                    // postValue is used because this is not the main thread. An id with no
                    // LiveData in the map gets no progress.
                    progressTransferringMap[uuid]?.postValue(progress.toFloat())
                    break
                }
                // Until the result is there the bar stops at 98, below the 99 from which the home
                // screen no longer shows the item as generating.
                progressTransferringMap[uuid]?.postValue(((i * 100f) / timeTransferring).coerceAtMost(98f))
                i += 1000
                Thread.sleep(1000)
            }
            // Each thread removes its model when done. Once all are gone, the handler loop stops
            // the service.
            transferringModels.remove(voiceTransferModel)
        }.start()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Foreground is entered on every start command, before any work is queued.
        startNotificationForeground(
            notificationId = SERVICE_NOTIFICATION_ID,
            title = TITLE_NOTIFICATION,
            channelId = CHANNEL_ID,
            content = CONTENT_NOTIFICATION,
            notificationForegroundBehavior = NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE
        )

        // This loop occupies the handler thread. A later onStartCommand posts a second loop, which
        // only runs after this one has returned.
        transferringHandler.post {
            while (true) {
                // This is checked before any thread starts, so a service started with an empty
                // queue stops at once.
                if (transferringModels.isEmpty()) {
                    stopSelf()
                    return@post
                }
                transferringModels.forEach { voiceTransferModel ->
                    if (!transferringMap.containsKey(voiceTransferModel.idToObserve)) {
                        transferringMap[voiceTransferModel.idToObserve] = voiceTransferModel
                        startTransferringVoice(voiceTransferModel)
                    }
                }
                // Models added to the list meanwhile are picked up within a second.
                Thread.sleep(1000)
            }
        }

        // Not restarted after the process dies. The queue lives only in memory.
        return START_NOT_STICKY
    }
}
