/*
 * Starts file downloads through four interchangeable back ends: the platform DownloadManager, a
 * multi-connection downloader, OkDownload and rxdownload4. Each saves the file as name.extension
 * under a directory chosen per call. Callers pass lambdas for progress as an integer percent and
 * for completion; some back ends also take a failure callback or a receiver for the
 * DownloadManager id. The DownloadManager handler gets no completion event, so it polls its own
 * download row from a Handler every 10 ms until the download reaches a final state. The
 * rxdownload4 handler lets the library save to its own file first, then RxCompletionCallback
 * copies that file to the destination and RxProgressCallback forwards the percentages.
 */
package com.brinedor.aimusic.utils.download

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.listener.DownloadListener1
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist
import com.brinedor.aimusic.downloadEnvironmentPath
import com.brinedor.aimusic.utils.firebase.getExternalFilesDir
import io.reactivex.disposables.Disposable
import io.reactivex.internal.schedulers.IoScheduler
import io.reactivex.rxkotlin.subscribeBy
import java.io.File
import zlc.season.rxdownload4.download

/**
 * Returns the app-specific external files directory with a trailing separator, so a file name can
 * be appended directly. If the directory is unavailable, StringBuilder appends the null path as
 * the text "null".
 */
fun cacheExternalDir(context: Context): String {
    return StringBuilder()
        .append(context.getExternalFilesDir(null)?.absolutePath)
        .append(File.separator)
        .toString()
}

/**
 * Enqueues a Wi-Fi-only download into the public Pictures directory as nameFile.extension, with a
 * visible notification, and returns the DownloadManager id at once. The transfer runs in the
 * system service, and nothing here reports progress or completion.
 */
fun downloadFileToStorage(context: Context, urlDownload: String, extension: String, nameFile: String = "closet"): Long {
    val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    val uri = Uri.parse(urlDownload)
    val request: DownloadManager.Request = DownloadManager.Request(uri)
        .setTitle(nameFile) // Title of the Download Notification
        .setDescription("$nameFile is downloading") // Description of the Download Notification
        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE) // Visibility of the download Notification
        .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI) // Set on which Network the download should start
        .setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, "$nameFile.$extension") // Set the local destination for the downloaded file to the public Pictures directory
    return downloadManager.enqueue(request)
}

fun handleDownloadFileToStorageWithCustomDownloader(
    context: Context,
    urlDownload: String,
    extension: String,
    nameFile: String = "closet",
    dirType: String? = null,
    handler: Handler = Handler(Looper.getMainLooper()),
    handleDownloadedEvent: () -> Unit = {},
    observeDownloadProgress: (Int) -> Unit = {},
    getDownloadId: (Long) -> Unit = {},
    visibility: Int = DownloadManager.Request.VISIBILITY_HIDDEN,
    isSaveToExternalStorage: Boolean = false
) {
    // The directory string is joined to the file name with no separator added, so it must already
    // end with one.
    val destinationPath = getExternalFilesDir(context, dirType) + "$nameFile.$extension"

    // Passes the URL, the target path and a count of 16 to the multi-threaded downloader.
    MultiThreadedDownloader.downloadFileWithMultipleThreads(
        urlDownload, destinationPath, 16
    )
}

/**
 * Enqueues a DownloadManager request and hands its id to getDownloadId. It then polls the download
 * row on handler every 10 ms, reporting the percent while the download runs and calling
 * handleDownloadedEvent once it succeeds. Polling stops when the row disappears, succeeds or
 * fails. By default handler uses the main looper, so the callbacks run on that thread.
 */
