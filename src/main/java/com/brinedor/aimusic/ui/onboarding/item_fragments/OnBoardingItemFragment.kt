/*
 * Shows one onboarding page chosen by the parcelled OnboardingItem. initData reads the item from
 * the arguments and sets which of the two image layouts or the player view is visible. For a video
 * item, onResume builds an ExoPlayer that onPause tears down again, and the two callbacks share it
 * through the player field. A video saved in Hawk under ONBOARD_VIDEO_ITEM goes through the
 * injected VideoCacheHelper; otherwise the item's own videoUrl is played.
 */
package com.brinedor.aimusic.ui.onboarding.item_fragments

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import com.brinedor.aimusic.ONBOARD_VIDEO_ITEM
import com.brinedor.aimusic.data.dto.onboard_item.OnboardingItem
import com.brinedor.aimusic.data.dto.onboard_video.OnboardVideoItem
import com.brinedor.aimusic.ui.base.BaseFragment
import com.brinedor.aimusic.utils.cache.VideoCacheHelper
import com.example.aimusic.databinding.FragmentOnBoardingItemBinding
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * One page of OnBoarding2Activity: the first two pages are images, the third a looping video, the
 * one Remote Config names ("link_video_onboard", cached by the activity) or else the one in the
 * assets.
 */
@AndroidEntryPoint
@UnstableApi
class OnBoardingItemFragment : Hilt_OnBoardingItemFragment<FragmentOnBoardingItemBinding>() {

    companion object {
        private const val ONBOARDING_ITEM = "onboarding_item"

        @JvmStatic
        fun newInstance(item: OnboardingItem) =
            OnBoardingItemFragment().apply {
                // The item travels in the arguments bundle, so it is read back when the system
                // recreates the fragment; newInstance is how a page must be built.
                arguments = Bundle().apply {
                    putParcelable(ONBOARDING_ITEM, item)
                }
            }
    }

    @Inject
    lateinit var videoCacheHelper: VideoCacheHelper

    private var onboardingItem: OnboardingItem? = null

    private var player: ExoPlayer? = null

    override fun getDataBinding(): FragmentOnBoardingItemBinding = FragmentOnBoardingItemBinding.inflate(layoutInflater)

    override fun initData() {
        super.initData()
        // Null when the fragment was built without newInstance; then the let below does nothing
        // and all three views keep the visibility their layout gives them.
        onboardingItem = arguments?.getParcelable(ONBOARDING_ITEM)
        onboardingItem?.let {
            // Position 0 picks the first image layout and any other non-video position the second,
            // e.g. position 1 with isVideo false shows layoutPage2.
            binding.layoutPage1.root.isVisible = !it.isVideo && it.position == 0
            binding.layoutPage2.root.isVisible = !it.isVideo && it.position != 0
            binding.playerViewLayout.isVisible = it.isVideo
        }
    }

    /**
     * The video plays only while its page is shown: a new player on each resume, released on pause.
     */
    override fun onResume() {
        super.onResume()
        // Image pages build no player, so onPause finds player null and releases nothing.
        val item = onboardingItem?.takeIf { it.isVideo } ?: return
        player = ExoPlayer.Builder(requireContext()).build().apply {
            // A saved video with an empty videoUrl counts as none, so the item's own URI is played
            // instead.
            val remoteVideo = Hawk.get<OnboardVideoItem?>(ONBOARD_VIDEO_ITEM, null)?.takeIf { it.videoUrl.isNotEmpty() }
            if (remoteVideo != null) {
                setMediaSource(videoCacheHelper.getCacheVideoSource(remoteVideo.videoUrl, remoteVideo.id))
            } else {
                setMediaItem(MediaItem.fromUri(item.videoUrl))
            }
            // REPEAT_MODE_ONE loops the single item; playWhenReady starts it once prepare has made
            // it ready.
            repeatMode = Player.REPEAT_MODE_ONE
            playWhenReady = true
            prepare()
        }
        binding.playerView.player = player
    }

    override fun onPause() {
        // The view is detached before release so it never holds a released player.
        binding.playerView.player = null
        player?.release()
        player = null
        super.onPause()
    }
}
