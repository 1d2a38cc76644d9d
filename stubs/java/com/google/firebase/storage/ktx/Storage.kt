// Stand-in for Firebase Storage (com.google.firebase.storage, not served): objects are read over HTTP
// from the address com.brinedor.aimusic.utils.network.ServerAddress gives for their gs:// URL (the
// stand-in server serves gs://<bucket>/<path> at <server>/<bucket>/<path>, and lists a folder at
// <server>/<bucket>/<folder>/ as {"prefixes": [...], "items": [...]}). Downloads only, as the app.
package com.google.firebase.storage.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.FirebaseStorage

/** The storage bucket at [url] (gs://<bucket>). */
fun Firebase.storage(url: String): FirebaseStorage = FirebaseStorage.getInstance(url)
