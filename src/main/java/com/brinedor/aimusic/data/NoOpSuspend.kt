/*
 * A suspend function that does nothing; it serves as a placeholder callback.
 */
package com.brinedor.aimusic.data

internal class NoOpSuspend {
    suspend fun invokeSuspend() {
    }
}
