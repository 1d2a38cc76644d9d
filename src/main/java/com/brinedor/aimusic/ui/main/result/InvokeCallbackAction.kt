/*
 * Wraps a no-argument callback and runs it each time this action is invoked.
 */
package com.brinedor.aimusic.ui.main.result

class InvokeCallbackAction(
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        callback.invoke()
    }
}
