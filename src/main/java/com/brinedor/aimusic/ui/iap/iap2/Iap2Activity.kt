/*
 * Shows plans through Iap2Adapter and a horizontal row of song previews through SongIapAdapter,
 * with all previews sharing one ExoPlayer. The song list is read once from the response stored in
 * Hawk, falling back to SongIapItem.getItems() when that is missing or empty. The adapter calls
 * playSong with the tapped song and whether it is the one already loaded. The player's listener
 * then tells the adapter when the loaded song is ready. The player pauses on stop and is released
 * on destroy.
 */
package com.brinedor.aimusic.ui.iap.iap2

import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.LinearLayoutManager
import com.brinedor.aimusic.ITEM_SONG_RESPONSE
import com.brinedor.aimusic.adapter.Iap2Adapter
import com.brinedor.aimusic.adapter.SongIapAdapter
import com.brinedor.aimusic.data.dto.feature_iap.FeatureIAP
import com.brinedor.aimusic.data.dto.song_iap_item.SongIapItem
import com.brinedor.aimusic.data.dto.song_iap_item.SongIapResponse
import com.brinedor.aimusic.utils.audio.AudioCacheHelper
import com.brinedor.aimusic.utils.clickeffect.setOnClickShrinkEffectListener
import com.brinedor.aimusic.utils.view.highlightTermAndCondition
import com.brinedor.aimusic.utils.view.slide
import com.brinedor.aimusic.utils.view.toGone
import com.example.aimusic.databinding.ActivityIap2Binding
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The second paywall: AI song previews to listen to (Remote Config "item_song_iap", else the
 * bundled ones), the yearly and weekly plans, the feature list, and continue / restore / terms /
 * close.
 */
@UnstableApi
@AndroidEntryPoint
class Iap2Activity : Hilt_Iap2Activity<ActivityIap2Binding>() {

    @Inject
    lateinit var audioCacheHelper: AudioCacheHelper

    private var chosenFeatureIAP: FeatureIAP? = null
    private var player: ExoPlayer? = null
    /**
     * Position of the loaded song in songs. It is -1 before any song is chosen, or when indexOf
     * finds no match; the ready listener then skips the refresh.
     */
    private var playingIndex = -1

    private val songs: List<SongIapItem> by lazy {
        Hawk.get<SongIapResponse?>(ITEM_SONG_RESPONSE, null)?.items?.takeIf { it.isNotEmpty() }
            ?: SongIapItem.getItems()
    }

    private val songIapAdapter = SongIapAdapter(::playSong)

    override fun getDataBinding(): ActivityIap2Binding = ActivityIap2Binding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        binding.priceRV.layoutManager = LinearLayoutManager(this)
        binding.priceRV.adapter = Iap2Adapter { chosenFeatureIAP = it }
        // The plan list above shows the same two plans.
        binding.iap2Layout.root.toGone()
        binding.songsRV.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.songsRV.adapter = songIapAdapter
        songIapAdapter.setItems(songs)
        binding.imgAdditionalLayout.slide()
        binding.txtTermsAndConditions.highlightTermAndCondition(this)
    }

    override fun addEvent() {
        super.addEvent()
        binding.imgClose.setOnClickListener { close() }
        binding.btnContinue.setOnClickShrinkEffectListener {
            chosenFeatureIAP?.let { buy(it.priceIdIAP) }
        }
        binding.txtRestorePurchase.setOnClickListener { restore() }
        binding.txtTermsAndConditions.setOnClickListener { openTerms() }
    }

    /** A new song starts from its beginning; the one playing pauses or resumes. */
    private fun playSong(item: SongIapItem, isSameSong: Boolean) {
        // Inside also, the name player still means the property, because the local val is not in
        // scope within its own initializer. So the new player is stored for the next call, and its
        // listener is attached only once.
        val player = player ?: ExoPlayer.Builder(this).build().also { newPlayer ->
            newPlayer.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    // Loaded: the song's tile swaps its progress bar for the play/pause icon.
                    if (playbackState == Player.STATE_READY && playingIndex >= 0) {
                        // The payload true asks the adapter to rebind that one tile partially
                        // rather than redraw it fully.
                        songIapAdapter.notifyItemChanged(playingIndex, true)
                    }
                }
            })
            player = newPlayer
        }
        if (isSameSong) {
            // A finished song is rewound first, since play() in the ended state would not restart
            // it.
            if (player.playbackState == Player.STATE_ENDED) player.seekTo(0)
            if (player.isPlaying) player.pause() else player.play()
            return
        }
        playingIndex = songs.indexOf(item)
        // Setting a new media source replaces the previous song, so the shared player holds one
        // preview at a time.
        player.setMediaSource(audioCacheHelper.getCacheAudioSource(item.songUrl))
        player.prepare()
        player.play()
    }

    override fun onStop() {
        player?.pause()
        super.onStop()
    }

    override fun onDestroy() {
        player?.release()
        player = null
        super.onDestroy()
    }
}
