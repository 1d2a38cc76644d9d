/*
 * Wraps an action so that each run first logs a success event and then invokes it.
 */
package com.brinedor.aimusic.ui.main.trending

import com.google.ads.pro.utils.logFirebaseEvent

class FreeUseRewardAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        logFirebaseEvent("Trending_Click_Uses_Success")
        action.invoke()
    }
}
