// Stand-in for RxDownload4 (zlc.season.rxdownload4, not served): downloads a URL to a file over OkHttp,
// reporting progress as an RxJava 2 Flowable. The URL goes through
// com.brinedor.aimusic.utils.network.ServerAddress.
package zlc.season.rxdownload4

/** How far a download is: bytes received of the total (total is -1 when the server did not say). */
class Progress(val downloadSize: Long = 0, val totalSize: Long = -1) {

    /** Percent done, 0.0 to 100.0; 0.0 while the total is unknown. */
    fun percent(): Double = if (totalSize > 0) downloadSize * 100.0 / totalSize else 0.0

    override fun toString() = "Progress(downloadSize=$downloadSize, totalSize=$totalSize)"
}
