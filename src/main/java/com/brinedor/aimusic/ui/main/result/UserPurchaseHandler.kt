/*
 * Forwards the purchase-state boolean unchanged to the fragment's onUserPurchase handler.
 */
package com.brinedor.aimusic.ui.main.result

class UserPurchaseHandler(private val fragment: ResultFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        fragment.onUserPurchase(p1)
    }
}
