/*
 * Feeds a ViewPager2 with one SongItemIapFragment per SongIapItem, building each page from a
 * private list that setItems replaces wholesale.
 */
package com.brinedor.aimusic.adapter

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.brinedor.aimusic.data.dto.song_iap_item.SongIapItem
import com.brinedor.aimusic.ui.iap.iap3.fragments.SongItemIapFragment

class SongIapStateAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    private val items: MutableList<SongIapItem> = mutableListOf()

    override fun createFragment(position: Int): Fragment {
        val item = items[position]
        return SongItemIapFragment.newInstance(item)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Replaces the whole list and rebinds every page; because the elements are copied in, later
     * changes to the caller's list are not seen until setItems is called again.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<SongIapItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
