/*
 * Starts the file download only after SetRewardAdsObtainedAction has set the fragment's reward
 * flag; otherwise it does nothing.
 */
package com.brinedor.aimusic.ui.main.result

class DownloadAfterRewardAction(private val fragment: ResultFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.isObtainRewardAds) {
            fragment.onDownloadFile()
        }
    }
}
