/*
 * Wraps a suspend lambda so it can be called through invokeSuspend.
 */
package com.brinedor.aimusic.data

internal class SuspendInvokeAdapter(
    private val function: suspend () -> Any?,
) {
    suspend fun invokeSuspend(): Any? = function()
}
