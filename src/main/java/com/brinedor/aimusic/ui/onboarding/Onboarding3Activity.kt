/*
 * Moves through a paged onboarding from two sources: the adapter callback, which reports a page
 * whose animation has finished, and the Get Started button. The callback advances only while that
 * page is still current and is not the last one. A page listener keeps the progress bar in step
 * with the selected page.
 */
package com.brinedor.aimusic.ui.onboarding

import androidx.viewpager2.widget.ViewPager2
import com.brinedor.aimusic.ON_OFF_PUSH_RATE_OB
import com.brinedor.aimusic.adapter.Onboarding3Adapter
import com.brinedor.aimusic.ui.base.BaseOnboardActivity
import com.brinedor.aimusic.utils.ads.ID_Native_Onboard_New2
import com.brinedor.aimusic.utils.ads.PushRateUtils
import com.brinedor.aimusic.utils.ads.showNativeAds
import com.brinedor.aimusic.utils.clickeffect.setOnClickShrinkEffectListener
import com.brinedor.aimusic.utils.view.toGone
import com.example.aimusic.databinding.ActivityOnboarding3Binding
import com.orhanobut.hawk.Hawk

/**
 * Onboarding after the survey (and of Remote Config "config_ob_iap" 3 and up): three Lottie pages,
 * each turning to the next when its animation ends, with the progress bar following the pages.
 * Get Started moves on; with Remote Config "on_off_push_rate_ob" the rating popup comes first.
 */
class Onboarding3Activity : BaseOnboardActivity<ActivityOnboarding3Binding>() {

    private lateinit var onboarding3Adapter: Onboarding3Adapter

    override fun getDataBinding(): ActivityOnboarding3Binding = ActivityOnboarding3Binding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        onboarding3Adapter = Onboarding3Adapter { position ->
            if (position == binding.viewPager.currentItem && position < onboarding3Adapter.itemCount - 1) {
                binding.viewPager.currentItem = position + 1
            }
        }
        binding.viewPager.adapter = onboarding3Adapter
        // The max is the page count, so progress set to position + 1 fills the bar on the last
        // page, for example 3 of 3.
        binding.progressBar.max = onboarding3Adapter.itemCount.toFloat()
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.progressBar.progress = position + 1f
            }
        })
        showNativeAds(ID_Native_Onboard_New2, binding.nativeAds, handleLoadFailedEvent = {
            binding.nativeAds.toGone()
        })
    }

    override fun addEvent() {
        super.addEvent()
        binding.txtGetStarted.setOnClickShrinkEffectListener {
            // Defaults to false, so with no stored value the rating popup is skipped. When the
            // popup is shown, it is handed goToNextScreen.
            if (Hawk.get(ON_OFF_PUSH_RATE_OB, false)) {
                PushRateUtils.showAlways(supportFragmentManager, ::goToNextScreen, isFromOnboard = true)
            } else {
                goToNextScreen()
            }
        }
    }
}
