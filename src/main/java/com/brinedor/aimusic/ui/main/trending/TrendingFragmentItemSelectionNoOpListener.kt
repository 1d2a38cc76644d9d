/*
 * Shared do-nothing handler for trending item selection. invoke hands the item to
 * acceptTrendingItemSelection, which ignores it, and the private constructor makes instance the
 * only object.
 */
package com.brinedor.aimusic.ui.main.trending

import com.brinedor.aimusic.data.dto.trending_item.TrendingItem

internal class TrendingFragmentItemSelectionNoOpListener private constructor() : (TrendingItem) -> Unit {
    fun acceptTrendingItemSelection(trendingItem: TrendingItem) {
    }

    override fun invoke(p1: TrendingItem) {
        acceptTrendingItemSelection(p1)
    }

    companion object {
        val instance: (TrendingItem) -> Unit = TrendingFragmentItemSelectionNoOpListener()
    }
}
