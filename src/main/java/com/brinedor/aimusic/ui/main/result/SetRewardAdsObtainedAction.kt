/*
 * Records that a reward ad was obtained; DownloadAfterRewardAction checks this flag before
 * downloading.
 */
package com.brinedor.aimusic.ui.main.result

class SetRewardAdsObtainedAction(private val fragment: ResultFragment) : () -> Unit {
    override fun invoke() {
        fragment.isObtainRewardAds = true
    }
}
