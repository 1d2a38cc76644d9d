/*
 * Runs the producer up to maxRetries times and emits its value to the collector on success. After
 * each failure it emits the mapped error, so a collector may see several errors before a success.
 */
package com.brinedor.aimusic.data

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class RetryOnNetworkError(
    private val producer: suspend () -> Any,
    private val errorMapper: (Exception) -> Any?,
    private val maxRetries: Int
) {
    suspend fun invoke(collector: FlowCollector<Any?>) {
        // With maxRetries of 0 or less the loop never runs and nothing is emitted; with 3, a
        // connection error can be tried three times.
        for (attempt in 0 until maxRetries) {
            try {
                collector.emit(producer.invoke())
                return
            } catch (e: Exception) {
                collector.emit(errorMapper(e))
                // Only connection errors are retried, after a short pause
                if (e.message != "Network Error Connection") {
                    break
                }
                delay(500)
            }
        }
    }
}
