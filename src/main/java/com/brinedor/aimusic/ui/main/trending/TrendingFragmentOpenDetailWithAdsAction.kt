/*
 * Callback bound to one fragment and item; running it asks the fragment to show ads and then
 * navigate for that item.
 */
package com.brinedor.aimusic.ui.main.trending

import com.brinedor.aimusic.data.dto.trending_item.TrendingItem

class TrendingFragmentOpenDetailWithAdsAction(private val fragment: TrendingFragment, private val item: TrendingItem) : () -> Unit {
    override fun invoke() {
        fragment.showAdsAndNavigate(item)
    }
}
