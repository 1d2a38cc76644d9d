/*
 * Each page builds its own ExoPlayer in initView and frees it in onDestroyView. onResume and
 * onPause start and stop the player, and both do nothing when it was never built.
 */
package com.brinedor.aimusic.ui.iap.iap6.fragments

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.brinedor.aimusic.data.dto.iap6_video_item.Iap6VideoItem
import com.brinedor.aimusic.utils.view.loadImageWithGlide
import com.example.aimusic.databinding.FragmentIap6ItemBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * One sample video of Iap6Activity's pager: muted and looping while its page is in view, its
 * first frame standing in until it plays.
 */
@AndroidEntryPoint
class Iap6ItemFragment : Hilt_Iap6ItemFragment<FragmentIap6ItemBinding>() {

    companion object {
        private const val IAP6_VIDEO_ITEM = "iap6_video_item"

        /**
         * The item travels as a Parcelable argument, so the page can be rebuilt from its arguments
         * alone.
         */
        fun newInstance(item: Iap6VideoItem) = Iap6ItemFragment().apply {
            arguments = bundleOf(IAP6_VIDEO_ITEM to item)
        }
    }

    private var player: ExoPlayer? = null

    override fun getDataBinding(): FragmentIap6ItemBinding = FragmentIap6ItemBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        // Without the argument the page stays blank and player stays null.
        val item = arguments?.getParcelable<Iap6VideoItem>(IAP6_VIDEO_ITEM) ?: return
        binding.imgThumb.loadImageWithGlide(item.videoUrl)
        player = ExoPlayer.Builder(requireContext()).build().apply {
            volume = 0f
            repeatMode = Player.REPEAT_MODE_ONE
            addListener(object : Player.Listener {
                override fun onRenderedFirstFrame() {
                    binding.imgThumb.isVisible = false
                }
            })
            setMediaItem(MediaItem.fromUri(item.videoUrl))
            prepare()
        }
        binding.playerView.player = player
    }

    override fun onResume() {
        super.onResume()
        // play is called on each resume because onPause pauses the player; REPEAT_MODE_ONE keeps
        // it looping between the two.
        player?.play()
    }

    override fun onPause() {
        player?.pause()
        super.onPause()
    }

    override fun onDestroyView() {
        // Unhooked from the view before release; player is cleared so a later view starts with a
        // fresh one.
        binding.playerView.player = null
        player?.release()
        player = null
        super.onDestroyView()
    }
}
