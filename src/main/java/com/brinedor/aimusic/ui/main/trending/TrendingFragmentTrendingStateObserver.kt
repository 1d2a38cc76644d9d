/*
 * Forwards each ModelDataHelper.StateTrending value to the fragment's
 * observeStateGetDataTrendingFromServer; calling the object as a function and calling
 * forwardStateTrending have the same effect.
 */
package com.brinedor.aimusic.ui.main.trending

import com.brinedor.aimusic.utils.model.ModelDataHelper

internal class TrendingFragmentTrendingStateObserver(private val receiver: TrendingFragment) : (ModelDataHelper.StateTrending) -> Unit {
    override fun invoke(p1: ModelDataHelper.StateTrending) {
        receiver.observeStateGetDataTrendingFromServer(p1)
    }

    fun forwardStateTrending(state: ModelDataHelper.StateTrending) {
        receiver.observeStateGetDataTrendingFromServer(state)
    }
}
