/*
 * A shared action that does nothing, for places that require a callback.
 */
package com.brinedor.aimusic.ui.main.generate.step2

internal object NoOpCallbackAction : () -> Unit {
    override fun invoke() {
    }
}
