/*
 * Downloads a time slice of a remote audio file into a file under an external files directory, in
 * three alternative ways: a plain OkHttp call, an OkDownload task, and an RxDownload4 stream. The
 * OkHttp and RxDownload4 methods turn the start and end seconds into a byte Range header, assuming
 * the bytes are spread evenly over the duration. Every method builds its output path from the
 * directory, name and extension, and hands a File to handleDownloadedEvent. The OkHttp method
 * holds its IO coroutine until the file is written. The other two only start the transfer and
 * return, so their callback runs later on library threads.
 */
package com.brinedor.aimusic.utils.download

import android.content.Context
import android.os.Environment
import android.util.Log

import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.listener.DownloadListener1
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist
import com.brinedor.aimusic.utils.file.copyFile
import com.brinedor.aimusic.utils.firebase.getExternalFilesDir

import io.reactivex.disposables.Disposable
import io.reactivex.internal.schedulers.IoScheduler
import io.reactivex.rxkotlin.subscribeBy

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.Request

import zlc.season.rxdownload4.download
import zlc.season.rxdownload4.file

object AudioSegmentDownloader {
    /**
     * Internal so that RxErrorLogger and RxProgressLogger in this package log under the same tag.
     */
    internal val TAG = AudioSegmentDownloader::class.java.simpleName
    /**
     * Default source URL for all three methods when the caller passes no URL argument.
     */
    private const val URL_TEST =
        "https://rr1---sn-5uaeznrz.googlevideo.com/videoplayback?expire=1711373692&ei=HCkBZpeXA_uJ_9EP0oOC4AM&ip=203.0.113.10&id=o-ALLDydS1iAkjc4cjCnxFkP0YYnX-f4rwyCupPz3FdGaw&itag=139&source=youtube&requiressl=yes&xpc=EgVo2aDSNQ%3D%3D&vprv=1&mime=audio%2Fmp4&gir=yes&clen=27906622&dur=4576.420&lmt=1696692746562768&keepalive=yes&c=ANDROID_MUSIC&txp=5532434&sparams=expire%2Cei%2Cip%2Cid%2Citag%2Csource%2Crequiressl%2Cxpc%2Cvprv%2Cmime%2Cgir%2Cclen%2Cdur%2Clmt&sig=SIGNATURE_PLACEHOLDER&redirect_counter=1&rm=sn-ab5ely7s&req_id=f705e047cd9ea3ee&cms_redirect=yes&cmsv=e&ipbypass=yes&mh=eA&mip=203.0.113.20&mm=31&mn=sn-5uaeznrz&ms=au&mt=1711351671&mv=u&mvi=1&pl=24&lsparams=ipbypass,mh,mip,mm,mn,ms,mv,mvi,pl&lsig=LSIG_PLACEHOLDER"
    /**
     * Fetches the byte range with one blocking OkHttp call and copies the body to disk.
     * contentLength must be the full size in bytes and duration the full length in seconds. The
     * callback runs only after a complete copy.
     */
    suspend fun downloadAudioSegment(
        context: Context,
        urlString: String? = URL_TEST,
        startSecond: Int,
        endSecond: Int,
        contentLength: Long,
        duration: Double,
        extension: String = "mp3",
        nameFile: String,
        dirType: String? = Environment.DIRECTORY_MUSIC,
        handleDownloadedEvent: (File) -> Unit = NoOpFileCallback
    ) {
        withContext(Dispatchers.IO) {
            // Bytes per second times the start second; for example contentLength 1000 and duration
            // 100.0 give 10.0 bytes per second, so startSecond 10 starts at byte 100.
            val byteStartRange = (contentLength / duration * startSecond).toLong()
            // Minus one because an HTTP Range end is inclusive; with endSecond 20 the end is 199,
            // so the header asks for exactly bytes 100 to 199.
            val byteEndRange = (contentLength / duration * endSecond).toLong() - 1
            try {
                val client = OkHttpClient.Builder().build()
                val request = Request.Builder()
                    .url(urlString.toString())
                    .header("Range", "bytes=$byteStartRange-$byteEndRange")
                    .build()
                val response = client.newCall(request).execute()
                // Nothing is inserted between the directory string and nameFile, so the returned
                // directory must already end with a separator.
                val outputPath = getExternalFilesDir(context, dirType) + nameFile + ".$extension"
                // Only 206 Partial Content is accepted; a 200 from a server that ignored Range
                // goes to the else branch, and nothing is written.
                if (response.code == 206) {
                    response.body?.let { body ->
                        BufferedInputStream(body.byteStream()).use { inputStream ->
                            FileOutputStream(outputPath).use { outputStream ->
                                try {
                                    val buffer = ByteArray(1024 * 8)
                                    var bytesRead: Int
                                    while (inputStream.read(buffer, 0, 1024).also { bytesRead = it } != -1) {
                                        outputStream.write(buffer, 0, bytesRead)
                                    }
                                    outputStream.flush()
                                    inputStream.close()
                                    // Called inside the inner try, so an exception thrown by the
                                    // callback is logged like a copy error and not propagated.
                                    handleDownloadedEvent(File(outputPath))
                                    Log.i(TAG, "Downloaded segment to $outputPath")
                                } catch (e: Exception) {
                                    Log.e(TAG, e.message.toString())
                                }
                            }
                        }
                    }
                } else {
                    Log.i(
                        TAG,
                        "Failed to download segment. Server replied HTTP code: ${response.code}"
                    )
                }
            } catch (e: IOException) {
                // Only IOException, such as a network failure in execute, is caught here; other
                // exceptions leave the coroutine.
                e.printStackTrace()
            }
        }
    }

