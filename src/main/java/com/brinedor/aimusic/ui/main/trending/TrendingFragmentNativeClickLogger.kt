/*
 * Single shared callback that logs the Trending_Click_Native event each time it runs; instance is
 * the only object because the constructor is private.
 */
package com.brinedor.aimusic.ui.main.trending

import com.google.ads.pro.utils.logFirebaseEvent

internal class TrendingFragmentNativeClickLogger private constructor() : () -> Unit {
    override fun invoke() {
        logFirebaseEvent("Trending_Click_Native")
    }

    companion object {
        val instance: () -> Unit = TrendingFragmentNativeClickLogger()
    }
}
