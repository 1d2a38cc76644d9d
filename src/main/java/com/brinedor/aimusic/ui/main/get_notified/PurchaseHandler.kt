/*
 * A bound function reference whose invoke passes the purchase flag straight to the given
 * fragment's onUserPurchase.
 */
package com.brinedor.aimusic.ui.main.get_notified

import kotlin.jvm.internal.FunctionReferenceImpl

private class PurchaseHandler(fragment: GetNotifiedFragment) :
    FunctionReferenceImpl(1, fragment, GetNotifiedFragment::class.java, "onUserPurchase", "onUserPurchase(Z)V", 0),
    Function1<Boolean, Any?> {
    override fun invoke(p0: Boolean) {
        (this.receiver as GetNotifiedFragment).onUserPurchase(p0)
    }
}
