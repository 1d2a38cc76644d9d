/*
 * Background worker that reports timed progress and does no other work. It reads a duration in
 * milliseconds from its input, publishes the elapsed share of it as a percentage once per second,
 * and then succeeds.
 */
package com.brinedor.aimusic.utils.processing

import android.annotation.SuppressLint
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ProcessingWorker(
    private val context: Context, private val params: WorkerParameters
) : CoroutineWorker(context, params) {

    companion object {
        const val PROCESSING_WORKER = "processing_worker"
        const val PROGRESS_KEY = "progress_key"
    }

    @SuppressLint("RestrictedApi")
    override suspend fun doWork(): Result {

        // Missing input falls back to 60,000 ms, which gives 61 progress updates because the loop
        // includes the end value.
        val timeTraining = params.inputData.getLong("time_training", 60_000L)
        var curPercent = 0L
        withContext(Dispatchers.IO) {
            // Publishes elapsed time as a percentage of the training time once per second
            while (curPercent <= timeTraining) {
                // With 60,000 ms, curPercent 30,000 gives 50.0 and the last pass gives 100.0; a
                // duration of 0 publishes NaN once.
                val progress = curPercent.toFloat() * 100 / timeTraining
                setProgress(workDataOf(PROGRESS_KEY to progress))
                curPercent += 1000L
                delay(1000L)
            }
        }

        return Result.success()
    }
}
