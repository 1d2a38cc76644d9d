/*
 * Passes an exception to the callback as Resource.DataError, coded by its hash code, with its
 * message as text.
 */
package com.brinedor.aimusic.data

class ErrorForwarder(
    private val callback: (Resource<List<String>>) -> Unit
) {
    fun forwardError(exception: Exception) {
        callback.invoke(
            Resource.DataError(
                exception.hashCode(),
                exception.message.toString()
            )
        )
    }
}
