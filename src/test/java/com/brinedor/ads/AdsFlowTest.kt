package com.brinedor.ads

import android.app.Activity
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.brinedor.aimusic.utils.ads.loadInterAds
import com.brinedor.aimusic.utils.ads.showInterAds
import com.brinedor.aimusic.utils.ads.showRewardAds
import com.brinedor.purchase.PurchaseUtils
import com.google.ads.pro.admob.AdmobRewardAds
import com.google.ads.pro.application.AdsApplication
import com.google.ads.pro.base.BaseAds
import com.google.ads.pro.manager.AdsManager
import com.google.ads.pro.manager.admob.AdmobManager
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The ad flow the screens rest on, from the app's start: the ads config comes from Remote Config
 * under the key the app sets, and the ad network (the stand-in) never fills.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AdsFlowTest.App::class)
class AdsFlowTest {

    /** Starts the ads library as the app does: its config key is set before the library starts. */
    class App : AdsApplication() {
        override fun onCreate() {
            AdsUtils.setKeyRemoteConfig(KEY)
            super.onCreate()
            // The defaults are applied asynchronously, after the library has started. That is why
            // started() polls for this config instead of assuming it is ready.
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>(KEY to ADS))
        }
    }

    /** What a screen's handlers saw: the ad helpers' failed, closed and reward events. */
    private class Outcome {
        /**
         * Each show gets a fresh Outcome, so the counts cover that one call alone. A handler
         * firing twice shows up as 2, not as a pass.
         */
        var failed = 0
        var closed = 0
        var rewards = 0
    }

    /**
     * Runs the tasks posted to the main looper, so the ad callbacks have fired before any assert
     * reads the counters.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun started(): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The five-second bound keeps a missing config from hanging the run. The assert below then
        // names what was missing.
        val end = System.currentTimeMillis() + 5000
        // (an ads config an earlier test's app loaded may still be there: wait for this one's)
        while (AdsManager.isRewardAdsStatus("ID_R_Filled") == null && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            idle()
        }
        assertNotNull("the ads config under the app's key", AdsManager.isRewardAdsStatus("ID_R_Filled"))
        return activity
    }

    @Test
    fun anInterstitialWithNoFillStillRunsTheNextAction() {
        val activity = started()
        // Loaded as a screen would do it. No network fills "inter-next", so the load ends in
        // failure.
        activity.loadInterAds("ID_I_Next")
        idle()
        // The second round checks that a show after a failed load still calls exactly one of the
        // two handlers, never both or neither.
        repeat(2) {
            val next = Outcome()
            activity.showInterAds("ID_I_Next", { next.closed++ }, { next.failed++ })
            idle()
            assertEquals(1, next.failed + next.closed)
        }
    }

    @Test
    fun aRewardedAdGrantsOnlyWhenTheRewardIsEarned() {
        val activity = started()
        val noFill = Outcome()
        // The unit never fills, so only the failure handler runs and no reward is counted.
        activity.showRewards("ID_R_NoFill", noFill)
        assertEquals(1, noFill.failed)
        assertEquals(0, noFill.rewards)

        // a network that fills: closed without earning grants nothing, earning grants once
        val end = System.currentTimeMillis() + 5000
        // A do-while loop, so the load is asked for at least once even if a wrapper is already
        // stored.
        do {
            // (an earlier test's app may still be finishing its own ads setup: load until the wrapper is there)
            AdsUtils.loadRewardAds(activity, "ID_R_Filled")
            idle()
        } while (AdmobManager.instance.getAdsStorage("reward-filled") == null && System.currentTimeMillis() < end)
        // The storage is keyed by the id_admob value ("reward-filled"), not by the id the screens
        // pass. The message lists the states that stop a wrapper from being made.
        val ads = requireNotNull(AdmobManager.instance.getAdsStorage("reward-filled") as AdmobRewardAds?) {
            "no reward wrapper: removeAds=${PurchaseUtils.isRemoveAds()} type=${AdsManager.isAdsType()} status=${AdsManager.isRewardAdsStatus("ID_R_Filled")}"
        }
        // The not-earned round runs first. fill hands over a new ad before each show, so neither
        // round depends on what the other left behind.
        for (earns in listOf(false, true)) {
            fill(ads, earns)
            val outcome = Outcome()
            activity.showRewards("ID_R_Filled", outcome)
            assertEquals(1, outcome.closed)
            assertEquals(if (earns) 1 else 0, outcome.rewards)
        }
    }

    /**
     * Idles after showing, so the handlers' counts are final before the caller asserts.
     */
    private fun Activity.showRewards(idAds: String, outcome: Outcome) {
        showRewardAds(idAds, { outcome.closed++ }, { outcome.failed++ }, { outcome.rewards++ })
        idle()
    }

    /** Hands the wrapper a loaded ad, as the network's load callback would. */
    private fun fill(ads: AdmobRewardAds, earns: Boolean) {
        // Reuses the wrapper's own content callback, so the fake's dismiss runs the wrapper's real
        // close path and reaches the screen's closed handler.
        val callback = AdmobRewardAds::class.java.getDeclaredMethod("getAdmobRewardCallback")
            .apply { isAccessible = true }.invoke(ads) as FullScreenContentCallback
        // Writing BaseAds.ads directly stands in for a successful load, so the next show finds an
        // ad.
        BaseAds::class.java.getDeclaredField("ads").apply { isAccessible = true }
            .set(ads, FilledRewardedAd(earns).apply { fullScreenContentCallback = callback })
    }

    /**
     * Fires the callbacks in the order shown, with the reward (when earned) between showed and
     * dismissed. The amount and type are never checked.
     */
    private class FilledRewardedAd(private val earns: Boolean) : RewardedAd() {
        private var callback: FullScreenContentCallback? = null
        override fun getFullScreenContentCallback() = callback
        override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) { this.callback = callback }
        override fun getOnPaidEventListener(): OnPaidEventListener? = null
        override fun setOnPaidEventListener(listener: OnPaidEventListener?) {}
        /**
         * An empty response, for any code that reads response info from the loaded ad.
         */
        override fun getResponseInfo() = ResponseInfo(null, emptyList())
        override fun show(activity: Activity, listener: OnUserEarnedRewardListener) {
            callback?.onAdShowedFullScreenContent()
            if (earns) listener.onUserEarnedReward(object : RewardItem {
                override fun getAmount() = 5
                override fun getType() = "uses"
            })
            callback?.onAdDismissedFullScreenContent()
        }
    }

    companion object {
        // a key of the test's own: values fetched under a key come before its defaults
        const val KEY = "config_ads_flow_test"
        /**
         * Each value maps id_show_ads, which screens pass, to id_admob, which keys the storage:
         * ID_R_Filled leads to "reward-filled". Loading dialogs are turned off for both ad kinds.
         */
        const val ADS = """{"status":true,"ads_type":"admob","app_open":{"status":false},
            "interstitials":{"status":true,"values":[{"id_show_ads":"ID_I_Next","id_ads":{"id_admob":"inter-next"},"adsName":"I_Next","dialog_loading":false}]},
            "rewards":{"status":true,"dialog_loading":false,"values":[
              {"id_show_ads":"ID_R_NoFill","id_ads":{"id_admob":"reward-nofill"},"adsName":"R_NoFill"},
              {"id_show_ads":"ID_R_Filled","id_ads":{"id_admob":"reward-filled"},"adsName":"R_Filled"}]}}"""
    }
}
