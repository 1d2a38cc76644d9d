/*
 * Handles the two buttons of the free-use dialog. The negative button hands the action to
 * showRewardAds, wrapped in FreeUseRewardAction so a success event is logged before it runs, and
 * then dismisses the dialog. The positive button logs an IAP view for the trending screen and
 * opens the purchase screen.
 */
package com.brinedor.aimusic.ui.main.trending

import androidx.core.os.bundleOf
import com.brinedor.aimusic.ui.base.BaseIapActivity
import com.brinedor.aimusic.ui.base.DialogListener
import com.brinedor.aimusic.ui.dialog.FreeUseDialog
import com.google.ads.pro.utils.logFirebaseEvent
import com.brinedor.aimusic.utils.ads.showRewardAds

class FreeUseDialogListener(private val dialog: FreeUseDialog, private val action: () -> Unit) : DialogListener {
    override fun handleNegativeEvent() {
        dialog.showRewardAds("ID_Reward", handleOnRewardEvent = FreeUseRewardAction(action))
        dialog.dismiss()
    }

    override fun handlePositiveEvent() {
        logFirebaseEvent("IAP_View", bundleOf("condition" to "trending_screen"))
        val context = dialog.requireActivity()
        // The extra flag marks the purchase screen as opened from the reward-ads pop-up.
        BaseIapActivity.start(
            context, bundleOf(
                "from_rewards_ads_pop_up_to_iap" to true,
            )
        )
    }
}
