/*
 * Shows trending items as ranked cards, each with a thumbnail loaded from app assets by model id,
 * song and artist text, and a "TOP n" label taken from the card's position. A tap on a card passes
 * its item to onClickItem. setTrendingItems copies in the new list and rebinds every card.
 */
package com.brinedor.aimusic.adapter

import android.annotation.SuppressLint
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.aimusic.databinding.LayoutTrendingVpItemBinding
import com.brinedor.aimusic.data.dto.trending_item.TrendingItem
import com.brinedor.aimusic.utils.others.logInfo
import com.squareup.picasso.Picasso

class TrendingViewPagerAdapter(
    private var onClickItem: (TrendingItem) -> Unit = {}
) :
    RecyclerView.Adapter<TrendingViewPagerAdapter.TrendingViewPagerViewHolder>() {
    private val trendingItems = mutableListOf<TrendingItem>()

    @SuppressLint("NotifyDataSetChanged")
    fun setTrendingItems(items: List<TrendingItem>) {
        trendingItems.clear()
        // The adapter keeps its own copy of the items, so changes to the caller's list do not
        // reach it until this is called again.
        trendingItems.addAll(items)
        notifyDataSetChanged()
    }

    inner class TrendingViewPagerViewHolder(private val binding: LayoutTrendingVpItemBinding) : RecyclerView.ViewHolder(binding.root) {


        @SuppressLint("SetTextI18n")
        fun bind(item: TrendingItem,pos: Int) {
            val path = "file:///android_asset/trending_item_view_pager_thumb/${item.modelId}.webp"
            logInfo(this@TrendingViewPagerAdapter, path)
            Picasso.get().load(Uri.parse(path)).into(binding.imgTrending)
            binding.txtTrendingName.apply {
                text = item.nameSong
                // TextView marquee scrolling runs only while the view is selected, so this turns
                // it on for the long-name case.
                isSelected = true
            }
            binding.txtTrendingArtist.apply {
                text = item.nameSinger
                isSelected = true
            }
            // Ranks are 1-based: position 0 shows "TOP 1".
            binding.txtTopTrending.text = "TOP ${pos+1}"
            // The listener is set again on each bind so that it captures the item now in this
            // recycled holder.
            binding.root.setOnClickListener {
                onClickItem(item)
            }
        }

    }

    override fun getItemCount(): Int {
        return trendingItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrendingViewPagerViewHolder {
        return TrendingViewPagerViewHolder(LayoutTrendingVpItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }
    override fun onBindViewHolder(holder: TrendingViewPagerViewHolder, position: Int) {
        holder.bind(trendingItems[position], position)

    }

}
