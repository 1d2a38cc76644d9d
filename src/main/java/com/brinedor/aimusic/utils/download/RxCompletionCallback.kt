/*
 * Runs when an rxdownload4 download completes. It logs the time elapsed since startTime, finds the
 * file the library saved for the URL and copies it to destination with copyFile. When the copy
 * reports completion, the nested callback notifies the caller and deletes the library's file. The
 * subscription is read through the disposable supplier and disposed once copyFile returns.
 */
package com.brinedor.aimusic.utils.download

import android.util.Log
import com.brinedor.aimusic.utils.file.copyFile
import io.reactivex.disposables.Disposable
import java.io.File
import zlc.season.rxdownload4.file

internal class RxCompletionCallback(
    private val urlDownload: String,
    private val startTime: Long,
    private val destination: File,
    private val handleDownloadedEvent: () -> Unit,
    private val disposable: () -> Disposable?
) : () -> Unit {
    override fun invoke() {
        Log.i("RxDownload", "Time download with RxDownload: ${(System.currentTimeMillis() - startTime)}")
        val downloadedFile = urlDownload.file()
        copyFile(downloadedFile, destination, CopyCompleteCallback(handleDownloadedEvent, downloadedFile))
        disposable()?.dispose()
    }

    private class CopyCompleteCallback(
        private val handleDownloadedEvent: () -> Unit,
        private val downloadedFile: File
    ) : (File) -> Unit {
        override fun invoke(p1: File) {
            handleDownloadedEvent()
            downloadedFile.delete()
        }

    }
}
