/*
 * Declares the callbacks and state of a helper around a YouTube player, each with a do-nothing or
 * zero default so implementers override only what they use.
 */
package com.brinedor.aimusic.utils.extractor.youtube_player

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

interface OnYoutubeHelperListener {
    fun onTrimVideo(startPos: Int, endPos: Int) {}
    /**
     * Plays, seeks to startPos, then hands the range to the two-argument overload, where an
     * implementation can store it.
     */
    fun onTrimVideo(youTubePlayer: YouTubePlayer, startPos: Int, endPos: Int) {
        // play video from startPos and pass the trim range on
        youTubePlayer.play()
        youTubePlayer.seekTo(startPos.toFloat())
        onTrimVideo(startPos, endPos)
    }

    val startPos: Long
        get() = 0
    val endPos: Long
        get() = 0
    val isYoutubePlaying: Boolean
        get() = false

    fun onCurrentSecondPosition(youTubePlayer: YouTubePlayer, pos: Float) {}

    fun onGetVideoDuration(duration: Long) {}
    fun onPlayerReady(youTubePlayer: YouTubePlayer) {}
    fun loadOrCueVideo(videoId: String, startSeconds: Float = 0f) {}
    val videoDuration: Long
        get() = 0
    fun pauseYoutubePlayer() {}
    fun playOrResumeYoutubePlayer() {}
}
