// Stand-in for the maker's billing library (com.brinedor.purchase.PurchaseUtils), which is not in this
// repository: the app-side facade over ProxPurchase. It answers "not purchased"; only a test's own
// call to setPurchasedForTest grants a product.
package com.brinedor.purchase

import android.app.Activity
import com.brinedor.proxpurchase.billing.ProxPurchase
import com.brinedor.purchase.model.ProductModel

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

    /** The store price of a registered product or base plan ("$4.99"); "" for one not registered. */
    fun getPrice(productId: String): String = productOf(productId)?.price ?: ""

    fun getPriceWithoutCurrency(productId: String): Float =
        productOf(productId)?.priceWithoutCurrency ?: 0f

    /** The currency symbol of a registered product's price; "" for a product not registered. */
    fun getCurrency(productId: String): String = productOf(productId)?.currency ?: ""

    /**
     * Buys a product or base plan and tells [onResult] whether the user now owns it. No store is
     * reached, so nothing is bought here: the answer is true only for a product a test granted.
     */
    fun buy(activity: Activity, productId: String, onResult: (Boolean) -> Unit) {
        onResult(productOf(productId)?.productId in billing.ownedProductIds)
    }

    /**
     * A registered product, by its id or by its base plan's. The store here gives each
     * subscription one base plan, named as the product with hyphens ("premium_weekly" has
     * "premium-weekly"); the app's "aimusic" prefix may stand on either id alone.
     */
    private fun productOf(id: String): ProductModel? =
        billing.products[id] ?: billing.products.values.firstOrNull { planKey(it.productId) == planKey(id) }

    private fun planKey(id: String) = id.replace('-', '_').removePrefix("aimusic_")

    /**
     * For tests only (no app code calls it): the user now owns exactly these products; none
     * when called with no id.
     */
    fun setPurchasedForTest(vararg productIds: String) {
        billing.ownedProductIds.clear()
        billing.ownedProductIds += productIds
    }
}
