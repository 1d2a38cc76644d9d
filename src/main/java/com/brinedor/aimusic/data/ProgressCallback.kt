/*
 * Passes each progress value unchanged to the wrapped callback.
 */
package com.brinedor.aimusic.data

internal class ProgressCallback(
    private val callback: (Int) -> Unit
) : (Int) -> Unit {
    override fun invoke(progress: Int) {
        callback(progress)
    }
}
