package com.brinedor.aimusic.utils.others

import android.util.Log

/**
 * Logs at info level under the simple class name of [tag].
 */
fun logInfo(tag: Any, msg: String) {
    // A String passed as the tag logs under "String", not under its text.
    Log.i(tag::class.java.simpleName, msg)
}

// Same JVM signature as the plain form above, hence its own JVM name.
@JvmName("logInfoExt")
fun Any.logInfo(msg: String) = logInfo(this, msg)
