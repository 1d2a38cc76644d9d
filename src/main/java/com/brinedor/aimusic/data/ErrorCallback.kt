/*
 * Turns an optional exception into a DataError and passes it to the callback.
 */
package com.brinedor.aimusic.data

import java.io.File

class ErrorCallback(
    private val callback: (Resource<File>) -> Unit
) : (Exception?) -> Unit {
    override fun invoke(e: Exception?) {
        // Only the exact message "No internet connection" gives code 3; any other exception uses
        // its hashCode as the code.
        val errorCode = if (e?.message.toString() == "No internet connection") 3 else e.hashCode()
        callback(Resource.DataError(errorCode, e?.message.toString()))
    }
}
