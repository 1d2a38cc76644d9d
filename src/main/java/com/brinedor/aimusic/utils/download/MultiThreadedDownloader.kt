/*
 * Downloads one HTTP file by splitting it into byte ranges that separate threads fetch in
 * parallel. Each thread writes its slice into a presized file at its own offset. All threads
 * append chunk sizes to one shared list, so each can total the bytes written so far and log the
 * elapsed time once that total equals the file length.
 */
package com.brinedor.aimusic.utils.download

import android.util.Log
import java.io.RandomAccessFile
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

object MultiThreadedDownloader {
    private const val TAG = "MultiThreadedDownloader"
    private val scope = CoroutineScope(Dispatchers.IO)
    private val byteDataLength = ArrayList<Int>()

    private class RangeDownloadTask(
        private val url: String?,
        private val filePath: String?,
        private val rangeStart: Long,
        private val rangeEnd: Long,
        private val totalLength: Long,
        private val startTimeMillis: Long
    ) : Runnable {
        override fun run() {
            try {
                val connection = URL(url).openConnection() as HttpURLConnection
                // HTTP ranges include both ends, so "bytes=0-99" asks for exactly 100 bytes, which
                // matches the end byte the caller computes.
                val rangeHeader = "$rangeStart-$rangeEnd"
                connection.setRequestProperty("Range", "bytes=$rangeHeader")

                val rFile = RandomAccessFile(filePath, "rw")
                // Each thread seeks to its own start, so threads write disjoint parts of the same
                // file through separate handles.
                rFile.seek(rangeStart)

                val buf = ByteArray(1024)
                var count = 0
                while (connection.inputStream.read(buf).also { count = it } != -1) {
                    rFile.write(buf, 0, count)
                    // the list is shared by all download threads
                    synchronized(byteDataLength) { byteDataLength.add(count) }
                }
                rFile.close()
                val downloadedBytes = synchronized(byteDataLength) { byteDataLength.sum() }
                Log.i(TAG, "$downloadedBytes")
                if (downloadedBytes.toLong() == totalLength) {
                    val totalExecutionTime = System.currentTimeMillis() - startTimeMillis
                    Log.i(TAG, "Total execution time: $totalExecutionTime ms")
                }
            } catch (e: Exception) {
                Log.e(TAG, "Range $rangeStart-$rangeEnd of $filePath failed; file is incomplete", e)
            }
        }
    }



    fun downloadFileWithMultipleThreads(fileUrl:String?, fileName:String?, threadCount:Int) {
        try {
            val startTimeMillis = System.currentTimeMillis()
            val url = URL(fileUrl)
            val connection = url.openConnection() as HttpURLConnection
            val fileSize = connection.contentLengthLong

            // Integer division leaves a remainder, and the last range absorbs it.
            val chunkSize = fileSize / threadCount

            val raf = RandomAccessFile(fileName, "rw")
            // Setting the file's length before any thread starts lets each thread seek to its
            // offset even though earlier bytes are not written yet.
            raf.setLength(fileSize)
            raf.close()

            Log.i(TAG,"File size: $fileSize")

            for (i in 0 until threadCount) {
                val startByte = i * chunkSize
                // With fileSize 1000 and 3 threads, chunkSize is 333, giving ranges 0-332, 333-665
                // and 666-999.
                val endByte = if (i == threadCount - 1) fileSize - 1 else startByte + chunkSize - 1
                val task = RangeDownloadTask(fileUrl, fileName, startByte, endByte, fileSize, startTimeMillis)
                // Threads are started but not joined, so this method returns before the bytes
                // arrive.
                Thread(task).start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
