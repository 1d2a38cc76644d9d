/*
 * Converts an exception into a DataError, with its hash code as the code and its message, or
 * "null", as the text.
 */
package com.brinedor.aimusic.data

class StringErrorCallback(private val callback: (Resource<String>) -> Unit) :
    (Exception) -> Unit {
    private fun postError(exp: Exception) {
        callback(Resource.DataError(exp.hashCode(), exp.message.toString()))
    }

    override fun invoke(exp: Exception) {
        postError(exp)
    }
}
