/*
 * Pages through onboarding, with both Continue buttons and the optional timer routed through
 * nextPage. nextPage advances one page, or leaves the screen on the last page, but only for a tap.
 * Each page change cancels any pending timed step and schedules a new one, unless the timer is off
 * or the last page is showing. A stored video item is pre-cached on the IO dispatcher, and a
 * loaded native ad swaps in the indicator bar that carries it.
 */
package com.brinedor.aimusic.ui.onboarding

import android.os.Handler
import android.os.Looper
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi
import androidx.viewpager2.widget.ViewPager2
import com.brinedor.aimusic.CONFIG_TIME_SCROLL_OB
import com.brinedor.aimusic.ONBOARD_VIDEO_ITEM
import com.brinedor.aimusic.adapter.OnboardingStateAdapter
import com.brinedor.aimusic.data.dto.onboard_video.OnboardVideoItem
import com.brinedor.aimusic.utils.ads.ID_NATIVE_ONBOARD2
import com.brinedor.aimusic.utils.ads.showNativeAds
import com.brinedor.aimusic.utils.cache.VideoCacheHelper
import com.brinedor.aimusic.utils.clickeffect.setOnClickShrinkEffectListener
import com.brinedor.aimusic.utils.view.toGone
import com.brinedor.aimusic.utils.view.toVisible
import com.example.aimusic.databinding.ActivityOnBoarding2Binding
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Onboarding of Remote Config "config_ob_iap" 2: two image pages and a video page
 * (OnBoardingItemFragment). The video named by Remote Config "link_video_onboard" is cached
 * ahead; "config_time_scroll_ob" (ms, 0 = off) turns the pages by itself. The indicator with the
 * native ad shows once the ad has loaded, the plain one otherwise.
 */
@AndroidEntryPoint
@UnstableApi
class OnBoarding2Activity : Hilt_OnBoarding2Activity<ActivityOnBoarding2Binding>() {

    @Inject
    lateinit var videoCacheHelper: VideoCacheHelper

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Read once, on first use, and 0 when nothing is stored; 0 or below never schedules a step.
     * For example, 3000 moves on three seconds after each page is selected.
     */
    private val timeScroll: Long by lazy { Hawk.get(CONFIG_TIME_SCROLL_OB, 0L) }

    /**
     * Passes isAutoScroll so the timer halts on the last page instead of leaving onboarding.
     */
    private val autoScrollRunnable = Runnable { nextPage(isAutoScroll = true) }

    override fun getDataBinding(): ActivityOnBoarding2Binding = ActivityOnBoarding2Binding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        binding.viewPager2.adapter = OnboardingStateAdapter(supportFragmentManager, lifecycle)
        binding.indicatorLayoutWithAds.dotsIndicator.setViewPager2(binding.viewPager2)
        binding.indicatorLayoutNoAds.dotsIndicator.setViewPager2(binding.viewPager2)
        // Hidden until the ad loads; the success callback then hides the plain bar and shows this
        // one.
        binding.indicatorLayoutWithAds.root.toGone()
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.txtContentOnboardingPage3.isVisible = isLastPage()
                // Drops the pending step first, so a tap or a swipe restarts the delay instead of
                // stacking two timers.
                handler.removeCallbacks(autoScrollRunnable)
                if (timeScroll > 0 && !isLastPage()) handler.postDelayed(autoScrollRunnable, timeScroll)
            }
        })
        showNativeAds(ID_NATIVE_ONBOARD2, binding.nativeAds, handleLoadSuccessEvent = {
            binding.indicatorLayoutNoAds.root.toGone()
            binding.indicatorLayoutWithAds.root.toVisible()
        }, handleLoadFailedEvent = {
            binding.nativeAds.toGone()
        })
    }

    override fun initData() {
        super.initData()
        // Skips caching when no item is stored or its URL is empty.
        Hawk.get<OnboardVideoItem?>(ONBOARD_VIDEO_ITEM, null)?.takeIf { it.videoUrl.isNotEmpty() }?.let {
            lifecycleScope.launch(Dispatchers.IO) {
                videoCacheHelper.preCachingVideo(it.videoUrl, it.id)
            }
        }
    }

    override fun addEvent() {
        super.addEvent()
        binding.indicatorLayoutNoAds.btnContinue.setOnClickShrinkEffectListener { nextPage() }
        binding.indicatorLayoutWithAds.btnContinue.setOnClickShrinkEffectListener { nextPage() }
    }

    /**
     * With no adapter the count falls back to 0, which gives -1, so no page counts as last. With
     * three pages, item 2 is last.
     */
    private fun isLastPage() = binding.viewPager2.currentItem == (binding.viewPager2.adapter?.itemCount ?: 0) - 1

    private fun nextPage(isAutoScroll: Boolean = false) {
        if (!isLastPage()) {
            binding.viewPager2.currentItem = binding.viewPager2.currentItem + 1
        } else if (!isAutoScroll) {
            goToNextScreen()
        }
    }

    override fun onDestroy() {
        // Clears any queued step so it cannot touch the binding after the activity is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
