/*
 * Holds a suspend server call and runs it only when invoked.
 */
package com.brinedor.aimusic.data.remote

class OnGettingDataResourceResponseLambda(private val processCallServer: suspend () -> Any?) {
    suspend operator fun invoke(): Any? {
        return processCallServer.invoke()
    }
}
