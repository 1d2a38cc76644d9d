// Stand-in for the maker's billing library (com.brinedor.proxpurchase.billing.ProxPurchase), which is
// not in this repository. Billing is not rebuilt: no store is reached, nothing is ever bought here,
// so the user owns nothing; only a test may grant a product (PurchaseUtils.setPurchasedForTest).
package com.brinedor.proxpurchase.billing

import android.app.Application
import com.brinedor.purchase.model.ProductModel

/**
 * The billing core behind [com.brinedor.purchase.PurchaseUtils]: the products the app registers,
 * their prices, and the products the user owns (none, unless a test grants one).
 */
class ProxPurchase private constructor() {

    internal val products = LinkedHashMap<String, ProductModel>()
    internal val removeAdsIds = LinkedHashSet<String>()
    internal val ownedProductIds = LinkedHashSet<String>()
    private val initFinishListeners = mutableListOf<() -> Unit>()
    private var initialized = false

    /** True when the user owns a product that removes ads. */
    val isRemoveAds: Boolean
        get() = ownedProductIds.any { it in removeAdsIds }

    internal fun addProducts(ids: List<String>, isSubscription: Boolean) {
        ids.forEach { products[it] = ProductModel(it, isSubscription, priceOf(it)) }
    }

    /** Runs the listener once billing is set up: at once if it already is. */
    internal fun addInitFinishListener(listener: () -> Unit) {
        if (initialized) listener() else initFinishListeners += listener
    }

    /**
     * A store price for a product, from the period its id names: a week, a month, a year (less on
     * sale) or for life.
     */
    private fun priceOf(productId: String): Float {
        val id = productId.lowercase()
        return when {
            "lifetime" in id -> 79.99f
            "sale" in id -> 19.99f
            "year" in id -> 39.99f
            "month" in id -> 9.99f
            "week" in id -> 4.99f
            else -> 9.99f
        }
    }

    companion object {
        private val instance = ProxPurchase()

        @JvmStatic
        fun getInstance(): ProxPurchase = instance

        /** Sets billing up. There is no store to query, so it is ready at once and owns nothing. */
        @JvmStatic
        fun init(application: Application) {
            instance.initialized = true
            val listeners = instance.initFinishListeners.toList()
            instance.initFinishListeners.clear()
            listeners.forEach { it() }
        }

        @JvmStatic
        fun isRemoveAds_2(): Boolean = instance.isRemoveAds
    }
}
