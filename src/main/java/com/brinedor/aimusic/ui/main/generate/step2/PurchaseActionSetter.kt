/*
 * When invoked, registers the wrapped function with PurchaseUtils as the purchase action, paired
 * with a do-nothing second callback.
 */
package com.brinedor.aimusic.ui.main.generate.step2

import com.brinedor.purchase.PurchaseUtils

internal class PurchaseActionSetter(private val function: () -> Unit) : () -> Unit {

    override fun invoke() {
        PurchaseUtils.setActionPurchase(
            InvokeCallbackAction(function),
            NoOpPurchaseCallbackAction
        )
    }
}
