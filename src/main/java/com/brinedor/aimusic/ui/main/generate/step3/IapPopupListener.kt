/*
 * Handles the premium dialog's buttons: closing logs an analytics event, and the positive button
 * logs an IAP view event and opens the purchase activity.
 */
package com.brinedor.aimusic.ui.main.generate.step3

import androidx.core.os.bundleOf
import com.brinedor.aimusic.ui.base.BaseIapActivity
import com.brinedor.aimusic.ui.base.DialogListener
import com.brinedor.aimusic.ui.dialog.PremiumDialog
import com.google.ads.pro.utils.logFirebaseEvent

class IapPopupListener(
    private val dialog: PremiumDialog
) : DialogListener {
    override fun handleNegativeEvent() {
        logFirebaseEvent("Home_Step3_Click_IAPPopup_Close")
    }

    /**
     * The data-carrying variant adds nothing and defers to the interface default.
     */
    override fun handlePositiveEvent(data: Any?) {
        super.handlePositiveEvent(data)
    }

    override fun handlePositiveEvent() {
        logFirebaseEvent("IAP_View", bundleOf("condition" to "home_step3_screen"))
        // Uses the dialog's host activity, so the dialog must still be attached.
        BaseIapActivity.start(
            dialog.requireActivity(),
            bundleOf("from_pop_up_premium_generate_step3_to_iap" to true)
        )
    }
}
