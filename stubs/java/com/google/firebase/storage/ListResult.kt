// Stand-in for Firebase Storage (com.google.firebase.storage, not served): objects are read over HTTP
// from the address com.brinedor.aimusic.utils.network.ServerAddress gives for their gs:// URL (the
// stand-in server serves gs://<bucket>/<path> at <server>/<bucket>/<path>, and lists a folder at
// <server>/<bucket>/<folder>/ as {"prefixes": [...], "items": [...]}). Downloads only, as the app.
package com.google.firebase.storage

/** What a folder holds: its objects ([items]) and its sub-folders ([prefixes]). */
class ListResult internal constructor(
    val items: List<StorageReference>,
    val prefixes: List<StorageReference>,
)
