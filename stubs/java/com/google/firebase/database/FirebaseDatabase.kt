// Stand-in for Firebase Realtime Database (com.google.firebase.database, not served). There is no
// database service here: the writes the app makes are kept in a local JSON file, one per database URL,
// <files dir>/firebase-database/<host>.json, as the tree the service would hold.
package com.google.firebase.database

import com.google.firebase.FirebaseApp
import java.io.File
import java.net.URI

/** One database, named by its URL; its tree lives in a JSON file of the app. */
class FirebaseDatabase private constructor(internal val file: File) {

    /** The root of the tree. */
    val reference: DatabaseReference
        get() = DatabaseReference(this, emptyList())

    companion object {
        private val instances = HashMap<String, FirebaseDatabase>()

        /** The database at [url], kept under the files dir of the default Firebase app's context. */
        @JvmStatic
        fun getInstance(url: String): FirebaseDatabase = synchronized(instances) {
            instances.getOrPut(url) {
                val host = URI(url).host ?: url.replace(Regex("[^A-Za-z0-9._-]"), "_")
                val dir = File(FirebaseApp.getInstance().applicationContext.filesDir, "firebase-database")
                FirebaseDatabase(File(dir, "$host.json"))
            }
        }
    }
}
