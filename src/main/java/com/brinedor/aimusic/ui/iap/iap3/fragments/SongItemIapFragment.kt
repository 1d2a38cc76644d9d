/*
 * Shows one song cover passed in its arguments and reflects the shared Iap3ViewModel: the
 * horizontal padding set by the activity and the play state. A tap forwards to
 * Iap3Activity.togglePlayPause. The state is redrawn on every change and again on resume and
 * pause, because whether the page counts as in view is read from isResumed.
 */
package com.brinedor.aimusic.ui.iap.iap3.fragments

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.brinedor.aimusic.data.dto.song_iap_item.SongIapItem
import com.brinedor.aimusic.ui.iap.iap3.Iap3Activity
import com.brinedor.aimusic.utils.others.observe
import com.brinedor.aimusic.utils.view.loadImageWithGlide
import com.brinedor.aimusic.viewmodel.Iap3ViewModel
import com.example.aimusic.databinding.FragmentSongItemIapBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * One song cover of Iap3Activity's pager. The page in view shows the play state; the others are
 * dimmed.
 */
@AndroidEntryPoint
class SongItemIapFragment : Hilt_SongItemIapFragment<FragmentSongItemIapBinding>() {

    companion object {
        private const val SONG_IAP_ITEM = "song_iap_item"

        /**
         * The item travels in the arguments so the page can be rebuilt from them. initView reads
         * it back and leaves the cover empty if it is missing.
         */
        fun newInstance(item: SongIapItem) = SongItemIapFragment().apply {
            arguments = bundleOf(SONG_IAP_ITEM to item)
        }
    }

    /**
     * Scoped to the activity, so every page shares the instance that Iap3Activity updates.
     */
    private val viewModel: Iap3ViewModel by activityViewModels()

    override fun getDataBinding(): FragmentSongItemIapBinding =
        FragmentSongItemIapBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        arguments?.getParcelable<SongIapItem>(SONG_IAP_ITEM)?.let {
            binding.imgSong.loadImageWithGlide(it.imgUrl)
        }
    }

    override fun addEvent() {
        super.addEvent()
        // Outside Iap3Activity the safe cast gives null and the tap does nothing.
        binding.root.setOnClickListener { (activity as? Iap3Activity)?.togglePlayPause() }
    }

    override fun addObservers() {
        super.addObservers()
        observe(viewModel.paddingHorizontalInPage) {
            val padding = it.peekContent()
            binding.root.setPadding(padding, 0, padding, 0)
        }
        observe(viewModel.statePlayAudio) { showState(it) }
    }

    private fun showState(state: Int) {
        // Relies on the pager resuming only the page in view. For example, the page in view shows
        // just the progress bar with STATE_LOADING and just that icon with a drawable id; any
        // other page shows only the dim layer.
        val inView = isResumed
        binding.dimLayout.isVisible = !inView
        binding.progressBar.isVisible = inView && state == Iap3Activity.STATE_LOADING
        binding.imgPlayPause.isVisible = inView && state != Iap3Activity.STATE_LOADING
        if (binding.imgPlayPause.isVisible) binding.imgPlayPause.setImageResource(state)
    }

    override fun onResume() {
        super.onResume()
        // Falls back to STATE_LOADING while the view model has no state yet.
        showState(viewModel.statePlayAudio.value ?: Iap3Activity.STATE_LOADING)
    }

    override fun onPause() {
        super.onPause()
        // isResumed is already false here, so this dims the page and hides both indicators.
        showState(Iap3Activity.STATE_LOADING)
    }
}
