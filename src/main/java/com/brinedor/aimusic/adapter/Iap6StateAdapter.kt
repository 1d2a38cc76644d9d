/*
 * Feeds a ViewPager2 with one Iap6ItemFragment for each video item in a private list. setItems
 * replaces the whole list and refreshes every page, and createFragment builds a fragment from the
 * item at the requested position.
 */
package com.brinedor.aimusic.adapter

import android.annotation.SuppressLint

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.brinedor.aimusic.data.dto.iap6_video_item.Iap6VideoItem
import com.brinedor.aimusic.ui.iap.iap6.fragments.Iap6ItemFragment

class Iap6StateAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    private val items = mutableListOf<Iap6VideoItem>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun createFragment(position: Int): Fragment {
        return Iap6ItemFragment.newInstance(items[position])
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<Iap6VideoItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
