/*
 * Starts, tracks and cancels background processing of a ProcessingModel, keyed throughout by the
 * model's uuid. The model is queued in ProcessingService's shared list, and a listener can be
 * stored in that service's map under the uuid's string form. A WorkManager request uses the same
 * uuid as its id. Callers start with processingModelInBackground and stop with
 * stopProcessingModelEvent, which drops the listener entry and cancels the work.
 */
package com.brinedor.aimusic.utils.processing.helper

import android.content.Context
import android.content.Intent
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.orhanobut.hawk.Hawk
import com.brinedor.aimusic.data.dto.processing.ProcessingModel
import com.brinedor.aimusic.data.dto.time_processing.TimeProcessingTraining
import com.brinedor.aimusic.listener.ProcessingListener
import com.brinedor.aimusic.service.ProcessingService
import com.brinedor.aimusic.utils.processing.ProcessingWorker
import com.brinedor.aimusic.utils.processing.isServiceRunning
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ProcessingHelper @Inject constructor(private val context: Context) {
    private val serviceIntent = Intent(context, ProcessingService::class.java)

    /**
     * Hands the model to ProcessingService, which reports to the listener set for its uuid and
     * stops at the trainer's result, and runs a ProcessingWorker under the same uuid, whose
     * progress getInfoProcessingModel reads.
     */
    fun processingModelInBackground(processingModel: ProcessingModel) {
        ProcessingService.processingModels.add(processingModel)
        // A running service is not started again; the model only joins its shared list.
        if (!isServiceRunning(ProcessingService::class.java, context)) {
            context.startService(serviceIntent)
        }
        // The saved training time goes to the worker as input data; with nothing saved, a default
        // TimeProcessingTraining supplies the time.
        val timeTraining = Hawk.get("time_training", TimeProcessingTraining()).time
        WorkManager.getInstance(context).enqueue(
            OneTimeWorkRequestBuilder<ProcessingWorker>()
                .setId(processingModel.uuid)
                .addTag(ProcessingWorker.PROCESSING_WORKER)
                .setInputData(workDataOf("time_training" to timeTraining))
                .build()
        )
    }

    fun setProcessingListener(processingModel: ProcessingModel, listener: ProcessingListener) {
        // A second listener for the same uuid replaces the first.
        ProcessingService.progressProcessingListenerMap[processingModel.uuid.toString()] = listener
    }

    fun stopProcessingModelEvent(processingModel: ProcessingModel) {
        ProcessingService.progressProcessingListenerMap.remove(processingModel.uuid.toString())
        // Cancelling by uuid reaches the request because it was built with
        // setId(processingModel.uuid).
        WorkManager.getInstance(context).cancelWorkById(processingModel.uuid)
    }

    /**
     * A finished worker no longer carries progress, so it reads as 100.
     */
    fun getInfoProcessingModel(processingModel: ProcessingModel): Flow<Float> =
        WorkManager.getInstance(context).getWorkInfoByIdFlow(processingModel.uuid).map { workInfo ->
            if (workInfo?.state == WorkInfo.State.SUCCEEDED) 100f
            else workInfo?.progress?.getFloat(ProcessingWorker.PROGRESS_KEY, 0f) ?: 0f
        }
}
