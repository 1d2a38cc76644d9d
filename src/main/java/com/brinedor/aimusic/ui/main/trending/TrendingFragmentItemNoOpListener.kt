/*
 * Shared do-nothing handler for trending items. invoke passes the item to acceptTrendingItem,
 * which ignores it, and the private constructor leaves instance as the only object.
 */
package com.brinedor.aimusic.ui.main.trending

import com.brinedor.aimusic.data.dto.trending_item.TrendingItem

internal class TrendingFragmentItemNoOpListener private constructor() : (TrendingItem) -> Unit {
    fun acceptTrendingItem(trendingItem: TrendingItem) {
    }

    override fun invoke(p1: TrendingItem) {
        acceptTrendingItem(p1)
    }

    companion object {
        val instance: (TrendingItem) -> Unit = TrendingFragmentItemNoOpListener()
    }
}
