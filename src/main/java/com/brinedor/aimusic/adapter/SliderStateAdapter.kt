/*
 * Feeds a ViewPager2 slider from items given to setItems, using each item's sliderPos as its
 * stable id. getItemId and containsItem both go through sliderPos, so FragmentStateAdapter can
 * keep or drop saved fragments when the list is replaced. The item with sliderPos 2 gets an ad
 * fragment and every other item gets an item fragment.
 */
package com.brinedor.aimusic.adapter

import android.annotation.SuppressLint
import android.util.Log

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.brinedor.aimusic.data.dto.slider_item.SliderItem
import com.brinedor.aimusic.ui.main.trending.slider_item.SliderAdsFragment
import com.brinedor.aimusic.ui.main.trending.slider_item.SliderItemFragment

class SliderStateAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    val sliderItems: MutableList<SliderItem> = mutableListOf()

    /**
     * Returns true when any current item has this sliderPos, so an id stays valid across setItems
     * whenever a new item reuses that position.
     */
    override fun containsItem(itemId: Long): Boolean {
        return sliderItems.firstOrNull{it.sliderPos.toLong()==itemId}!=null
    }

    override fun createFragment(position: Int): Fragment {
        val item = sliderItems[position]
        Log.i("SliderStateAdapter", "createFragment: $item")
        // Slot 2 of the slider is reserved for the ad page
        return if (item.sliderPos == 2) {
            SliderAdsFragment.newInstance()
        } else {
            SliderItemFragment.newInstance(item)
        }
    }

    override fun getItemCount(): Int {
        return sliderItems.size
    }

    override fun getItemId(position: Int): Long {
        return sliderItems[position].sliderPos.toLong()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<SliderItem>) {
        sliderItems.apply {
            clear()
            addAll(items)
        }
        notifyDataSetChanged()
    }
}
