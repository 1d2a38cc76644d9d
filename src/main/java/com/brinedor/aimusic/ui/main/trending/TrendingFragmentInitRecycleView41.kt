/*
 * Page-change callback for a ViewPager2 that only defers to the base onPageSelected and adds no
 * behaviour.
 */
package com.brinedor.aimusic.ui.main.trending

import androidx.viewpager2.widget.ViewPager2

class TrendingFragmentInitRecycleView41 : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
    }
}
