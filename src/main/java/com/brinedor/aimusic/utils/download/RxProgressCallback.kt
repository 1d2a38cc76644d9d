/*
 * Logs each rxdownload4 Progress and forwards its percent as an Int; toInt drops any fraction, so
 * 42.9 becomes 42.
 */
package com.brinedor.aimusic.utils.download

import android.util.Log
import zlc.season.rxdownload4.Progress

internal class RxProgressCallback(
    private val  observeDownloadProgress: (Int) -> Unit
) : (Progress) -> Unit {
    override fun invoke(p1: Progress) {
        Log.i("RxDownload", "Percent: ${p1.percent()}")
        observeDownloadProgress(p1.percent().toInt())
    }
}
