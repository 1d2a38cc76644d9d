/*
 * Runs checkLimit through RemoteData's processCall and returns whatever that produces, untyped as
 * Any?.
 */
package com.brinedor.aimusic.data.remote

import kotlinx.coroutines.CoroutineScope

class CheckLimitScopeLambda(private val data: RemoteData, private val key: String) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        return data.processCall {
            data.foxApi.checkLimit(
                key
            )
        }
    }
}