@SuppressLint("Range", "CheckResult")
fun handleDownloadFileToStorageWithDownloadManager(
    context: Context,
    urlDownload: String,
    extension: String,
    nameFile: String = "closet",
    dirType: String? = null,
    handler: Handler = Handler(Looper.getMainLooper()),
    handleDownloadedEvent: () -> Unit = {},
    observeDownloadProgress: (Int) -> Unit = {},
    getDownloadId: (Long) -> Unit = {},
    visibility: Int = DownloadManager.Request.VISIBILITY_HIDDEN,
    isSaveToExternalStorage: Boolean = false
) {
    // Declared before the Runnable body so that the body can refer to it when rescheduling. The
    // empty placeholder is replaced below, before anything is posted.
    var downloadRunnable: Runnable = Runnable { }
    var downloadId: Long = 0
    val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    val uri = Uri.parse(urlDownload)
    val request: DownloadManager.Request = DownloadManager.Request(uri)
        .setTitle(nameFile) // Title of the Download Notification
        .setDescription("$nameFile is downloading") // Description of the Download Notification
        .setNotificationVisibility(visibility) // Visibility of the download Notification
        .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI) // Set on which Network the download should start

    if (isSaveToExternalStorage) {
        request.setDestinationInExternalPublicDir(dirType, "$nameFile.$extension") // Set the local destination for the downloaded file to a path within the public external storage directory
    }
    else {
        request.setDestinationInExternalFilesDir(context, dirType, "$nameFile.$extension") // Set the local destination for the downloaded file to a path within the application's external files directory
    }

    // enqueue returns at once; the id is the only handle for querying this download's row later.
    downloadId = downloadManager.enqueue(request)

    // Reported before polling begins, so the caller holds the id while the download is still in
    // progress.
    getDownloadId(downloadId)

    val downloadQuery = DownloadManager.Query()
    // Set filter to only query downloads that match the specified downloadId
    downloadQuery.setFilterById(downloadId)
    /* Run a periodic task to check download progress */
    val startTime = System.currentTimeMillis()
    // The lambda captures the variable downloadRunnable, not the placeholder value, so the
    // postDelayed calls inside it reschedule this same Runnable.
    downloadRunnable = Runnable {
        val cursor: Cursor = downloadManager.query(downloadQuery)
        // An empty result means the row was removed, for example after the download was cancelled.
        // Returning without reposting ends the polling.
        if (cursor.count == 0) {
            /* Download row no longer exists */
            Log.i("Download", "Download $downloadId not found")
            cursor.close()
            return@Runnable
        }
        if (cursor.moveToFirst()) {
            val statusColumnIndex: Int = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
            // If the status column is missing, the status check is skipped and the task simply
            // reschedules.
            if (statusColumnIndex != -1) { // Check column 'status' exists or not
                val status: Int = cursor.getInt(statusColumnIndex)
                when (status) {
                    DownloadManager.STATUS_RUNNING -> {
                        /* Update the progress bar */
                        val bytesTotalIndex =
                            cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
                        val bytesDownloadedIndex =
                            cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
                        val bytesTotal = cursor.getLong(bytesTotalIndex)
                        val bytesDownloaded = cursor.getLong(bytesDownloadedIndex)
                        // Skips the report while the total is unknown or zero, which avoids
                        // dividing by zero. Multiplying before dividing keeps precision in integer
                        // math: 2,500,000 of 10,000,000 bytes gives 250,000,000 / 10,000,000 = 25.
                        if (bytesTotal > 0) {
                            val percent = (bytesDownloaded * 100 / bytesTotal).toInt()
                            Log.i("Download", "Progress: $percent")
                            observeDownloadProgress(percent)
                        }
                    }
                    DownloadManager.STATUS_SUCCESSFUL -> {
                        /* Download completed successfully */
                        handleDownloadedEvent()
                        // Clears any other queued copy of this Runnable; the current run ends by
                        // returning without reposting.
                        handler.removeCallbacks(downloadRunnable)
                        Log.i("Download", "Time downloaded with download manager: ${(System.currentTimeMillis() - startTime)}")
                        cursor.close()
                        return@Runnable
                    }
                    // A failure stops polling but is only logged; no callback is invoked.
                    DownloadManager.STATUS_FAILED -> {
                        /* Download failed */
                        Log.i("Download", "Download $downloadId failed")
                        cursor.close()
                        return@Runnable
                    }
                }
            }
        }
        // Reached for pending, paused and running downloads and when the status column is missing.
        // The cursor is closed on every path before the next poll is queued.
        cursor.close()

        /* Schedule the next progress update */
        handler.postDelayed(downloadRunnable, 10)
    }

    /* Start the initial progress update */
    handler.postDelayed(downloadRunnable, 10)
}

/**
 * Downloads with OkDownload over one connection into either the shared download path or the
 * app-specific directory, asking for progress callbacks at most every millisecond. execute runs
 * the task on the calling thread, so this call returns only after the task ends.
 */
