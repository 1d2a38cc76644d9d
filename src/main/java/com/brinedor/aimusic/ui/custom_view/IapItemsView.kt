/*
 * Shows three subscription plan tiles (yearly, weekly and monthly) built from a list of FeatureIAP
 * entries, and tracks which plan the user has selected. initViewIapItems stores the list and a
 * default selection, then fills each tile's price text. addEventIapItems attaches click handlers
 * that log an event, pick the plan whose time matches the tile, and repaint the tile backgrounds
 * through changeViewIap. Callers read the selection with getCurrentClickedFeatureIAP.
 */
package com.brinedor.aimusic.ui.custom_view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.example.aimusic.R
import com.example.aimusic.databinding.LayoutIapItemListV220Binding
import com.brinedor.aimusic.data.dto.feature_iap.FeatureIAP
import com.brinedor.aimusic.utils.ads.EventV220
import com.brinedor.aimusic.utils.ads.logEvent
import com.brinedor.aimusic.utils.clickeffect.setOnClickShrinkEffectListener

class IapItemsView @JvmOverloads constructor(
    private val context: Context,
    private val attrs: AttributeSet? = null,
    private val defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    // Inflate binding
    private val bindingIapItems = LayoutIapItemListV220Binding.inflate(
        LayoutInflater.from(context), this, true
    )

    private var typeIap = ""
    /**
     * Holds a copy of the list from the last initViewIapItems call. Click handlers search it by
     * time, so a click before initialisation sets the selection to null.
     */
    private val featureIAPs: MutableList<FeatureIAP> = mutableListOf()
    /**
     * The selected plan, or null for none. It is set from the default given to initViewIapItems
     * and replaced on each tile click.
     */
    private var featureClickedIap: FeatureIAP? = null
    /**
     * Clears every tile first so that only one tile is highlighted. A null selection, or a time
     * other than the three known values, leaves all tiles unselected.
     */
    private fun changeViewIap() {
        resetViewIap()
        when (featureClickedIap?.time) {
            "Yearly" -> {
                bindingIapItems.yearlyItem.yearlyLayout.setBackgroundResource(R.drawable.bg_iap4_item_selected)
            }
            "Weekly" -> {
                bindingIapItems.weeklyLayout.setBackgroundResource(R.drawable.bg_iap4_item_selected)
            }
            "Monthly" -> {
                bindingIapItems.monthlyLayout.setBackgroundResource(R.drawable.bg_iap4_item_selected)
            }
        }
    }


    @SuppressLint("SetTextI18n", "DefaultLocale")
    fun initViewIapItems(
        typeIap: String = TYPE_BOTTOM_SHEET_IAP4,
        featureIAPs: List<FeatureIAP> = mutableListOf(),
        defaultFeatureClickedIap: FeatureIAP? = null
    ) {
        this.typeIap = typeIap
        this.featureIAPs.clear()
        this.featureIAPs.addAll(featureIAPs)
        this.featureClickedIap = defaultFeatureClickedIap
        // find returns the first plan with that time, or null if the list has none.
        val yearlyFeatureIAP = featureIAPs.find { it.time == "Yearly" }
        val weeklyFeatureIAP = featureIAPs.find { it.time == "Weekly" }
        val monthlyFeatureIAP = featureIAPs.find { it.time == "Monthly" }
        bindingIapItems.yearlyItem.txtPrice.text =
            "${yearlyFeatureIAP?.currencyWithPrice} ${
                String.format(
                    "%.2f",
                    yearlyFeatureIAP?.priceWithoutCurrency
                )
            }"
        // The weekly equivalent is the yearly price divided by 52, for example 49.99 / 52 shown as
        // 0.96. String.format without a locale uses the device locale, so the decimal separator
        // can differ.
        bindingIapItems.yearlyItem.txtYearlyPerWeek.text =
            "${yearlyFeatureIAP?.currencyWithPrice}${
                String.format(
                    "%.2f",
                    yearlyFeatureIAP?.let { it.priceWithoutCurrency / 52 })
            } ${context.getString(R.string.per_week)}"
        // Weekly and monthly prices are shown as stored, without two-decimal formatting.
        bindingIapItems.txtWeeklyPrice.text =
            "${weeklyFeatureIAP?.currencyWithPrice} ${weeklyFeatureIAP?.priceWithoutCurrency}"
        bindingIapItems.txtPriceMonthly.text =
            "${monthlyFeatureIAP?.currencyWithPrice} ${monthlyFeatureIAP?.priceWithoutCurrency}"
    }

    /**
     * Only the monthly and weekly tiles get these margins, given in pixels. Assigning layoutParams
     * back makes the view lay out again.
     */
    fun setMarginBetweenItems(top: Int = 0, start: Int = 0, end: Int = 0, bottom: Int = 0) {
        // Apply new margins
        (bindingIapItems.monthlyLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
            setMargins(start, top, end, bottom)
            bindingIapItems.monthlyLayout.layoutParams = this
        }

        (bindingIapItems.weeklyLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
            setMargins(start, top, end, bottom)
            bindingIapItems.weeklyLayout.layoutParams = this
        }
    }


    private fun resetViewIap() {
        bindingIapItems.yearlyItem.yearlyLayout.setBackgroundResource(R.drawable.background_iap_item_unselected)
        bindingIapItems.weeklyLayout.setBackgroundResource(R.drawable.background_iap_item_unselected)
        bindingIapItems.monthlyLayout.setBackgroundResource(R.drawable.background_iap_item_unselected)
    }

    /**
     * Returns the current selection, or null if none has been made.
     */
    fun getCurrentClickedFeatureIAP() = featureClickedIap

    /**
     * Each handler logs its analytics event before it updates the selection and repaints the
     * tiles.
     */
    fun addEventIapItems() {
        bindingIapItems.yearlyItem.yearlyLayout.setOnClickShrinkEffectListener {
            logEvent(EventV220.Yearly)
            featureClickedIap = featureIAPs.find { it.time == "Yearly" }
            changeViewIap()
        }
        bindingIapItems.weeklyLayout.setOnClickShrinkEffectListener {
            logEvent(EventV220.Weekly)
            featureClickedIap = featureIAPs.find { it.time == "Weekly" }
            changeViewIap()
        }
        bindingIapItems.monthlyLayout.setOnClickShrinkEffectListener {
            logEvent(EventV220.Monthly)
            featureClickedIap = featureIAPs.find { it.time == "Monthly" }
            changeViewIap()
        }
    }

    /**
     * TYPE_BOTTOM_SHEET_IAP4 is the default typeIap for initViewIapItems.
     */
    companion object {
        const val TYPE_IAP6_ACTIVITY = "TYPE_IAP6_ACTIVITY"
        const val TYPE_BOTTOM_SHEET_IAP4 = "TYPE_BOTTOM_SHEET_IAP4"
    }


}
