// Stand-in for the maker's billing library (com.brinedor.purchase.model.ProductModel), which is not
// in this repository: a product of the store, as the billing stand-in prices it.
package com.brinedor.purchase.model

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * A product the app sells: a subscription or a one-time purchase, its amount and currency.
 * [price] is the amount as the store would show it ("$4.99"), [currency] the currency's symbol.
 */
data class ProductModel(
    val productId: String,
    val isSubscription: Boolean,
    val priceWithoutCurrency: Float,
    val currencyCode: String = "USD",
) {
    val currency: String
        get() = Currency.getInstance(currencyCode).getSymbol(Locale.US)

    val price: String
        get() = NumberFormat.getCurrencyInstance(Locale.US).apply {
            currency = Currency.getInstance(currencyCode)
        }.format(priceWithoutCurrency.toDouble())
}
