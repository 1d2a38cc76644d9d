/*
 * Shows a native ad on a slider page once the shared ad ViewModel reports it as loaded.
 * addObservers subscribes to the ViewModel's load state. When that state is Loaded, the handler
 * stops and hides the shimmer placeholder, then renders the ad into the nativeAds view.
 */
package com.brinedor.aimusic.ui.main.trending.slider_item

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.example.aimusic.databinding.FragmentSliderAdsBinding
import com.brinedor.aimusic.data.dto.state_ads.StateAds
import com.brinedor.aimusic.ui.base.BaseFragment
import com.brinedor.aimusic.utils.others.observe
import com.brinedor.aimusic.utils.view.toGone
import com.brinedor.aimusic.viewmodel.LoadAdsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SliderAdsFragment : Hilt_SliderAdsFragment<FragmentSliderAdsBinding>() {
    /**
     * Scoped to the host activity, so fragments using activityViewModels share this
     * LoadAdsViewModel and see load state started elsewhere.
     */
    private val adsViewModel: LoadAdsViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getDataBinding(): FragmentSliderAdsBinding {
        return FragmentSliderAdsBinding.inflate(layoutInflater)
    }


    override fun addObservers() {
        super.addObservers()
        observe(adsViewModel.stateLoadNativeSliderAds, ::onStateLoadNativeSliderAds)
    }


    private fun onStateLoadNativeSliderAds(state: StateAds) {
        // Only Loaded triggers any work; every other state leaves the shimmer running.
        when (state) {
            StateAds.Loaded -> {
                binding.apply {
                    shimmerLayout.stopShimmer()
                    shimmerLayout.hideShimmer()
                    shimmerLayout.toGone()
                    // If getNativeAds returns null, nothing is rendered, although the shimmer is
                    // already gone.
                    adsViewModel.getNativeAds()?.showAds(nativeAds)
                }
            }

            else -> Unit
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = SliderAdsFragment().apply {
            // The bundle is empty because this fragment reads no arguments.
            arguments = Bundle()
        }
    }
}
