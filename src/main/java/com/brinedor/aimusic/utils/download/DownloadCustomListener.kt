/*
 * Abstract OkDownload listener that subclasses extend by supplying the remaining DownloadListener
 * callbacks.
 */
package com.brinedor.aimusic.utils.download

import com.liulishuo.okdownload.DownloadListener
import com.liulishuo.okdownload.DownloadTask

abstract class DownloadCustomListener: DownloadListener{
    override fun fetchProgress(task: DownloadTask, blockIndex: Int, increaseBytes: Long) {
        TODO("Not yet implemented")
    }
}
