// Stand-in for RxDownload4 (zlc.season.rxdownload4, not served): downloads a URL to a file over OkHttp,
// reporting progress as an RxJava 2 Flowable. The URL goes through
// com.brinedor.aimusic.utils.network.ServerAddress.
package zlc.season.rxdownload4

import com.brinedor.aimusic.utils.network.ServerAddress
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

private val client = OkHttpClient()

/**
 * Downloads this URL, with the given request headers, to [file] (a partial download goes to a
 * ".download" file beside it, renamed when complete). Emits progress as bytes arrive, then
 * completes; a failed request or an HTTP error ends the stream with an IOException. Runs on an I/O
 * thread; cancelling the subscription stops the download.
 */
fun String.download(header: Map<String, String> = emptyMap()): Flowable<Progress> {
    val url = this
    return Flowable.create<Progress>({ emitter ->
        val target = url.file()
        val partial = File(target.path + ".download")
        // This stub fetches the whole body in one request and starts the partial file over from
        // zero, unlike RxDownload4, which downloads in byte ranges and resumes.
        val request = Request.Builder().url(ServerAddress.of(url)).apply {
            header.forEach { (name, value) -> header(name, value) }
        }.build()
        client.newCall(request).execute().use { response ->
            val body = response.body
            if (!response.isSuccessful || body == null) throw IOException("HTTP ${response.code} for $url")
            val total = body.contentLength()
            var received = 0L
            target.parentFile?.mkdirs()
            body.byteStream().use { input ->
                partial.outputStream().use { output ->
                    val buffer = ByteArray(64 * 1024)
                    emitter.onNext(Progress(0, total))
                    while (!emitter.isCancelled) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        received += read
                        emitter.onNext(Progress(received, total))
                    }
                }
            }
            if (emitter.isCancelled) {
                partial.delete()
            } else {
                if (!partial.renameTo(target)) throw IOException("Cannot move $partial to $target")
                emitter.onComplete()
            }
        }
    }, BackpressureStrategy.LATEST).subscribeOn(Schedulers.io())
}

/**
 * The file a download of this URL is saved to: in "rxdownload4" under the temporary directory
 * (the app's cache directory on Android), named after the URL's last path segment and a hash of
 * the whole URL, so two URLs never share a file.
 */
fun String.file(): File {
    val last = substringBefore('?').substringAfterLast('/').replace(Regex("[^A-Za-z0-9._-]"), "_").ifEmpty { "download" }
    return File(File(System.getProperty("java.io.tmpdir"), "rxdownload4"), "${Integer.toHexString(hashCode())}-$last")
}
