/*
 * After a delay, logs an IAP view event and shows an interstitial ad, then runs the callback
 * whether the ad closes or fails to show.
 */
package com.brinedor.aimusic.ui.main.get_notified

import androidx.core.os.bundleOf
import com.google.ads.pro.utils.logFirebaseEvent
import com.brinedor.aimusic.utils.ads.showInterAds
import kotlinx.coroutines.delay

private class InterstitialAdCoroutine(
    private val delay: Long,
    private val fragment: GetNotifiedFragment,
    private val callback: () -> Unit
) {
    suspend fun run() {
        delay(delay)
        logFirebaseEvent("IAP_View", bundleOf("condition" to "get_notified_screen"))
        // Both outcomes go to the same callback, so the flow continues either way.
        fragment.showInterAds("ID_Inter_Generating_Click_Hide", handleAdsClosedEvent = { callback.invoke() }, handleAdsShowFailedEvent = { callback.invoke() })
    }
}
