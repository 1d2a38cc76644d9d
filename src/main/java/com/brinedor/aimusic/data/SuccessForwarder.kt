/*
 * Wraps a string list in Resource.Success and hands it to the callback.
 */
package com.brinedor.aimusic.data

class SuccessForwarder(
    private val callback: (Resource<List<String>>) -> Unit
) {
    fun forwardSuccess(values: List<String>) {
        callback.invoke(Resource.Success(values))
    }
}
