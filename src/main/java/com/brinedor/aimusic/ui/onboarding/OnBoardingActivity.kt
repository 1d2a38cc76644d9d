package com.brinedor.aimusic.ui.onboarding

import com.brinedor.aimusic.adapter.OnBoardingAdapter
import com.brinedor.aimusic.utils.ads.ID_NATIVE_ONBOARD
import com.brinedor.aimusic.utils.ads.showNativeAds
import com.brinedor.aimusic.utils.clickeffect.setOnClickShrinkEffectListener
import com.brinedor.aimusic.utils.view.toGone
import com.example.aimusic.databinding.ActivityOnBoardingBinding
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

/**
 * Onboarding of Remote Config "config_ob_iap" 1: three image pages with a tab indicator; Continue
 * turns the page, and on the last one moves on to the paywall or the main screen.
 */
@AndroidEntryPoint
class OnBoardingActivity : Hilt_OnBoardingActivity<ActivityOnBoardingBinding>() {

    override fun getDataBinding(): ActivityOnBoardingBinding = ActivityOnBoardingBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        binding.viewPager2.adapter = OnBoardingAdapter()
        // One tab per page, left unlabelled; the tabs serve only as the page indicator.
        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { _, _ -> }.attach()
        // On failure the whole ad area is hidden, not just the ad view.
        showNativeAds(ID_NATIVE_ONBOARD, binding.nativeOnBoardingAdsLayout, handleLoadFailedEvent = {
            binding.adsLayout.toGone()
        })
    }

    override fun addEvent() {
        super.addEvent()
        binding.btnContinue.setOnClickShrinkEffectListener {
            val nextPage = binding.viewPager2.currentItem + 1
            // A missing adapter counts as 0 pages, so Continue then moves straight on.
            if (nextPage < (binding.viewPager2.adapter?.itemCount ?: 0)) {
                binding.viewPager2.currentItem = nextPage
            } else {
                goToNextScreen()
            }
        }
    }
}
