/*
 * Function object that runs the wrapped action each time it is invoked.
 */
package com.brinedor.aimusic.ui.main.generate.step3

class ForwardingCallback(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
