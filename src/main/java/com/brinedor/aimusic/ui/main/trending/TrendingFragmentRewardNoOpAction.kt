/*
 * Shared callback that does nothing when run, exposed only as the single instance.
 */
package com.brinedor.aimusic.ui.main.trending

internal class TrendingFragmentRewardNoOpAction private constructor() : () -> Unit {
    override fun invoke() {
    }

    companion object {
        val instance: () -> Unit = TrendingFragmentRewardNoOpAction()
    }
}
