package com.brinedor.aimusic.ui.splash

import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.brinedor.ads.AdsUtils
import com.brinedor.aimusic.FIRST_ENTER_APP
import com.brinedor.aimusic.ON_BOARDING_LOADED
import com.brinedor.aimusic.SPLASH_DELAY
import com.brinedor.aimusic.ui.language.LanguageActivity
import com.brinedor.aimusic.ui.main.MainActivity
import com.brinedor.aimusic.utils.view.goToActivity
import com.brinedor.aimusic.viewmodel.SplashViewModel
import com.example.aimusic.R
import com.google.ads.pro.callback.ShowAdsCallback
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint

/**
 * Launch screen: shows the app's name for [SPLASH_DELAY] while Remote Config (and with it the ads
 * tree) loads, tries the splash ad (app-open or interstitial, as the ads tree says; the ads
 * library skips it for purchasers and without consent), then goes on once the ad is closed or
 * has failed. App.kt keeps app-open ads off this screen.
 */
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<ViewBinding>() {

    private val viewModel: SplashViewModel by viewModels()

    /**
     * Main-looper handler, so the delayed step runs on the UI thread. onDestroy clears it.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * The ad can be asked for from two places: the ads tree arriving and the end of the delay.
     * This flag lets only the first one through.
     */
    private var isAdsRequested = false

    /**
     * Leaving the splash needs both isAdsOver and isDelayOver. Whichever of the ad and the delay
     * ends last triggers nextScreen.
     */
    private var isAdsOver = false

    private var isDelayOver = false

    /**
     * The splash has no views to bind: the layout only shows the app's name.
     */
    override fun getDataBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.activity_splash, null)
        return ViewBinding { root }
    }

    override fun initData() {
        super.initData()
        // The paywall videos are fetched now, so the paywall after onboarding can play them.
        viewModel.getVideosIap()
        // The ad is tried as soon as the ads tree has come with Remote Config, and at the latest
        // after the splash delay (without the tree the ads library fails at once); the splash
        // stays for the whole delay either way.
        AdsUtils.observeLoadAds(this, ::showSplashAds)
        handler.postDelayed({
            isDelayOver = true
            // If the tree has not come yet, the ad is tried now. If it was already tried, this
            // call does nothing.
            showSplashAds()
            nextScreen()
        }, SPLASH_DELAY.toLong())
    }

    private fun showSplashAds() {
        if (isAdsRequested) return
        isAdsRequested = true
        AdsUtils.showSplashAds(this, object : ShowAdsCallback() {
            override fun onAdClosed() {
                // A closed ad and a failed ad both end the wait the same way.
                isAdsOver = true
                nextScreen()
            }

            override fun onShowFailed(message: String?) {
                isAdsOver = true
                nextScreen()
            }
        })
    }

    /**
     * The first run goes to the language screen, which leads on to the survey and onboarding;
     * once onboarding has been seen (or the main screen reached) the app opens on the main screen.
     */
    private fun nextScreen() {
        // The isFinishing check stops a second nextScreen call, after finish(), from starting
        // another screen.
        if (!isDelayOver || !isAdsOver || isFinishing) return
        if (Hawk.get(ON_BOARDING_LOADED, false) || Hawk.get(FIRST_ENTER_APP, false)) {
            goToActivity(MainActivity::class.java)
        } else {
            goToActivity(LanguageActivity::class.java)
        }
        finish()
    }

    override fun onDestroy() {
        // Drops the pending delayed step, so a destroyed splash never navigates.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
