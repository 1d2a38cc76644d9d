/*
 * Shows a fixed toast via the fragment; passed as the error callback to showRewardAds.
 */
package com.brinedor.aimusic.ui.main.generate.step3

import com.brinedor.aimusic.utils.view.showToast

class RewardErrorCallback(
    private val fragment: GenerateStep3Fragment
) : () -> Unit {
    override fun invoke() {
        fragment.showToast("Error in watching rewards ads, please try again later")
    }
}
