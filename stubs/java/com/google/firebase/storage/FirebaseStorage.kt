// Stand-in for Firebase Storage (com.google.firebase.storage, not served): objects are read over HTTP
// from the address com.brinedor.aimusic.utils.network.ServerAddress gives for their gs:// URL (the
// stand-in server serves gs://<bucket>/<path> at <server>/<bucket>/<path>, and lists a folder at
// <server>/<bucket>/<folder>/ as {"prefixes": [...], "items": [...]}). Downloads only, as the app.
package com.google.firebase.storage

import java.net.URI

/** One storage bucket, named by its gs:// URL. */
class FirebaseStorage private constructor(internal val bucket: String) {

    /** The bucket's root. */
    val reference: StorageReference
        get() = StorageReference(this, "")

    companion object {
        private val instances = HashMap<String, FirebaseStorage>()

        @JvmStatic
        fun getInstance(url: String): FirebaseStorage = synchronized(instances) {
            val bucket = URI(url).host ?: throw IllegalArgumentException("No bucket in $url")
            instances.getOrPut(bucket) { FirebaseStorage(bucket) }
        }
    }
}
