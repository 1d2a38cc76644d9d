/*
 * Connects a YouTube player view to its host lifecycle and, in one overload, to a custom trim bar,
 * reporting player events through OnYoutubeHelperListener. Both init overloads register the view
 * with the lifecycle and start it with the IFrame's own controls off. Once the player is ready,
 * they swap in a reduced default UI that shows only play/pause, then hand the player to the
 * listener. The second overload also picks which trim bar is visible and caps the reported
 * duration at 7 seconds for non-premium users. It routes trim, handle and playback-progress events
 * into the start/end labels and on to the listener.
 */
package com.brinedor.aimusic.utils.extractor.youtube_player

import android.util.Log
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.example.aimusic.databinding.LayoutYoutubeSeekBarBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.DefaultPlayerUiController
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.brinedor.aimusic.utils.number.toTimeDuration

/**
 * Holds no state itself; each init call keeps its own state inside the listener closure it
 * creates.
 */
object YoutubePlayerHelper {

    /**
     * Plain overload with no trim UI: it only sets up the reduced controls and reports readiness.
     */
    fun init(
        playerView: YouTubePlayerView,
        lifecycleOwner: LifecycleOwner,
        youtubeHelperListener: OnYoutubeHelperListener,
    ){
        // Lets the view receive the owner's lifecycle events, so it must be called with the view
        // that is then initialized.
        lifecycleOwner.lifecycle.addObserver(playerView)

        // The options passed at the end use controls(0) to hide the IFrame's built-in controls,
        // leaving only the custom UI installed in onReady.
        playerView.initialize(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                super.onReady(youTubePlayer)

                // The controller needs the YouTubePlayer instance, so it can only be built here,
                // after the player is ready.
                val playerUiController = DefaultPlayerUiController(playerView, youTubePlayer)
                playerUiController.showUi(true)
                playerUiController.showPlayPauseButton(true)

                // disable all other views.
                playerUiController.showSeekBar(false)
                playerUiController.showDuration(false)
                playerUiController.showYouTubeButton(false)
                playerUiController.showFullscreenButton(false)
                playerUiController.showCurrentTime(false)
                playerUiController.showMenuButton(false)

                // The UI is replaced before the listener is told the player is ready.
                playerView.setCustomPlayerUi(playerUiController.rootView)
                youtubeHelperListener.onPlayerReady(youTubePlayer)

            }

        }, IFramePlayerOptions.Builder().controls(0).build())
    }

    /**
     * If isPremiumUser is omitted, it is false, giving the free trim bar and the 7-second cap.
     */
    fun init(
        playerView: YouTubePlayerView,
        lifecycleOwner: LifecycleOwner,
        trimViewLayout: LayoutYoutubeSeekBarBinding,
        youtubeHelperListener: OnYoutubeHelperListener,
        isPremiumUser: Boolean = false
    ){
        lifecycleOwner.lifecycle.addObserver(playerView)

        trimViewLayout.apply {
            // Exactly one of the two bars is visible at a time.
            trimViewWithPremium.isVisible = isPremiumUser
            trimSeekBarWithFree.isVisible = !isPremiumUser
        }

        // Captured by the listener so the setup below runs only on the first onVideoDuration call,
        // even if the duration is reported again.
        var isVideoDurationValueInit = false

        playerView.initialize(object : AbstractYouTubePlayerListener() {

            override fun onReady(youTubePlayer: YouTubePlayer) {
                super.onReady(youTubePlayer)

                val playerUiController = DefaultPlayerUiController(playerView, youTubePlayer)
                playerUiController.showUi(true)
                playerUiController.showPlayPauseButton(true)

                // disable all other views.
                playerUiController.showSeekBar(false)
                playerUiController.showDuration(false)
                playerUiController.showYouTubeButton(false)
                playerUiController.showFullscreenButton(false)
                playerUiController.showCurrentTime(false)
                playerUiController.showMenuButton(false)

                playerView.setCustomPlayerUi(playerUiController.rootView)
                youtubeHelperListener.onPlayerReady(youTubePlayer)


                with(trimViewLayout){
                    // Touching either bar pauses playback, so the position does not advance under
                    // a drag.
                    trimViewWithPremium.addOnTouchListener {
                        youTubePlayer.pause()
                    }
                    trimSeekBarWithFree.addOnTouchListener {
                        youTubePlayer.pause()
                    }
                }
            }

            override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
                super.onVideoDuration(youTubePlayer, duration)
                Log.i("PlayerHelper", "Duration: $duration")

                // free users are limited to the first 7 seconds
                val videoDuration = if (isPremiumUser){
                    duration
                } else{
                    // Example: 12.5 becomes 7; 4.2 stays 4.2.
                    if (duration < 7f) duration else 7f
                }

                if (!isVideoDurationValueInit) {
                    with(trimViewLayout) {
                        txtEnd.text = (videoDuration * 1000).toLong().toTimeDuration(true)
                        // Both bars get the full duration truncated to whole seconds, even for
                        // free users; only the label and the listener value are capped.
                        trimViewWithPremium.setDuration(duration.toInt())
                        trimSeekBarWithFree.setDuration(duration.toInt())
                        // toLong truncates, so 4.2 is reported as 4.
                        youtubeHelperListener.onGetVideoDuration(videoDuration.toLong())
                    }
                    isVideoDurationValueInit = true
                }

                // Runs on every duration event, not just the first, so the listeners are set again
                // each time with the current youTubePlayer.
                with(trimViewLayout){
                    trimViewWithPremium.apply {
                        setOnTrimListener { startTime, endTime ->
                            handleOnTrimEvent(startTime, endTime, youTubePlayer)
                        }
                        // The premium bar reports one handle at a time, and the flag chooses which
                        // label to update.
                        setOnSetTimeOfStickerListener { seconds, isDragHandleLeft ->
                            if(isDragHandleLeft) {
                                // Negative seconds are clamped to 0 for the start label only.
                                txtStart.text = (seconds.coerceAtLeast(0f) * 1000).toLong().toTimeDuration(true)
                            }
                            else {
                                txtEnd.text = (seconds * 1000).toLong().toTimeDuration(true)
                            }
                        }
                    }

                    trimSeekBarWithFree.apply{
                        setOnTrimListener { startTime, endTime ->
                            handleOnTrimEvent(startTime, endTime, youTubePlayer)
                        }
                        // The free bar reports both ends in one callback.
                        setOnSetTimeOfStickerListener { startTime, endTime ->
                            txtStart.text = (startTime.coerceAtLeast(0f) * 1000).toLong().toTimeDuration(true)
                            txtEnd.text = (endTime * 1000).toLong().toTimeDuration(true)
                        }
                    }


                }
            }

            // Shared by both bars. It converts whole-second bounds to milliseconds for the labels,
            // so 3 and 10 become 3000 and 10000, then forwards the raw seconds.
            private fun handleOnTrimEvent(
                startTime: Int,
                endTime: Int,
                youTubePlayer: YouTubePlayer
            ){
                trimViewLayout.apply {
                    txtStart.text = (startTime * 1000).toLong().toTimeDuration(true)
                    txtEnd.text = (endTime * 1000).toLong().toTimeDuration(true)
                }
                youtubeHelperListener.onTrimVideo(youTubePlayer, startTime, endTime)
            }

            // Each tick overwrites txtStart, so that label shows the playback position until the
            // next trim or handle event.
            override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                super.onCurrentSecond(youTubePlayer, second)
                with(trimViewLayout){
                    txtStart.text = (second * 1000).toLong().toTimeDuration(true)
                    // Both bars receive the position, including the hidden one.
                    trimViewWithPremium.setDurationSeek(second)
                    trimSeekBarWithFree.setDurationSeek(second)
                }
                youtubeHelperListener.onCurrentSecondPosition(youTubePlayer, second)
            }

        }, IFramePlayerOptions.Builder().controls(0).build())
    }

}
