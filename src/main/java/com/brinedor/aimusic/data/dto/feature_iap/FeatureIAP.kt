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
    val price: String get() {
        return PurchaseUtils.getPrice(priceIdIAP)
    }

    val priceWithoutCurrency: Float get() {
        return PurchaseUtils.getPriceWithoutCurrency(priceIdIAP)
    }

    val currency: String get() {
        return PurchaseUtils.getCurrency(priceIdIAP)
    }

    // First character of the price that is a known currency symbol, or "null" if there is none
    val currencyWithPrice: String get() {
        // Each character is compared alone, so only one-character currency symbols can ever match.
        return price.firstOrNull {
            Currency.getAvailableCurrencies().map { it.symbol }.contains(it.toString())
        }.toString()
    }
}
