/*
 * Callback bound to one fragment and item; running it asks the fragment to navigate to that item's
 * trending detail.
 */
package com.brinedor.aimusic.ui.main.trending

import com.brinedor.aimusic.data.dto.trending_item.TrendingItem

class TrendingFragmentOpenDetailAction(private val fragment: TrendingFragment, private val item: TrendingItem) : () -> Unit {
    override fun invoke() {
        fragment.navigateToTrendingDetail(item)
    }
}
