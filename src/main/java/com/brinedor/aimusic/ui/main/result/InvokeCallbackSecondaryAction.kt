/*
 * Behaves like InvokeCallbackAction and runs the wrapped callback on each invoke.
 */
package com.brinedor.aimusic.ui.main.result

class InvokeCallbackSecondaryAction(
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        callback.invoke()
    }
}
