/*
 * Binds trending items to rows that show song, artist, duration, a model thumbnail and a player
 * view for one shared ExoPlayer. The player is handed to a row's player view when the row is
 * attached to the window and taken away when it is detached, so only rows on screen hold it.
 * Tapping a row shows the play icon and calls the pause callback, and tapping the icon calls
 * resume and hides it again. Playback progress arrives as a Float payload in a partial bind, which
 * refreshes only the seek bar and the elapsed time.
 */
package com.brinedor.aimusic.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import com.example.aimusic.R
import com.example.aimusic.databinding.LayoutItemTrendingDetailBinding
import com.brinedor.aimusic.data.dto.trending_item.TrendingItem
import com.brinedor.aimusic.utils.number.toTimeDuration
import com.brinedor.aimusic.utils.view.loadImageWithGlide
import com.brinedor.aimusic.utils.view.toGone
import com.brinedor.aimusic.utils.view.toVisible

/**
 * All four constructor arguments have no-op or null defaults. With no player, every player view
 * gets null and the elapsed-time text becomes null.
 */
class TrendingAdapter(
    private var handleTrendingItem: (TrendingItem) -> Unit = {},
    private val player: ExoPlayer? = null,
    private var handleResumeVideo: () -> Unit = {},
    private var handlePauseVideo: () -> Unit = {}
) :
    RecyclerView.Adapter<TrendingAdapter.TrendingItemViewHolder>() {
    // The adapter owns this list; the caller's list is copied into it, so later changes to the
    // caller's list stay invisible until setTrendingItems is called again.
    private val trendingItems = mutableListOf<TrendingItem>()


    @SuppressLint("NotifyDataSetChanged")
    fun setTrendingItems(trendingItems: List<TrendingItem>) {
        // Clearing before adding replaces the contents outright, so an empty input leaves zero
        // rows.
        this.trendingItems.clear()
        this.trendingItems.addAll(trendingItems)
        // Every visible row is rebound, because the replacement gives no per-item change
        // information.
        notifyDataSetChanged()
    }


    inner class TrendingItemViewHolder(private val binding: LayoutItemTrendingDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * These flags only ever go from false to true; the player view itself is given the shared
         * player on every window attach and cleared on every window detach.
         */
        private var isInitPlayerView = false
        private var isDetachPlayerView = false
        fun attachPlayerToPlayerView() {
            if (!isInitPlayerView) {
                isInitPlayerView = true
            }
            // The player is set again on each attach because each detach clears it; a recycled
            // holder shown at a new position gets the player back this way.
            binding.playerView.player = player
        }

        /**
         * Listeners are set again on each bind, because holders are recycled and each lambda must
         * capture the item now shown.
         */
        fun bindView(item: TrendingItem) {
            binding.apply {
                txtSongArtist.text = item.nameSinger


                txtSongName.text = item.nameSong
                txtTimeEnd.text = item.durationVideo

                // A tap anywhere on the row pauses and shows the play icon; the icon's own
                // listener below reverses both.
                root.setOnClickListener {
                    binding.imgPlayTrending.toVisible()
                    handlePauseVideo.invoke()
                }

                imgPlayTrending.setOnClickListener {
                    handleResumeVideo.invoke()
                    imgPlayTrending.toGone()
                }

                imgModel.loadImageWithGlide(
                    item.thumbnailModel.toString(),
                    R.drawable.icon_app_test
                )
                txtModel.text = item.nameSinger
                // Only the createModelCV view reports the bound item to the caller; other taps
                // reach only the pause and resume callbacks.
                createModelCV.setOnClickListener {
                    handleTrendingItem.invoke(item)
                }

                audioSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(
                        seekBar: SeekBar?,
                        progress: Int,
                        fromUser: Boolean
                    ) {
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    }
                })
            }
        }

        fun detachPlayerFromPlayerView() {
            if (!isDetachPlayerView) {
                isDetachPlayerView = true
            }
            binding.playerView.player = null
        }

        fun updateProgressPlay(progress: Float) {
            // The Float is truncated to fit the seek bar, so 42.7 becomes 42.
            binding.audioSeekBar.progress = progress.toInt()
            // progress is a percentage of the player's duration
            binding.txtTimeStart.text =
                player?.duration?.times(progress / 100)?.toLong()?.toTimeDuration(true)
        }
    }

    override fun getItemCount(): Int {
        return trendingItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrendingItemViewHolder {
        return TrendingItemViewHolder(LayoutItemTrendingDetailBinding.inflate(LayoutInflater.from(parent.context),parent,false), )

    }

    override fun onViewAttachedToWindow(holder: TrendingItemViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Pairs with the detach override below, so the shared player only sits in attached rows.
        holder.attachPlayerToPlayerView()

    }

    override fun onViewDetachedFromWindow(holder: TrendingItemViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.detachPlayerFromPlayerView()
    }


    override fun onBindViewHolder(holder: TrendingItemViewHolder, position: Int) {
        holder.bindView(trendingItems[position])
    }

    override fun onBindViewHolder(
        holder: TrendingItemViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A non-empty payload comes from a notifyItemChanged call that carries a progress value.
        // The first entry must be a Float or the cast throws. An empty payload list falls back to
        // the full bind.
        if (payloads.isNotEmpty()) {
            holder.updateProgressPlay(payloads[0] as Float)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

}
