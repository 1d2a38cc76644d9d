/*
 * Wraps a no-argument callback; each invoke runs that callback once.
 */
package com.brinedor.aimusic.ui.main.get_notified

import kotlin.jvm.internal.Lambda

private class CallbackForwarderA(private val callback: () -> Unit) :
    Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        callback()
    }
}
