/*
 * Passes each StateAds value to the fragment's onStateLoadAdsSlider; calling the object as a
 * function and calling forwardStateAds have the same effect.
 */
package com.brinedor.aimusic.ui.main.trending

import com.brinedor.aimusic.data.dto.state_ads.StateAds

internal class TrendingFragmentAdsSliderStateObserver(private val receiver: TrendingFragment) : (StateAds) -> Unit {
    override fun invoke(p1: StateAds) {
        receiver.onStateLoadAdsSlider(p1)
    }

    fun forwardStateAds(state: StateAds) {
        receiver.onStateLoadAdsSlider(state)
    }
}
