/*
 * Wraps a function in its own action object; invoking the object calls the function once.
 */
package com.brinedor.aimusic.ui.main.generate.step2

internal class InvokeCallbackAction(private val function: () -> Unit) : () -> Unit {

    override fun invoke() {
        function.invoke()
    }
}
