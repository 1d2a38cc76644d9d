/*
 * Plays the song of whichever pager page is selected and offers two fixed plans, yearly and
 * weekly, with yearly chosen at start. Each page change sets the view model's state to
 * STATE_LOADING and loads the new song into one looping ExoPlayer. The player's listener then
 * replaces that state with the pause or play drawable. Pages call togglePlayPause when tapped. The
 * player pauses on stop and is released on destroy.
 */
package com.brinedor.aimusic.ui.iap.iap3

import android.annotation.SuppressLint
import androidx.activity.viewModels
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.viewpager2.widget.ViewPager2
import com.brinedor.aimusic.ITEM_SONG_RESPONSE
import com.brinedor.aimusic.adapter.SongIapStateAdapter
import com.brinedor.aimusic.data.dto.feature_iap.FeatureIAP
import com.brinedor.aimusic.data.dto.song_iap_item.SongIapItem
import com.brinedor.aimusic.data.dto.song_iap_item.SongIapResponse
import com.brinedor.aimusic.utils.clickeffect.setOnClickShrinkEffectListener
import com.brinedor.aimusic.utils.number.toDp
import com.brinedor.aimusic.utils.view.highlightTermAndCondition
import com.brinedor.aimusic.utils.view.slide
import com.brinedor.aimusic.viewmodel.Iap3ViewModel
import com.example.aimusic.R
import com.example.aimusic.databinding.ActivityIap3Binding
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import androidx.media3.exoplayer.ExoPlayer

/**
 * The third paywall: a pager of AI song covers, the song of the page in view playing, the yearly
 * and weekly plans, the feature list, and continue / restore / terms / close. The pages show the
 * play state through [Iap3ViewModel.statePlayAudio] (the icon of the state; [STATE_LOADING] until
 * the song is ready).
 */
@AndroidEntryPoint
class Iap3Activity : Hilt_Iap3Activity<ActivityIap3Binding>() {

    companion object {
        /** The view model's first play state: no song loaded yet. */
        const val STATE_LOADING = 1
    }

    private val viewModel: Iap3ViewModel by viewModels()

    private val yearly = FeatureIAP("", "Yearly", priceIdIAP = "aimusic-premium-yearly3")
    private val weekly = FeatureIAP("", "Weekly", priceIdIAP = "premium-weekly2")
    /**
     * Starts as yearly and changes only through choose. Because it is non-null, continue always
     * has a plan to buy.
     */
    private var chosenFeatureIAP = yearly

    /**
     * Read once from the response stored in Hawk, falling back to SongIapItem.getItems() when that
     * is missing or empty. The pager gets this same list, so a page position indexes it directly.
     */
    private val songs: List<SongIapItem> by lazy {
        Hawk.get<SongIapResponse?>(ITEM_SONG_RESPONSE, null)?.items?.takeIf { it.isNotEmpty() }
            ?: SongIapItem.getItems()
    }

    /**
     * Built on first access. REPEAT_MODE_ONE loops the song of the page in view until another page
     * is selected.
     */
    private val player: ExoPlayer by lazy {
        ExoPlayer.Builder(this).build().apply {
            repeatMode = Player.REPEAT_MODE_ONE
            addListener(object : Player.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    // The state holds a drawable id while a song is loaded. For example, when
                    // playback starts the state becomes ic_pause_record, which the page in view
                    // shows.
                    viewModel.setStatePlayAudio(if (isPlaying) R.drawable.ic_pause_record else R.drawable.ic_play_record)
                }
            })
        }
    }

    override fun getDataBinding(): ActivityIap3Binding = ActivityIap3Binding.inflate(layoutInflater)

    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        // The value 16 passed through toDp and truncated to whole pixels becomes each page's
        // horizontal padding.
        viewModel.setPaddingHorizontalInPage(16f.toDp(this).toInt())
        binding.songsViewPager2.adapter = SongIapStateAdapter(supportFragmentManager, lifecycle).apply {
            setItems(songs)
        }
        binding.songsViewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Setting the loading state first makes the page show its progress bar until the
                // new song plays and onIsPlayingChanged sets the pause icon.
                viewModel.setStatePlayAudio(STATE_LOADING)
                player.setMediaItem(MediaItem.fromUri(songs[position].songUrl))
                player.prepare()
                player.play()
            }
        })
        with(binding.iap3Layout) {
            txtYearlyPrice.text = yearly.price
            // Spreads the yearly price over 52 weeks (for example, 52 becomes 1), formats it with
            // the per-week string, and prefixes the currency.
            txtYearlyPerWeek.text = yearly.currency +
                getString(R.string._2f_per_week).format(yearly.priceWithoutCurrency / 52)
            txtWeeklyPrice.text = weekly.price
        }
        binding.imgAdditionalLayout.slide()
        binding.txtTermsAndConditions.highlightTermAndCondition(this)
    }

    override fun addEvent() {
        super.addEvent()
        binding.iap3Layout.yearlyLayout.setOnClickListener { choose(yearly) }
        binding.iap3Layout.txtWeeklyPrice.setOnClickListener { choose(weekly) }
        binding.imgClose.setOnClickListener { close() }
        binding.btnContinue.setOnClickShrinkEffectListener { buy(chosenFeatureIAP.priceIdIAP) }
        binding.txtRestorePurchase.setOnClickListener { restore() }
        binding.txtTermsAndConditions.setOnClickListener { openTerms() }
    }

    private fun choose(featureIAP: FeatureIAP) {
        chosenFeatureIAP = featureIAP
        // Only the yearly tile changes its background: selected when yearly is chosen, unselected
        // when weekly is.
        binding.iap3Layout.yearlyLayout.setBackgroundResource(
            if (featureIAP == yearly) R.drawable.background_iap_item_selected else R.drawable.background_iap_item_unselected
        )
    }

    /** A tap on the page in view pauses or resumes its song. */
    fun togglePlayPause() {
        if (player.isPlaying) player.pause() else player.play()
    }

    override fun onStop() {
        player.pause()
        super.onStop()
    }

    override fun onDestroy() {
        player.release()
        super.onDestroy()
    }
}
