/*
 * Keeps the result screen's playback controls in step with an ExoPlayer. Once the player is ready,
 * it starts playback, shows the pause icon and the total duration, and starts the fragment's
 * progress tracking. When playback ends, it removes the tracking callback from the fragment's
 * handler and resets the seek bar and the start time. Errors are logged, and an HTTP status
 * failure on a web output link shows a toast.
 */
package com.brinedor.aimusic.ui.main.result

import android.annotation.SuppressLint
import android.util.Log

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

import com.example.aimusic.R
import com.brinedor.aimusic.utils.number.toTimeDuration
import com.brinedor.aimusic.utils.view.showToast

class PlayerStateListener(

    private val player: ExoPlayer,
    private val fragment: ResultFragment

) : Player.Listener {
    @SuppressLint("SetTextI18n")
    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        when (playbackState) {
            Player.STATE_READY -> {
                // Setting playWhenReady here starts playback as soon as the media is ready, with
                // no separate play call.
                player.playWhenReady = true
                fragment.binding.imgPlayPauseResult.setImageResource(R.drawable.icon_pause_result)
                fragment.binding.txtTimeEnd.text =
                    player.duration.toTimeDuration(true)
                fragment.trackProgress(fragment.binding.audioSeekBar, player)
            }

            Player.STATE_ENDED -> {
                fragment.binding.imgPlayPauseResult.setImageResource(R.drawable.icon_play_result)
                // Progress updates stop first, so the reset values below are not overwritten by a
                // pending tracking run.
                fragment.handler.removeCallbacks(fragment.trackProgress)
                fragment.binding.audioSeekBar.progress = 0
                fragment.binding.txtTimeStart.text = "00:00"
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        error.let {
            Log.i("Result", "Error in preparing and playing in ExoPlayer: ${it.message}")
            if (error.errorCode == PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS) {
                // The toast appears only for links starting with "http", while local file outputs
                // fail silently apart from the log.
                if (fragment.outputLink.startsWith("http")) {
                    fragment.showToast("Output Link is break. So sorry about that")
                }
            }
        }
    }
}
