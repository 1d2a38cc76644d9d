/*
 * Custom card that shows one in-app purchase option: its period, a store price looked up by
 * product id, an optional special label and an optional discount price. Child views are found only
 * in onAttachedToWindow, so until the view is attached every safe call in setFeatureIap and the
 * two style methods skips its view. setClickedBackground and setUnClickedBackground switch between
 * selected and unselected styles, and the selected style depends on the discount text that
 * setFeatureIap left behind.
 */
package com.brinedor.aimusic.ui.custom_view

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.example.aimusic.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.brinedor.aimusic.data.dto.feature_iap.FeatureIAP
import com.brinedor.aimusic.utils.number.toDp
import com.brinedor.aimusic.utils.view.toGone
import com.brinedor.aimusic.utils.view.toVisible
import com.brinedor.purchase.PurchaseUtils

class IapItemView @JvmOverloads constructor(
    private var context: Context,
    private var attributeSet: AttributeSet? = null,
    private var style: Int = 0
) : FrameLayout(context, attributeSet, style)  {

    private var iapLayout: MaterialCardView? = null
    private var txtTimeIap: MaterialTextView? = null
    private var txtPriceOriginalIap: MaterialTextView? = null
    private var txtPriceDiscountIap: MaterialTextView? = null
    private var txtIapSpecial: MaterialTextView? = null

    /**
     * With attachToRoot set to true, the layout's root is added as a child of this frame, and the
     * returned view is this frame itself.
     */
    private val view = LayoutInflater.from(context).inflate(R.layout.layout_iap_item, this, true)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        txtIapSpecial = view.findViewById(R.id.txtIapSpecial)
        iapLayout = view.findViewById(R.id.iapLayoutCV)
        txtTimeIap = view.findViewById(R.id.txtTimeIap)
        txtPriceOriginalIap = view.findViewById(R.id.txtPriceOriginalIap)
        txtPriceDiscountIap = view.findViewById(R.id.txtPriceDiscountIap)
    }

    fun setFeatureIap(feature: FeatureIAP) {
        txtTimeIap?.text = feature.time
        // The shown original price comes from PurchaseUtils by product id, not from a price field
        // on the feature.
        txtPriceOriginalIap?.text =
            PurchaseUtils.getPrice(feature.priceIdIAP)

        // Empty text hides the label; the other branch only sets the text and leaves visibility as
        // it is.
        if (feature.special.isEmpty()) {
            txtIapSpecial?.toGone()
        } else {
            txtIapSpecial?.text = feature.special
        }

        if (feature.discountPrice.isEmpty()) {
            txtPriceDiscountIap?.toGone()
        } else {
            txtPriceDiscountIap?.text = feature.discountPrice
        }
    }

    fun setClickedBackground() {
        txtIapSpecial?.setBackgroundResource(R.drawable.background_gradient_iap_special_clicked)

        txtTimeIap?.setTextColor(Color.parseColor("#FFFFFF"))

        // If a discount text is present, the original price is struck through and dimmed and the
        // discount is shown; otherwise the original price is drawn in full white.
        if (txtPriceDiscountIap?.text.isNullOrEmpty().not()) {
            txtPriceOriginalIap?.apply {
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                setTextColor(Color.parseColor("#80FFFFFF"))
            }
            txtPriceDiscountIap?.toVisible()
            txtPriceDiscountIap?.setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            txtPriceOriginalIap?.setTextColor(Color.parseColor("#FFFFFF"))
        }

        iapLayout?.apply {
            setCardBackgroundColor(Color.parseColor("#BF202027"))
            // The 2f value goes through toDp and is then truncated, because strokeWidth takes an
            // int.
            strokeWidth = 2f.toDp(this@IapItemView.context).toInt()
            strokeColor = Color.parseColor("#83C8FF")
        }
    }

    fun setUnClickedBackground() {
        txtIapSpecial?.setBackgroundResource(R.drawable.background_iap_special_unclicked)

        txtTimeIap?.setTextColor(Color.parseColor("#80FFFFFF"))

        txtPriceOriginalIap?.apply {
            setTextColor(Color.parseColor("#80FFFFFF"))
            // Clearing all paint flags removes the strike-through and also any other flag on that
            // text.
            paintFlags = 0
        }
        // The discount stays hidden until setClickedBackground finds non-empty discount text.
        txtPriceDiscountIap?.toGone()

        iapLayout?.apply {
            // The background is fully transparent, so only the dimmed stroke outlines an
            // unselected card.
            setCardBackgroundColor(Color.parseColor("#00000000"))
            strokeWidth = 2f.toDp(this@IapItemView.context).toInt()
            strokeColor = Color.parseColor("#80FFFFFF")
        }
    }

}
