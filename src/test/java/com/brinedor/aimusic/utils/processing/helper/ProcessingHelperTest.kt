package com.brinedor.aimusic.utils.processing.helper

import androidx.lifecycle.asLiveData
import androidx.startup.InitializationProvider
import com.brinedor.aimusic.data.dto.processing.ProcessingModel
import com.brinedor.aimusic.data.dto.time_processing.TimeProcessingTraining
import com.brinedor.aimusic.listener.ProcessingListener
import com.brinedor.aimusic.service.ProcessingService
import com.brinedor.aimusic.service.awaitOnMainLooper
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProcessingHelperTest {
    private val app = RuntimeEnvironment.getApplication()
    private val helper = ProcessingHelper(app)
    private val model = ProcessingModel(progress = 0f, name = "My Voice")
    private val progress = mutableListOf<Float>()

    @Before
    fun startTraining() {
        Hawk.init(app).build()
        // the remote setting for how long training takes
        Hawk.put("time_training", TimeProcessingTraining(2_000))
        // what a device runs at start: WorkManager's initializer
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        helper.setProcessingListener(model, object : ProcessingListener {
            override fun onProgress(progress: Float) {
                this@ProcessingHelperTest.progress += progress
            }
        })
        helper.processingModelInBackground(model)
        Robolectric.buildService(ProcessingService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
    }

    @Test
    fun aModelTrainedInTheBackgroundReachesOneHundredPercent() {
        val workerProgress = mutableListOf<Float>()
        helper.getInfoProcessingModel(model).asLiveData().observeForever { workerProgress += it }
        awaitOnMainLooper { progress.lastOrNull() == 100f && workerProgress.lastOrNull() == 100f }
        assertEquals(progress.sorted(), progress)
        assertTrue(progress.first() < 100f)
    }

    @Test
    fun theTrainersFailureEndsTheModelAtMinusOne() {
        // where the trainer's result handler stores a failed training for the model's uuid
        Hawk.put("voice_trainer_key_${model.uuid}", "fail")
        awaitOnMainLooper { progress.lastOrNull() == -1f }
    }
}