fun handleDownloadFileToStorageWithOkDownload(
    context: Context,
    urlDownload: String,
    extension: String,
    nameFile: String = "closet",
    dirType: String? = null,
    handleDownloadedEvent: () -> Unit = {},
    observeDownloadProgress: (Int) -> Unit = {},
    isSaveToExternalStorage: Boolean = false,
    handleDownloadFailedEvent: (Exception?) -> Unit = {}
) {
    // isSaveToExternalStorage picks the shared download path. Both paths are joined to the name
    // without an added separator.
    val destinationPath = if (isSaveToExternalStorage) {
        downloadEnvironmentPath + "$nameFile.$extension"
    }
    else {
        getExternalFilesDir(context, dirType) + "$nameFile.$extension"
    }
    val file = File(destinationPath)
    val downloadTask = DownloadTask.Builder(urlDownload, file)
        .setConnectionCount(1)
        .setMinIntervalMillisCallbackProcess(1)
        .build()
    // Set in taskStart and read in taskEnd to log the elapsed time. If the task ends without
    // starting, it stays 0 and the logged time counts from the epoch.
    var startTime = 0L

    downloadTask.execute(object : DownloadListener1() {
        override fun taskStart(task: DownloadTask, model: Listener1Assist.Listener1Model) {
            startTime = System.currentTimeMillis()
        }

        override fun progress(task: DownloadTask, currentOffset: Long, totalLength: Long) {
            // Skips reports while the length is unknown. For example, 3,000 of 12,000 bytes gives
            // 300,000 / 12,000 = 25 percent.
            if (totalLength > 0) {
                val percent: Long = (currentOffset * 100 / totalLength)
                Log.i("OkDownload", "Progress: $percent")
                observeDownloadProgress(percent.toInt())
            }
        }

        override fun retry(task: DownloadTask, cause: ResumeFailedCause) {
        }

        override fun connected(
            task: DownloadTask,
            blockCount: Int,
            currentOffset: Long,
            totalLength: Long
        ) {
        }

        override fun taskEnd(
            task: DownloadTask,
            cause: EndCause,
            realCause: Exception?,
            model: Listener1Assist.Listener1Model
        ) {
            // Every cause other than COMPLETED, such as CANCELED or ERROR, goes to the failure
            // callback. realCause may be null, and the callback accepts null.
            if (cause == EndCause.COMPLETED) {
                handleDownloadedEvent()
                Log.i("OkDownload", "Time download with OkDownload: ${(System.currentTimeMillis() - startTime)}, fileLength: ${file.length()}")
            }
            else {
                Log.i("OkDownload", "Error in downloading: $cause - ${realCause?.message}")
                handleDownloadFailedEvent(realCause)
            }
            // Called after the outcome has been reported to the caller.
            task.cancel()
        }
    })
}

/**
 * Downloads with rxdownload4, which saves to its own file for the URL. On completion,
 * RxCompletionCallback copies that file to the app-specific destination and then deletes the
 * library's file.
 */
@SuppressLint("Range", "CheckResult")
fun handleDownloadFileToStorageWithRxDownload(
    context: Context,
    urlDownload: String,
    extension: String,
    nameFile: String = "closet",
    dirType: String? = null,
    handleDownloadedEvent: () -> Unit = {},
    observeDownloadProgress: (Int) -> Unit = {},
    isSaveToExternalStorage: Boolean = false,
    handleDownloadFailedEvent: (Exception?) -> Unit = {}
) {
    // Kept in a var so the completion callback can read it later through the { disposable }
    // lambda. If completion runs before the assignment, the lambda yields null and nothing is
    // disposed.
    var disposable : Disposable? = null
    // Taken when the request is built; the completion callback uses it to log the total time.
    val startTime = System.currentTimeMillis()

    val destinationFile = File(getExternalFilesDir(context, dirType) + "$nameFile.$extension")

    // Results are delivered on a new IoScheduler created for each call. On error,
    // DefaultRxErrorCallback receives the Throwable, then the failure callback gets it as an
    // Exception, or null if it is another Throwable such as an Error.
    disposable = urlDownload.download()
        .observeOn(IoScheduler())
        .subscribeBy(
            onError = {
                DefaultRxErrorCallback(it)
                handleDownloadFailedEvent(it as? Exception)
            },
            onComplete = RxCompletionCallback(urlDownload, startTime, destinationFile, handleDownloadedEvent) { disposable },
            onNext = RxProgressCallback(observeDownloadProgress)
        )
}
