/*
 * Rx error handler that accepts any Throwable and does nothing with it.
 */
package com.brinedor.aimusic.utils.download

internal object DefaultRxErrorCallback : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {}
}
