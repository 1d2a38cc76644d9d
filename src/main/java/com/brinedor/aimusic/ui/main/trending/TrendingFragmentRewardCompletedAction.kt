/*
 * When run, it logs a success event and invokes the action only if the shared BooleanRef flag is
 * true; while the flag is false, nothing happens.
 */
package com.brinedor.aimusic.ui.main.trending

import com.google.ads.pro.utils.logFirebaseEvent
import kotlin.jvm.internal.Ref

class TrendingFragmentRewardCompletedAction(private val flag: Ref.BooleanRef, private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        if (flag.element) {
            logFirebaseEvent("Trending_Click_Uses_Success")
            action.invoke()
        }
    }
}
