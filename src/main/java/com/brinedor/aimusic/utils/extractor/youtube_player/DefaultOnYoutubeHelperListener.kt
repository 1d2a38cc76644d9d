/*
 * Drives one YouTube player so it plays a chosen video, loops inside a trimmed second range and
 * follows its owner's lifecycle. The player only arrives in onPlayerReady, which loads any video
 * id already stored and then registers the lifecycle observer; loadOrCueVideo before that point
 * just records the id. onGetVideoDuration sets the range end to the full length, onTrimVideo
 * narrows the range, and onCurrentSecondPosition pauses and seeks back to the start when the
 * reported second equals the end. The isYoutubePlaying flag decides whether a lifecycle resume
 * restarts playback.
 */
package com.brinedor.aimusic.utils.extractor.youtube_player

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import com.brinedor.aimusic.utils.others.logInfo

class DefaultOnYoutubeHelperListener(
    private var youtubeVideoId: String = "",
    private var lifeCycleOwner: LifecycleOwner
) : OnYoutubeHelperListener {
    private var youtubePlayer: YouTubePlayer? = null
    override var startPos: Long = 0
        private set
    override var endPos: Long = 0
        private set
    override var videoDuration: Long = 0
        private set
    override var isYoutubePlaying: Boolean = false
        private set

    private fun onStateChanged() {
        // On resume it unmutes and plays only if the flag says playback was wanted; on pause it
        // mutes and pauses but leaves the flag set, so the next resume restarts.
        lifeCycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                Log.i("PlayerHelper", "onPlay")
                youtubePlayer?.unMute()
                if (isYoutubePlaying) youtubePlayer?.play()
            }

            override fun onPause(owner: LifecycleOwner) {
                Log.i("PlayerHelper", "onPause")
                youtubePlayer?.mute()
                youtubePlayer?.pause()
            }
        })
    }

    override fun loadOrCueVideo(videoId: String, startSeconds: Float) {
        if (videoId.isNotEmpty()) {
            logInfo(this, "Loading Video")
            logInfo(this, "Current state: " + lifeCycleOwner.lifecycle.currentState.name)
            logInfo(this, "YoutubePlayer null: " + (youtubePlayer == null).toString())
            youtubeVideoId = videoId
            // With no player yet only the id is kept, and onPlayerReady later loads it at startPos
            // instead of startSeconds.
            youtubePlayer?.let { youTubePlayer ->
                youTubePlayer.loadOrCueVideo(
                    lifeCycleOwner.lifecycle,
                    videoId,
                    startSeconds
                )
            }
            isYoutubePlaying = true
        }
    }


    override fun onCurrentSecondPosition(youTubePlayer: YouTubePlayer, pos: Float) {
        super.onCurrentSecondPosition(youTubePlayer, pos)
        // Compares whole seconds: with endPos 30, a reported 30.4 truncates to 30 and triggers the
        // jump back to startPos.
        if (pos.toLong() == endPos) {
            youTubePlayer.pause()
            youTubePlayer.seekTo(startPos.toFloat())
        }
    }

    override fun onGetVideoDuration(duration: Long) {
        super.onGetVideoDuration(duration)
        videoDuration = duration
        // A later duration report overwrites any trimmed end with the full length.
        endPos = duration
    }

    override fun onPlayerReady(youTubePlayer: YouTubePlayer) {
        super.onPlayerReady(youTubePlayer)
        youtubePlayer = youTubePlayer
        if (youtubeVideoId.isNotEmpty()) {
            youTubePlayer.loadOrCueVideo(
                lifeCycleOwner.lifecycle,
                youtubeVideoId,
                startPos.toFloat()
            )
            isYoutubePlaying = true
        }
        onStateChanged()
    }

    override fun onTrimVideo(youTubePlayer: YouTubePlayer, startPos: Int, endPos: Int) {
        super.onTrimVideo(youTubePlayer, startPos, endPos)

    }
    override fun pauseYoutubePlayer() {
        super.pauseYoutubePlayer()
        youtubePlayer?.pause()
        isYoutubePlaying = false
    }
    override fun playOrResumeYoutubePlayer() {
        super.playOrResumeYoutubePlayer()
        youtubePlayer?.play()
        isYoutubePlaying = true
    }

    override fun onTrimVideo(startPos: Int, endPos: Int) {
        super.onTrimVideo(startPos, endPos)
        this.startPos = startPos.toLong()
        this.endPos = endPos.toLong()
    }

}
