/*
 * Displays one trending item with a looping video preview, its song details and a button that
 * opens the generation flow for it. initData reads the item from the arguments and binds the
 * static views and click handlers. onResume then builds a fresh ExoPlayer from the cached video
 * source. Once the player is ready, playback starts and a main-thread loop refreshes the seek bar
 * and elapsed time every 10 ms. onPause tears all of this down, so a player and progress loop
 * exist only while the fragment is resumed.
 */
package com.brinedor.aimusic.ui.main.trending.trending_detail.trending_item

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.SeekBar
import androidx.core.os.bundleOf
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import com.example.aimusic.R
import com.example.aimusic.databinding.FragmentTrendingItemDetailBinding
import com.brinedor.aimusic.data.dto.trending_item.TrendingItem
import com.google.ads.pro.utils.logFirebaseEvent
import com.brinedor.aimusic.utils.cache.VideoCacheHelper
import com.brinedor.aimusic.utils.number.toTimeDuration
import com.brinedor.aimusic.utils.view.loadImageWithGlide
import com.brinedor.aimusic.utils.view.navigate
import com.brinedor.aimusic.utils.view.toGone
import com.brinedor.aimusic.utils.view.toVisible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@UnstableApi
class TrendingItemDetailFragment : Hilt_TrendingItemDetailFragment<FragmentTrendingItemDetailBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(item: TrendingItem) =
            TrendingItemDetailFragment().apply {
                arguments = Bundle().apply {
                    // Stored under the key that initData reads back; the same key is reused when
                    // navigating to the next step.
                    putParcelable("trending_item", item)
                }
            }
    }
    /**
     * Set only by initData; onResume does nothing while it is null, so no player is created for a
     * fragment without an item.
     */
    private var trendingItem: TrendingItem? = null
    /**
     * Non-null only between onResume and onPause; the click handlers reach it through ?., so they
     * do nothing once it is released.
     */
    private var player : ExoPlayer? = null

    @Inject
    lateinit var videoCacheHelper: VideoCacheHelper

    override fun getDataBinding(): FragmentTrendingItemDetailBinding {
        return FragmentTrendingItemDetailBinding.inflate(layoutInflater)
    }

    private val handler : Handler = Handler(Looper.getMainLooper())
    /**
     * Starts as a no-op so the first removeCallbacks in trackingProgressVideo has a valid target.
     */
    private var progressRunnable : Runnable = Runnable{}

    override fun initData() {
        super.initData()
        val dataTrendingItem = arguments?.getParcelable<TrendingItem>("trending_item")
        dataTrendingItem?.let {
            this.trendingItem = it
            bindView(it)
        }
    }

    private fun bindView(dataTrendingDetail: TrendingItem) {
        val layoutTrendingDetail = binding.layoutItemTrendingDetail
        layoutTrendingDetail.apply {
            txtSongArtist.text = dataTrendingDetail.nameSinger
            txtSongName.text = dataTrendingDetail.nameSong
            txtTimeEnd.text = dataTrendingDetail.durationVideo

            imgModel.loadImageWithGlide(dataTrendingDetail.thumbnailModel.toString(), R.drawable.icon_app_test)
            txtModel.text = dataTrendingDetail.nameSinger
            // Tapping anywhere on the layout pauses a playing video and brings back the play icon
            // as the way to resume.
            root.setOnClickListener {
                player?.run {
                    if (isPlaying) {
                        pause()
                        imgPlayTrending.toVisible()
                    }
                }
            }
            imgPlayTrending.setOnClickListener {
                player?.run {
                    if(!isPlaying) {
                        logFirebaseEvent("Trending_Detail_Click_Play")
                        playWhenReady = true
                        // Here it is the clicked play icon, not the player, because run binds the
                        // player as this.
                        it.toGone()
                    }
                }
            }
            createModelCV.setOnClickListener {
                logFirebaseEvent("Trending_Detail_Click_Generate")
                navigate(R.id.trendingStep1Fragment, bundleOf("trending_item" to dataTrendingDetail))
            }
            audioSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {

                }
            })
        }
    }

    private fun prepareVideo(trendingItem: TrendingItem) {
        player = ExoPlayer.Builder(requireContext()).build()
        player?.run {
            setMediaSource(videoCacheHelper.getCacheVideoSourceTrendingItem(trendingItem))
            addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    super.onPlaybackStateChanged(playbackState)
                    when (playbackState) {
                        Player.STATE_BUFFERING -> {
                            binding.progressBar.toVisible()
                        }
                        Player.STATE_READY -> {
                            binding.progressBar.toGone()
                            binding.layoutItemTrendingDetail.imgPlayTrending.toGone()
                            // Starts playback automatically once buffered; this state can be
                            // reached again after buffering mid-playback, which restarts the
                            // progress loop.
                            playWhenReady = true
                            trackingProgressVideo()
                        }
                        Player.STATE_ENDED -> {

                        }
                        Player.STATE_IDLE -> {

                        }
                    }
                }
            })
            // Loops the single media item, so playback restarts instead of settling in
            // STATE_ENDED.
            repeatMode = Player.REPEAT_MODE_ONE
            prepare()
        }
    }

    private fun trackingProgressVideo() {
        // Stop any earlier update loop so only one keeps running
        handler.removeCallbacks(progressRunnable)
        progressRunnable = Runnable {
            player?.let {
                // Percentage of the video played: 30000 ms into a 120000 ms video gives 25f.
                updateProgressPlay( 100f * it.currentPosition / it.duration)
            }
            handler.postDelayed(progressRunnable, 10)
        }
        handler.postDelayed(progressRunnable, 10)
    }

    private fun updateProgressPlay(progress: Float) {
        binding.layoutItemTrendingDetail.audioSeekBar.progress = progress.toInt()
        // Elapsed time is rebuilt from the percentage: 120000 ms times 25/100 gives 30000 ms,
        // which is then formatted with toTimeDuration.
        binding.layoutItemTrendingDetail.txtTimeStart.text = this.player?.let {
            (it.duration * (progress / 100)).toLong().toTimeDuration(true)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        try {
            // The player is released rather than just paused, so onResume must build a new one.
            // Clearing the player view and all handler callbacks keeps the view and the progress
            // loop from touching the released instance.
            player?.pause()
            player?.stop()
            player?.release()
            player = null
            binding.layoutItemTrendingDetail.playerView.player = null
            handler.removeCallbacksAndMessages(null)
        } catch (e : Exception) {
            // failures while releasing the player are ignored
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs after initData on first show and again on every return from onPause, creating a new
        // player each time.
        trendingItem?.let {
            prepareVideo(it)
            binding.layoutItemTrendingDetail.playerView.player = player
        }
    }
}
