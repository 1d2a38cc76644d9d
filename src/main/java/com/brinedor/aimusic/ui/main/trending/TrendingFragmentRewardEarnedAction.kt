/*
 * When run, it sets the shared BooleanRef flag to true; running it again leaves the flag true.
 */
package com.brinedor.aimusic.ui.main.trending

import kotlin.jvm.internal.Ref

class TrendingFragmentRewardEarnedAction(private val flag: Ref.BooleanRef) : () -> Unit {
    override fun invoke() {
        flag.element = true
    }
}
