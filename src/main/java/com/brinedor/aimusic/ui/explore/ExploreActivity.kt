/*
 * Shows one explore item taken from the intent and plays its song preview on demand. The item is
 * read lazily from the extras and falls back to an empty ExploreItem when the extra is absent. A
 * single ExoPlayer is built on the first play tap and fed from AudioCacheHelper. Its listener sets
 * the seek bar range once the song is ready, and starts or stops a 500 ms main-thread loop that
 * moves the bar. onStop pauses the preview; onDestroy stops the loop and releases the player.
 */
package com.brinedor.aimusic.ui.explore

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.widget.SeekBar
import androidx.activity.result.ActivityResultLauncher
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import com.brinedor.aimusic.data.dto.explore_item.ExploreItem
import com.brinedor.aimusic.ui.main.music_ai.ai_prompt.AiPromptFragment
import com.brinedor.aimusic.utils.audio.AudioCacheHelper
import com.brinedor.aimusic.utils.clickeffect.setOnClickShrinkEffectListener
import com.brinedor.aimusic.utils.number.toTimeDuration
import com.brinedor.aimusic.utils.view.loadImageWithGlide
import com.brinedor.aimusic.utils.view.showToast
import com.brinedor.aimusic.utils.wrapper.copyTextToClipboard
import com.example.aimusic.R
import com.example.aimusic.databinding.ActivityExploreBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * One explore song picked on the AI prompt screen: its cover, name, genre and prompt, with a
 * preview to play. "Use this prompt" hands the prompt back to the caller under
 * [AiPromptFragment.PROMPT]; closing returns no result.
 */
@UnstableApi
@AndroidEntryPoint
class ExploreActivity : Hilt_ExploreActivity<ActivityExploreBinding>() {

    companion object {
        private const val EXPLORE_ITEM = "explore_item"

        /**
         * Launching through the caller's launcher sends the RESULT_OK carrying the prompt back to
         * that launcher's callback.
         */
        fun start(activity: Activity, launcher: ActivityResultLauncher<Intent>, item: ExploreItem) {
            launcher.launch(Intent(activity, ExploreActivity::class.java).putExtra(EXPLORE_ITEM, item))
        }
    }

    @Inject
    lateinit var audioCacheHelper: AudioCacheHelper

    /** Read on first use: BaseActivity runs initView before initData. */
    @Suppress("DEPRECATION")
    private val item by lazy { intent.getParcelableExtra<ExploreItem>(EXPLORE_ITEM) ?: ExploreItem() }
    private var player: ExoPlayer? = null
    private val handler = Handler(Looper.getMainLooper())

    /** Moves the seek bar and the elapsed time along while the preview plays. */
    private val trackProgress = object : Runnable {
        override fun run() {
            player?.let {
                binding.audioSeekBar.progress = it.currentPosition.toInt()
                binding.txtTimeStart.text = it.currentPosition.toTimeDuration(true)
            }
            // Reposts itself every 500 ms. It is removed only in onIsPlayingChanged and onDestroy,
            // so the loop keeps running until playback stops or the screen is destroyed.
            handler.postDelayed(this, 500)
        }
    }

    override fun getDataBinding(): ActivityExploreBinding = ActivityExploreBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        binding.imgResultAudio.loadImageWithGlide(item.imgUrl)
        binding.txtAudioName.text = item.name
        binding.txtAudioArtist.text = item.genre
        binding.txtPromptDetail.text = item.prompt
        binding.txtGenreDetail.text = item.genre
    }

    override fun addEvent() {
        super.addEvent()
        binding.imgClose.setOnClickListener { finish() }
        binding.imgPlayPauseResult.setOnClickListener { playOrPause() }
        binding.txtCopy.setOnClickListener {
            copyTextToClipboard(item.prompt)
            showToast(getString(R.string.copied))
        }
        binding.btnUsePropmt.setOnClickShrinkEffectListener {
            setResult(RESULT_OK, Intent().putExtra(AiPromptFragment.PROMPT, item.prompt))
            finish()
        }
        binding.audioSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The fromUser check stops the progress written by trackProgress from seeking the
                // player back onto its own position.
                if (fromUser) player?.seekTo(progress.toLong())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    /** The first tap loads the song; later taps pause or resume it. */
    private fun playOrPause() {
        player?.let {
            // A player in the ended state does not restart on play(), so it is rewound to 0 first
            // and then resumed by the next line.
            if (it.playbackState == Player.STATE_ENDED) it.seekTo(0)
            if (it.isPlaying) it.pause() else it.play()
            return
        }
        player = ExoPlayer.Builder(this).build().also { newPlayer ->
            newPlayer.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_READY) {
                        // The duration in milliseconds matches the positions trackProgress writes,
                        // so max and progress share one scale. For example, a 95000 ms song gives
                        // max 95000.
                        binding.audioSeekBar.max = newPlayer.duration.toInt()
                        binding.txtTimeEnd.text = newPlayer.duration.toTimeDuration(true)
                    }
                }

                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    binding.imgPlayPauseResult.setImageResource(
                        if (isPlaying) R.drawable.icon_pause_result else R.drawable.icon_play_result
                    )
                    // Removing before posting keeps at most one loop pending when playing turns on
                    // repeatedly.
                    handler.removeCallbacks(trackProgress)
                    if (isPlaying) handler.post(trackProgress)
                }
            })
            newPlayer.setMediaSource(audioCacheHelper.getCacheAudioSource(item.songUrl))
            newPlayer.prepare()
            newPlayer.play()
        }
    }

    override fun onStop() {
        // Pausing stops the preview while the screen is hidden. The player is kept, so a later tap
        // resumes where it stopped.
        player?.pause()
        super.onStop()
    }

    override fun onDestroy() {
        // Stopping the loop first keeps it from touching the player after release. Clearing the
        // field makes any later playOrPause build a new player.
        handler.removeCallbacks(trackProgress)
        player?.release()
        player = null
        super.onDestroy()
    }
}
