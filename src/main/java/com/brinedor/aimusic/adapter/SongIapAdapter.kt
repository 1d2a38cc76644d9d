/*
 * Shows a row of song tiles, tracks which one is selected and playing, and reports play requests
 * through handlePlayClickedSong. The adapter holds the selected item and the binding of the view
 * showing it; holders read this when bound and update it when tapped, so the previous tile is
 * reset without a rebind. A Boolean payload switches a tile to its play/pause icon (true) or its
 * progress bar (false).
 */
package com.brinedor.aimusic.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.aimusic.R
import com.example.aimusic.databinding.LayoutSongIap2ItemBinding
import com.brinedor.aimusic.data.dto.song_iap_item.SongIapItem
import com.brinedor.aimusic.utils.view.loadImageWithGlide
import com.brinedor.aimusic.utils.view.toGone
import com.brinedor.aimusic.utils.view.toVisible

/**
 * The Boolean is false when a song is newly started and true when a tap toggles the song already
 * selected.
 */
class SongIapAdapter(
    private var handlePlayClickedSong: (SongIapItem, Boolean) -> Unit = {_,_->}
): RecyclerView.Adapter<SongIapAdapter.SongIapViewHolder>() {
    private val items: MutableList<SongIapItem> = mutableListOf()
    private var lastClickedSongItem: SongIapItem? = null
    // Kept with lastClickedSongItem so a tap on another tile can reset this view's icon and
    // progress bar directly.
    private var lastClickedSongItemBinding: LayoutSongIap2ItemBinding? = null


    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<SongIapItem>){
        this.items.clear()
        this.items.addAll(items)
        // Clearing the selection lets the next bind of the first item start it automatically.
        lastClickedSongItem = null
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SongIapViewHolder {
        val binding = LayoutSongIap2ItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        // Tiles are square at a quarter of the parent's measured width; a 1080 px parent gives 270
        // by 270 px tiles.
        binding.root.layoutParams.width = parent.measuredWidth/4
        binding.root.layoutParams.height = binding.root.layoutParams.width
        return SongIapViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SongIapViewHolder, position: Int) {
        holder.bindView(items[position])
    }

    override fun onBindViewHolder(
        holder: SongIapViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is read, and it is cast to Boolean; with no payloads, super runs
        // the full two-argument bind.
        if (payloads.isNotEmpty()) {
            if(payloads[0] as Boolean){//Show pause icon
                holder.bindViewPlayPause()
            } else{
                holder.bindProgressBar()
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    inner class SongIapViewHolder(private val binding: LayoutSongIap2ItemBinding): RecyclerView.ViewHolder(binding.root){

        /**
         * Per holder; set again each time the holder is bound to an item.
         */
        private var isPlaying = false

        fun bindView(item: SongIapItem) {

            binding.imgSong.loadImageWithGlide(item.imgUrl)
            // Selection uses equals, so an item equal to the selected one shows as selected and
            // playing.
            val isSelected = item == lastClickedSongItem
            isPlaying = isSelected
            binding.imgPlayPause.setImageResource(if(isSelected) R.drawable.ic_pause_record else R.drawable.ic_play_record)
            bindViewPlayPause()
            // Rebinding the selected item moves the stored binding to this holder, so later resets
            // reach the view now showing it.
            if(isSelected) lastClickedSongItemBinding = binding

            // Compares with equals, so any later item equal to the first also auto-starts. It only
            // auto-starts while no song is selected.
            if(lastClickedSongItem == null && item == items.first()) {
                binding.imgPlayPause.setImageResource(R.drawable.ic_pause_record)
                bindProgressBar()
                lastClickedSongItem = item
                lastClickedSongItemBinding = binding
                isPlaying = true
                handlePlayClickedSong.invoke(item,false)
            }

            binding.root.setOnClickListener {
                // A repeat tap flips only this holder's isPlaying and icon; the caller gets true
                // and decides what playback does.
                if(lastClickedSongItem == item){//if click play pause for the same clicked song
                    isPlaying = !isPlaying // change state and show pause/resume icon
                    binding.imgPlayPause.setImageResource(if(isPlaying) R.drawable.ic_pause_record else R.drawable.ic_play_record)
                    handlePlayClickedSong.invoke(item, true)
                } else{//if click the new song
                    binding.imgPlayPause.setImageResource(R.drawable.ic_pause_record)
                    bindProgressBar()
                    // The previous tile is reset before the stored binding is replaced; with no
                    // earlier binding these calls are skipped.
                    lastClickedSongItemBinding?.imgPlayPause?.setImageResource(R.drawable.ic_play_record)//on play icon for the last clicked song
                    lastClickedSongItemBinding?.progressBar?.toGone()//gone progress for the last clicked song 
                    lastClickedSongItem = item//update the last clicked item
                    lastClickedSongItemBinding = binding
                    isPlaying = true //Only play with new item
                    handlePlayClickedSong.invoke(item, false)

                }
            }
        }

        /**
         * These two methods are opposites: each shows one of the progress bar and play/pause icon
         * and hides the other.
         */
        fun bindProgressBar() {
            binding.progressBar.toVisible()
            binding.imgPlayPause.toGone()
        }

        fun bindViewPlayPause() {
            binding.imgPlayPause.toVisible()
            binding.progressBar.toGone()
        }


    }
}
