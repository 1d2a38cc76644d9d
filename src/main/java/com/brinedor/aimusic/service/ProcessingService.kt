/*
 * Runs AI voice-model training as a foreground service that reports each job's progress to
 * registered listeners. Other code adds jobs to processingModels and starts the service;
 * onStartCommand shows the notification, then a loop on the processing HandlerThread checks the
 * list every second and starts one worker thread per new uuid. Each worker reports progress until
 * Hawk holds a result under its uuid, then removes its job. When the list is empty, the loop shuts
 * down the threads and stops the service.
 */
package com.brinedor.aimusic.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import com.example.aimusic.R
import com.orhanobut.hawk.Hawk
import com.brinedor.aimusic.data.dto.processing.ProcessingModel
import com.brinedor.aimusic.data.dto.time_processing.TimeProcessingTraining
import com.brinedor.aimusic.listener.ProcessingListener
import com.brinedor.aimusic.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow

@AndroidEntryPoint
class ProcessingService : Hilt_ProcessingService() {
    private val executor: ExecutorService = Executors.newFixedThreadPool(4)
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default)
    private val mainScope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * Assigned in onCreate once processingThread is started, so it exists before onStartCommand
     * posts the polling loop.
     */
    private lateinit var processingHandler: Handler
    private val processingThread = HandlerThread("Processing")

    companion object {
        private const val SERVICE_NOTIFICATION_ID = 51710
        private const val ID_PENDING_INTENT = 2002
        private const val CHANNEL_ID = "model_processing_channel_id"
        private const val NAME_NOTIFICATION_CHANNEL = "Model Voice Processing"
        private const val CONTENT_NOTIFICATION = "Your voice is processing into AI model"
        private const val TIME_TRAINING_KEY = "time_training"
        private const val VOICE_TRAINER_KEY = "voice_trainer_key_"
        private const val FAIL = "fail"

        // Looked up by uuid string each time progress is sent, so a listener registered or
        // replaced mid-job receives the later updates.
        val progressProcessingListenerMap = mutableMapOf<String, ProcessingListener>()
        val progressProcessingMap = mutableMapOf<String, MutableSharedFlow<Float>>()

        // Holds the uuids already started. It is only touched on the processing thread in this
        // class, and entries stay after a job ends, so the same uuid is not started twice.
        private val processingMap = mutableMapOf<String, ProcessingModel>()

        // Synchronized because the polling loop reads it while worker threads remove finished
        // jobs.
        val processingModels: MutableList<ProcessingModel> = Collections.synchronizedList(mutableListOf())
    }


    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Also called from inside the loop running on processingThread; quitSafely lets that running
     * message return before the looper stops.
     */
    private fun clearEverything() {
        executor.shutdown()
        processingHandler.removeCallbacksAndMessages(null)
        processingThread.quitSafely()
    }

    override fun onCreate() {
        super.onCreate()
        processingThread.start()
        processingHandler = Handler(processingThread.looper)
    }

    private fun showNotification() {
        createNotificationChannel()
        val pendingIntent: PendingIntent = Intent(this, MainActivity::class.java).let { notificationIntent ->
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // FLAG_IMMUTABLE is required for PendingIntents on API 31+; FLAG_UPDATE_CURRENT reuses
            // the same request code on each start.
            PendingIntent.getActivity(this,ID_PENDING_INTENT, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }

        val builder: NotificationCompat.Builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationCompat.Builder(this, CHANNEL_ID)
        } else {
            NotificationCompat.Builder(this)
        }

        builder.apply {
            setContentTitle(NAME_NOTIFICATION_CHANNEL)
            setContentText(CONTENT_NOTIFICATION)
            setSmallIcon(R.drawable.icon_app_test)
            setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
            setContentIntent(pendingIntent)
            setPriority(NotificationCompat.PRIORITY_DEFAULT)
        }

        val notification: Notification = builder.build()

        // Android 14 requires a foreground service type to be passed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) { //android 14
            startForeground(SERVICE_NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE)
        } else {
            startForeground(SERVICE_NOTIFICATION_ID, notification)
        }
    }

    override fun onDestroy() {
        // Clean up tasks when the service is destroyed
        clearEverything()
        stopSelf()
        super.onDestroy()
    }

    /**
     * Progress is paced by timeTraining rather than measured. For example, timeTraining 10000
     * sends 0, 10, …, 100 over 11 steps of 500 ms, about 5.5 s. A zero value gives a single NaN
     * progress, and a negative value sends nothing.
     */
    private fun startProcessingModel(processingModel: ProcessingModel) {
        val thread = Thread {
            var i: Long = 0
            val timeTraining =
                Hawk.get(TIME_TRAINING_KEY, TimeProcessingTraining()).time
            val timeInitial = System.currentTimeMillis()
            while (i <= timeTraining) {
                // The result is read before the sleep, so a result that appears during the sleep
                // is only seen on the next step.
                val result = Hawk.get<String>(VOICE_TRAINER_KEY + processingModel.uuid)
                val progress = ((i * 100f) / timeTraining)

                // Listener calls go to the main thread because this runs on a plain worker thread.
                mainScope.launch {
                    val listener = progressProcessingListenerMap[processingModel.uuid.toString()]
                    listener?.onProgress(progress)
                }
                i += 1000
                Thread.sleep(500)

                //check time
                val time = System.currentTimeMillis() - timeInitial
                // The result is ignored during the first second, so a brief job still reports some
                // progress first. The value "fail" maps to -1 and any other value maps to 100.
                if (result != null && time >= 1000) {
                    mainScope.launch {
                        val listener = progressProcessingListenerMap[processingModel.uuid.toString()]
                        if (result != FAIL) {
                            listener?.onProgress(100f)
                            Log.i("Trainer", "Progress: 100")
                        } else {
                            listener?.onProgress(-1f)
                            Log.i("Trainer", "Progress: -1")
                        }
                    }
                    break
                }
            }
            // This runs whether the loop ended early or ran out of steps, so the polling loop can
            // later find the list empty and stop the service.
            processingModels.remove(processingModel)
        }
        thread.start()
    }

    private fun createNotificationChannel() {
        //check is api level 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(CHANNEL_ID, NAME_NOTIFICATION_CHANNEL, importance)

            // Register the channel with the system. You can't change the importance
            // or other notification behaviors after this
            val notificationManager =
                getSystemService(NotificationManager::class.java) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        showNotification()

        // The loop blocks processingThread for the service's whole lifetime. Later onStartCommand
        // calls queue more loops behind it, and those run only after it returns.
        processingHandler.post {
            try {
                while (true) {
                    if (processingModels.isEmpty()) {
                        clearEverything()
                        stopSelf()
                        return@post
                    }
                    // ArrayList copies through the synchronized toArray, giving a snapshot that
                    // workers removing jobs cannot disturb during iteration.
                    val models = ArrayList(processingModels)
                    models.forEach { processingModel ->
                        if (!processingMap.containsKey(processingModel.uuid.toString())) {
                            startProcessingModel(processingModel)
                            processingMap[processingModel.uuid.toString()] = processingModel
                        }
                    }
                    Thread.sleep(1000)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // If the process is killed, the service is not recreated.
        return START_NOT_STICKY
    }
}
