// Stand-in for Firebase Storage (com.google.firebase.storage, not served): objects are read over HTTP
// from the address com.brinedor.aimusic.utils.network.ServerAddress gives for their gs:// URL (the
// stand-in server serves gs://<bucket>/<path> at <server>/<bucket>/<path>, and lists a folder at
// <server>/<bucket>/<folder>/ as {"prefixes": [...], "items": [...]}). Downloads only, as the app.
package com.google.firebase.storage

import android.net.Uri
import com.brinedor.aimusic.utils.network.ServerAddress
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.util.concurrent.Executors

/** An object or folder of a bucket, named by its path from the bucket's root. */
class StorageReference internal constructor(
    private val storage: FirebaseStorage,
    private val path: String,
) {
    /** The last segment of the path ("" for the root). */
    val name: String
        get() = path.substringAfterLast('/')

    /** Where a client fetches the object. */
    val downloadUrl: Task<Uri>
        get() = Tasks.forResult(Uri.parse(ServerAddress.of(gsUrl())))

    /** The reference at [pathString] below this one ("a/b"; slashes at either end are ignored). */
    fun child(pathString: String): StorageReference {
        val segments = (path.split('/') + pathString.split('/')).filter { it.isNotEmpty() }
        return StorageReference(storage, segments.joinToString("/"))
    }

    /** Downloads the object into [destinationFile]; the task gives that file. */
    fun getFile(destinationFile: File): Task<File> = inBackground {
        fetch(ServerAddress.of(gsUrl())) { body ->
            destinationFile.parentFile?.mkdirs()
            destinationFile.outputStream().use { body.byteStream().copyTo(it) }
        }
        destinationFile
    }

    /** Lists this folder: its objects and sub-folders. */
    fun listAll(): Task<ListResult> = inBackground {
        val listing = fetch(ServerAddress.of(gsUrl() + "/")) { JSONObject(it.string()) }
        ListResult(references(listing.optJSONArray("items")), references(listing.optJSONArray("prefixes")))
    }

    private fun <T> inBackground(work: () -> T): Task<T> {
        val source = TaskCompletionSource<T>()
        EXECUTOR.execute {
            try {
                source.setResult(work())
            } catch (e: Exception) {
                source.setException(e)
            }
        }
        return source.task
    }

    private fun gsUrl() = "gs://${storage.bucket}" + if (path.isEmpty()) "" else "/$path"

    private fun references(paths: JSONArray?): List<StorageReference> =
        (0 until (paths?.length() ?: 0)).map { StorageReference(storage, paths!!.getString(it).trim('/')) }

    private fun <T> fetch(url: String, read: (okhttp3.ResponseBody) -> T): T {
        if (!url.startsWith("http")) throw IOException("No storage server for $url (set ${ServerAddress.PROPERTY})")
        HTTP.newCall(Request.Builder().url(url).build()).execute().use { response ->
            val body = response.body
            if (!response.isSuccessful || body == null) {
                // Failures come as IOException, not the SDK's StorageException, so no error code
                // such as object-not-found is given.
                throw IOException("Storage object ${gsUrl()}: HTTP ${response.code}")
            }
            return read(body)
        }
    }

    private companion object {
        val HTTP = OkHttpClient()
        val EXECUTOR = Executors.newCachedThreadPool { runnable -> Thread(runnable, "storage").apply { isDaemon = true } }
    }
}
