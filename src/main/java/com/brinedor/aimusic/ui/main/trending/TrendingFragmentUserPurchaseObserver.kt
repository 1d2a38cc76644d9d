/*
 * Passes each purchase flag to the fragment's observeUserPurchase; invoke and
 * forwardObserveUserPurchase behave the same.
 */
package com.brinedor.aimusic.ui.main.trending

internal class TrendingFragmentUserPurchaseObserver(private val receiver: TrendingFragment) : (Boolean) -> Unit {
    override fun invoke(isPurchased: Boolean) {
        receiver.observeUserPurchase(isPurchased)
    }

    fun forwardObserveUserPurchase(isPurchased: Boolean) {
        receiver.observeUserPurchase(isPurchased)
    }
}
