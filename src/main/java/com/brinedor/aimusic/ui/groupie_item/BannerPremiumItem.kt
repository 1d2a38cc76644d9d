/*
 * Renders a premium upgrade banner as a list item whose upgrade card runs the supplied callback
 * when tapped and whose text reports the remaining free generations.
 */
package com.brinedor.aimusic.ui.groupie_item

import android.text.Html
import android.view.View
import com.example.aimusic.R
import com.example.aimusic.databinding.LayoutBannerPremiumBinding
import com.brinedor.aimusic.ui.base.BaseItem

class BannerPremiumItem(
    private var goToIapScreen: () -> Unit = {},
    private var usesLeft: Int = 1,
) : BaseItem<LayoutBannerPremiumBinding>(
    R.layout.layout_banner_premium
) {
    override fun initializeViewBinding(view: View): LayoutBannerPremiumBinding {
        return LayoutBannerPremiumBinding.bind(view)
    }

    override fun addEvent() {
        super.addEvent()
        binding?.cvUpgrade?.setOnClickListener {
            goToIapScreen.invoke()
        }
    }

    override fun initView() {
        super.initView()
        // With usesLeft of 3, the bold part reads "You only have 3 free generations" and the word
        // "remaining" stays in plain weight.
        val text = "<b>You only have $usesLeft free generations</b> remaining"

        binding?.txtBannerContentRemaining?.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
    }
}
