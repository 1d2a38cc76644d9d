/*
 * Wraps a file in Resource.Success and forwards it to the supplied result callback.
 */
package com.brinedor.aimusic.data

import java.io.File

class FileSuccessCallback(private val callback: (Resource<File>) -> Unit) :
    (File) -> Unit {
    private fun postSuccess(file: File) {
        callback(Resource.Success(file))
    }

    override fun invoke(file: File) {
        postSuccess(file)
    }
}
