/*
 * Shows a native full-screen ad once it has loaded, with a shimmer placeholder visible until then.
 * The fragment only reacts to the load status published by an activity-scoped LoadAdsViewModel.
 * When that status becomes Loaded, it removes the shimmer and asks the same view model for the ad
 * to render into the nativeAds container.
 */
package com.brinedor.aimusic.ui.main.trending.trending_detail.trending_item

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.example.aimusic.databinding.FragmentTrendingItemAdsBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.brinedor.aimusic.data.dto.state_ads.StateAds
import com.brinedor.aimusic.utils.others.observe
import com.brinedor.aimusic.utils.view.toGone
import com.brinedor.aimusic.viewmodel.LoadAdsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TrendingItemAdsFragment : Hilt_TrendingItemAdsFragment<FragmentTrendingItemAdsBinding>() {

    /**
     * Scoped to the host activity, so this fragment sees the same ad load status and ad object as
     * any other fragment of that activity.
     */
    private val viewModel : LoadAdsViewModel by activityViewModels()
    companion object{
        @JvmStatic
        fun newInstance() =
            TrendingItemAdsFragment().apply {
                arguments = Bundle().apply {}
            }
    }

    override fun getDataBinding(): FragmentTrendingItemAdsBinding {
        return FragmentTrendingItemAdsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun addObservers() {
        super.addObservers()
        observe(this, viewModel.observeStatusLoadNativeFullScreenAds, ::onStateLoadNativeAds)
    }

    fun onStateLoadNativeAds(state: StateAds) {
        when (state) {
            // Every state other than Loaded leaves the shimmer running.
            StateAds.Loaded -> {
                val shimmerFrameLayout: ShimmerFrameLayout = binding.shimmerLayout
                shimmerFrameLayout.stopShimmer()
                shimmerFrameLayout.hideShimmer()
                shimmerFrameLayout.toGone()
                viewModel.getNativeFullScreenAds()?.showAds(binding.nativeAds)
            }
            else -> {}
        }
    }

}
