/*
 * Passes each purchase-state update straight to the fragment's observeUserPurchase.
 */
package com.brinedor.aimusic.ui.main.generate.step3

class ObserveUserPurchaseCallback(
    private val fragment: GenerateStep3Fragment
) : (Boolean) -> Unit {
    override fun invoke(isPurchased: Boolean) {
        fragment.observeUserPurchase(isPurchased)
    }
}
