/*
 * Callback taking an Int progress value, and it ignores every value given.
 */
package com.brinedor.aimusic.data

object NoOpIntCallback : (Int) -> Unit {
    private fun onProgress(progress: Int) {
        // no-op
    }
    override operator fun invoke(progress: Int) {
        onProgress(progress)
    }
}
