/*
 * Logs an RxDownload4 stream error's message under AudioSegmentDownloader's tag; it serves as the
 * onError handler.
 */
package com.brinedor.aimusic.utils.download

import android.util.Log

internal object RxErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Log.e(
            AudioSegmentDownloader.TAG,
            "Error in download audio segment: ${throwable.message}"
        )
    }
}