    /**
     * Downloads urlDownload to the output file through OkDownload. enqueue returns at once, so
     * this call finishes before the transfer does and the listener reports the result later.
     */
    suspend fun downloadAudioSegmentWithOkDownload(
        context: Context,
        urlDownload: String = URL_TEST,
        startSecond: Int,
        endSecond: Int,
        contentLength: Long,
        duration: Double,
        extension: String = "mp3",
        nameFile: String,
        dirType: String? = Environment.DIRECTORY_MUSIC,
        handleDownloadedEvent: (File) -> Unit = NoOpFileCallbackOk
    ) = withContext(Dispatchers.IO) {
        val outputPath = getExternalFilesDir(context, dirType) + nameFile + ".$extension"
        val outputFile = File(outputPath)
        val downloadTask = DownloadTask.Builder(urlDownload, outputFile)
            .setMinIntervalMillisCallbackProcess(1)
            .build()

        // Written in taskStart and read in taskEnd to log how long the transfer took.
        var timeStartDownload = 0L
        downloadTask.enqueue(object : DownloadListener1() {
            override fun taskStart(task: DownloadTask, model: Listener1Assist.Listener1Model) {
                timeStartDownload = System.currentTimeMillis()
            }

            override fun retry(
                task: DownloadTask,
                cause: ResumeFailedCause
            ) {

            }

            override fun connected(
                task: DownloadTask,
                blockCount: Int,
                currentOffset: Long,
                totalLength: Long
            ) {

            }

            override fun progress(
                task: DownloadTask,
                currentOffset: Long,
                totalLength: Long
            ) {
                // Integer percent with truncation, e.g. 250 of 1000 bytes gives 25.
                val progress = currentOffset * 100 / totalLength
                Log.e(TAG, "Progress: $progress")
            }

            override fun taskEnd(
                task: DownloadTask,
                cause: EndCause,
                realCause: java.lang.Exception?,
                model: Listener1Assist.Listener1Model
            ) {
                task.cancel()
                // taskEnd fires for completion, cancellation and errors alike, so the callback
                // receives outputFile whatever the cause.
                handleDownloadedEvent(outputFile)
                Log.e(
                    TAG,
                    "Time download with OkDownload: ${System.currentTimeMillis() - timeStartDownload}, fileLength: ${outputFile.length()}"
                )
                Log.e(TAG, "Error in downloading : " + cause.name + " - " + realCause?.message)
            }
        })
    }


    /**
     * Streams the byte range through RxDownload4 with the same seconds-to-bytes mapping, then
     * copies the library's file to the output path. Subscribing returns at once, so completion is
     * reported through the callback.
     */
    suspend fun downloadAudioSegmentWithRxDownload(
        context: Context,
        urlDownload: String = URL_TEST,
        startSecond: Int,
        endSecond: Int,
        contentLength: Long,
        duration: Double,
        extension: String = "mp3",
        nameFile: String,
        dirType: String? = Environment.DIRECTORY_MUSIC,
        handleDownloadedEvent: (File) -> Unit = NoOpFileCallbackRx
    ) = withContext(Dispatchers.IO) {
        val byteStartRange = (contentLength / duration * startSecond).toLong()
        val byteEndRange = (contentLength / duration * endSecond).toLong() - 1
        val outputPath = getExternalFilesDir(context, dirType) + nameFile + ".$extension"
        val outputFile = File(outputPath)
        var disposable: Disposable? = null
        // Kept in a var so that the onComplete lambda can dispose the subscription once the copy
        // has started.
        disposable = urlDownload
            .download(
                mapOf(
                    "Range" to "bytes=$byteStartRange-$byteEndRange"
                )
            )
            .observeOn(IoScheduler())
            .subscribeBy(
                onError = RxErrorLogger,
                onNext = RxProgressLogger,

                onComplete = {
                    val file = urlDownload.file()
                    copyFile(file, outputFile) { outputFileResult ->
                        file.delete()
                        // Runs in copyFile's callback after the library's own file has been
                        // deleted, so only outputFileResult is left on disk.
                        Log.i(TAG, "Downloaded to ${outputFileResult.absolutePath}")
                        handleDownloadedEvent(outputFileResult)
                    }
                    disposable?.dispose()
                }
            )
    }
}
