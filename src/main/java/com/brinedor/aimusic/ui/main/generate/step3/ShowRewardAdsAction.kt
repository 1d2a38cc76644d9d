/*
 * Shows a rewarded ad under ID_Reward, wiring the trim, error and earned callbacks.
 */
package com.brinedor.aimusic.ui.main.generate.step3

import com.brinedor.aimusic.utils.ads.showRewardAds
import kotlin.jvm.internal.Ref

class ShowRewardAdsAction(
    private val fragment: GenerateStep3Fragment
) : () -> Unit {
    override fun invoke() {
        // A fresh flag for each call, shared by both callbacks: trimming runs only if the earned
        // callback set it first.
        val rewarded = Ref.BooleanRef()
        fragment.showRewardAds(
            "ID_Reward",
            RewardTrimCallback(rewarded, fragment),
            RewardErrorCallback(fragment),
            RewardEarnedCallback(rewarded)
        )
    }
}
