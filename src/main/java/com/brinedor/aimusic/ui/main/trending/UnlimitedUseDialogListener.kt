/*
 * Handles the buttons of the unlimited-use dialog. The negative button does nothing. The positive
 * button logs a max-use click and an IAP view event for the trending screen, then opens the
 * purchase screen from the dialog's activity.
 */
package com.brinedor.aimusic.ui.main.trending

import androidx.core.os.bundleOf
import com.brinedor.aimusic.ui.base.BaseIapActivity
import com.brinedor.aimusic.ui.base.DialogListener
import com.brinedor.aimusic.ui.dialog.UnlimitedAIVoiceDialog
import com.google.ads.pro.utils.logFirebaseEvent

class UnlimitedUseDialogListener(private val dialog: UnlimitedAIVoiceDialog) : DialogListener {
    override fun handleNegativeEvent() {
    }

    override fun handlePositiveEvent() {
        logFirebaseEvent("IAP_MaxUse_Click")
        logFirebaseEvent("IAP_View", bundleOf("condition" to "trending_screen"))
        val context = dialog.requireActivity()
        // The extra flag tells the purchase screen that it was opened from the unlimited pop-up.
        BaseIapActivity.start(
            context, bundleOf(
                "from_unlimited_pop_up_to_iap" to true,
            )
        )
    }
}
