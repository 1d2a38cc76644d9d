/*
 * A do-nothing action, passed as the second argument when a purchase action is registered.
 */
package com.brinedor.aimusic.ui.main.generate.step2

internal object NoOpPurchaseCallbackAction : () -> Unit {
    override fun invoke() {
    }
}
