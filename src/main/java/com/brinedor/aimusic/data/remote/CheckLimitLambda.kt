/*
 * Wraps one checkLimit call with its fixed key as a callable suspend object.
 */
package com.brinedor.aimusic.data.remote

import retrofit2.Response

class CheckLimitLambda(private val data: RemoteData, private val key: String) {
    suspend operator fun invoke(): Response<*> {
        return data.foxApi.checkLimit(
            key
        )
    }
}
