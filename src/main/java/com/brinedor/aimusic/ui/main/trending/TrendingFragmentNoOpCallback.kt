/*
 * Shared callback that does nothing when run, exposed only as the single instance.
 */
package com.brinedor.aimusic.ui.main.trending

internal class TrendingFragmentNoOpCallback private constructor() : () -> Unit {
    override fun invoke() {
    }

    companion object {
        val instance: () -> Unit = TrendingFragmentNoOpCallback()
    }
}
