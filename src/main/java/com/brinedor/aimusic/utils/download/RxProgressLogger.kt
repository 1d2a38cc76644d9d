/*
 * Logs the percent from each RxDownload4 progress update under AudioSegmentDownloader's tag at
 * error level; it serves as the onNext handler.
 */
package com.brinedor.aimusic.utils.download

import android.util.Log

import zlc.season.rxdownload4.Progress

internal object RxProgressLogger : (Progress) -> Unit {
    override fun invoke(progress: Progress) {
        Log.e(
            AudioSegmentDownloader.TAG,
            "Progress downloading audio segment: ${progress.percent()}"
        )
    }
}
