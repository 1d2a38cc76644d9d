// Stand-in for the maker's billing library (com.brinedor.purchase.PurchaseUtils), which is not in this
// repository: the app-side facade over ProxPurchase. It answers "not purchased"; only a test's own
// call to setPurchasedForTest grants a product.
package com.brinedor.purchase

import com.brinedor.proxpurchase.billing.ProxPurchase

/**
 * Registers the app's products, tells prices from them and runs the caller's purchased or
 * not-purchased action from what the user owns.
 */
object PurchaseUtils {

    private val billing: ProxPurchase
        get() = ProxPurchase.getInstance()

    fun addSubscriptionId(ids: List<String>) = billing.addProducts(ids, isSubscription = true)

    fun addOneTimeProductId(ids: List<String>) = billing.addProducts(ids, isSubscription = false)

    /** The products whose ownership removes ads (and counts as premium). */
    fun setListRemoveAdsId(ids: List<String>) {
        billing.removeAdsIds.clear()
        billing.removeAdsIds += ids
    }

    fun addInitBillingFinishListener(listener: () -> Unit) = billing.addInitFinishListener(listener)

    fun isRemoveAds(): Boolean = billing.isRemoveAds

    fun isRemoveAds_2(): Boolean = ProxPurchase.isRemoveAds_2()

    /** Runs [actionPurchase] when the user owns a remove-ads product, else [actionNotPurchase]. */
    fun setActionPurchase(actionPurchase: () -> Unit, actionNotPurchase: () -> Unit) {
        if (isRemoveAds()) actionPurchase() else actionNotPurchase()
    }

    /** The store price of a registered product ("$4.99"); "" for a product not registered. */
    fun getPrice(productId: String): String = billing.products[productId]?.price ?: ""

    fun getPriceWithoutCurrency(productId: String): Float =
        billing.products[productId]?.priceWithoutCurrency ?: 0f

    /** The currency symbol of a registered product's price; "" for a product not registered. */
    fun getCurrency(productId: String): String = billing.products[productId]?.currency ?: ""

    /**
     * For tests only (no app code calls it): the user now owns exactly these products; none
     * when called with no id.
     */
    fun setPurchasedForTest(vararg productIds: String) {
        billing.ownedProductIds.clear()
        billing.ownedProductIds += productIds
    }
}
