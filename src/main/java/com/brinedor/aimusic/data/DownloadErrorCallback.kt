/*
 * Turns an optional exception into a DataError and passes it to the wrapped result callback.
 */
package com.brinedor.aimusic.data

import java.io.File

class DownloadErrorCallback(private val callback: (Resource<File>) -> Unit) :
    (Exception?) -> Unit {
    private fun postError(e: Exception?) {
        // A null exception or a null message both yield the text "null". A null exception also
        // hashes to 0.
        val message = e?.message.toString()
        callback(
            Resource.DataError(
                if (message == "No internet connection") 3 else e.hashCode(),
                message
            )
        )
    }

    override fun invoke(e: Exception?) {
        postError(e)
    }
}
