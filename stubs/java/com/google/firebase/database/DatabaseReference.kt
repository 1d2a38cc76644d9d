// Stand-in for Firebase Realtime Database (com.google.firebase.database, not served). There is no
// database service here: the writes the app makes are kept in a local JSON file, one per database URL,
// <files dir>/firebase-database/<host>.json, as the tree the service would hold.
package com.google.firebase.database

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject
import java.security.SecureRandom

/** A place in a database's tree, named by its path from the root. */
class DatabaseReference internal constructor(
    private val database: FirebaseDatabase,
    private val path: List<String>,
) {
    /** The last segment of the path; null at the root. */
    val key: String?
        get() = path.lastOrNull()

    /** The place at [pathString] below this one ("a/b/c"; slashes at either end are ignored). */
    fun child(pathString: String): DatabaseReference =
        DatabaseReference(database, path + pathString.split('/').filter { it.isNotEmpty() })

    /**
     * A new child with a unique key that sorts after those made before it: the time in
     * milliseconds, then random characters.
     */
    fun push(): DatabaseReference {
        // Keys are 21 characters here, 13 decimal time digits and 8 lowercase letters or digits,
        // unlike the service's 20-character push IDs.
        val random = (1..8).map { KEY_CHARS[RANDOM.nextInt(KEY_CHARS.length)] }.joinToString("")
        return child("%013d".format(System.currentTimeMillis()) + random)
    }

    /** Writes [value] here (replacing what was here; null removes it) and keeps the tree on disk. */
    fun setValue(value: Any?): Task<Void> = try {
        synchronized(database) {
            val file = database.file
            val json = if (value is Map<*, *>) JSONObject(value) else value
            val tree = if (path.isEmpty()) {
                json as? JSONObject ?: JSONObject()
            } else {
                val root = if (file.exists()) JSONObject(file.readText()) else JSONObject()
                var node = root
                for (segment in path.dropLast(1)) {
                    val next = node.optJSONObject(segment) ?: JSONObject()
                    node.put(segment, next)
                    node = next
                }
                // org.json drops a key whose value is put as null
                node.put(path.last(), json)
                root
            }
            file.parentFile?.mkdirs()
            file.writeText(tree.toString(2))
        }
        Tasks.forResult(null)
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    private companion object {
        const val KEY_CHARS = "0123456789abcdefghijklmnopqrstuvwxyz"
        val RANDOM = SecureRandom()
    }
}
