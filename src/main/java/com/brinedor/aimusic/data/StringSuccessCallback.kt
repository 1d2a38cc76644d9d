/*
 * Wraps a string in Resource.Success and forwards it to the supplied result callback.
 */
package com.brinedor.aimusic.data

class StringSuccessCallback(private val callback: (Resource<String>) -> Unit) :
    (String) -> Unit {
    private fun postSuccess(url: String) {
        callback(Resource.Success(url))
    }

    override fun invoke(url: String) {
        postSuccess(url)
    }
}
