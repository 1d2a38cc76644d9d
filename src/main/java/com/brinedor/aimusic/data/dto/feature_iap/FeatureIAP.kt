package com.brinedor.aimusic.data.dto.feature_iap

import com.brinedor.purchase.PurchaseUtils
import java.util.Currency

data class FeatureIAP(
    val special: String,
    val time: String,
    val originalPrice: String = "",
    val discountPrice: String = "",
    val priceIdIAP: String = ""
) {
    /**
     * Resolved through PurchaseUtils by priceIdIAP, so a default empty id depends on how
     * PurchaseUtils treats an unknown product.
     */
    fun getPrice(): String {
        return PurchaseUtils.getPrice(priceIdIAP)
    }

    fun getPriceWithoutCurrency(): Float {
        return PurchaseUtils.getPriceWithoutCurrency(priceIdIAP)
    }

    fun getCurrency(): String {
        return PurchaseUtils.getCurrency(priceIdIAP)
    }

    // First character of the price that is a known currency symbol, or "null" if there is none
    fun getCurrencyWithPrice(): String {
        // Each character is compared alone, so only one-character currency symbols can ever match.
        return getPrice().firstOrNull {
            Currency.getAvailableCurrencies().map { it.symbol }.contains(it.toString())
        }.toString()
    }
}
