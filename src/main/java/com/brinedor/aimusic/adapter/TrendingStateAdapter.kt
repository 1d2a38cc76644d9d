/*
 * Provides one ViewPager2 page fragment per trending item, an ad fragment when the item is flagged
 * as an ad and a detail fragment built from the item otherwise. Each item ID packs a generation
 * counter in its upper 32 bits and the position in its lower 32 bits. Every call to
 * setTrendingItems raises the generation, so all earlier IDs stop matching and old fragments are
 * replaced rather than reused for new data.
 */
package com.brinedor.aimusic.adapter

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.media3.common.util.UnstableApi
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.brinedor.aimusic.data.dto.trending_item.TrendingItem
import com.brinedor.aimusic.ui.main.trending.trending_detail.trending_item.TrendingItemAdsFragment
import com.brinedor.aimusic.ui.main.trending.trending_detail.trending_item.TrendingItemDetailFragment

@UnstableApi
class TrendingStateAdapter(
    fragmentManager: FragmentManager, lifecycle: Lifecycle

) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private val trendingItems = mutableListOf<TrendingItem>()
    private var generation = 0L

    /**
     * Generation 2 at position 5 gives (2 shl 32) or 5, which is 0x0000000200000005.
     */
    override fun getItemId(position: Int): Long = (generation shl 32) or position.toLong()

    /**
     * An ID is kept only if its upper half equals the current generation and its lower half is a
     * valid index into the current list.
     */
    override fun containsItem(itemId: Long): Boolean =
        (itemId ushr 32) == generation && (itemId and 0xFFFFFFFFL) < trendingItems.size
    override fun createFragment(position: Int): Fragment {
        return if (trendingItems[position].isAds) {
            TrendingItemAdsFragment.newInstance()
        } else {
            TrendingItemDetailFragment.newInstance(
               trendingItems[position]
            )
        }
    }

    override fun getItemCount(): Int = trendingItems.size

    @SuppressLint("NotifyDataSetChanged")
    fun setTrendingItems(trendingItems: List<TrendingItem>) {
        this.trendingItems.clear()
        this.trendingItems.addAll(trendingItems)
        // The generation is raised before the notify call, so the rebuild already sees the new
        // IDs.
        generation++
        notifyDataSetChanged()
    }
}
