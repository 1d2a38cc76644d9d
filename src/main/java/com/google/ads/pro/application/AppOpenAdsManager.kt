/*
 * Shows a full-screen app-open ad whenever the whole process returns to the foreground, using
 * either the AdMob or the AppLovin MAX SDK depending on AdsManager.isAdsType(). registerLifecycle
 * must be called first: it stores the Application, hooks activity callbacks that track the current
 * foreground activity, and subscribes onStart to the process lifecycle. setOpenAdsId supplies the
 * ad unit and triggers a first attempt. Each onStart runs a chain of gates, then showAds either
 * shows the cached ad or starts a load. The SDK callbacks drop the used ad and reload, so one ad
 * is normally cached for the next foreground. The loading and showing flags are shared by all
 * these paths.
 */
package com.google.ads.pro.application

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.consent.ConsentManager
import com.google.ads.pro.application.dialog.AppOpenDialogFragment
import com.google.ads.pro.manager.AdsManager
import com.google.ads.pro.manager.utils.LogPaidEvent
import com.google.ads.pro.utils.logFirebaseEvent
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.ironsource.mediationsdk.IronSource
import com.brinedor.proxpurchase.billing.ProxPurchase
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Process-wide singleton; it is both a process-lifecycle observer for foreground events and an
 * activity-lifecycle listener for tracking the top activity.
 */
class AppOpenAdsManager private constructor() : LifecycleObserver, Application.ActivityLifecycleCallbacks {

    companion object {
        private val TAG = "AdsManager"

        /**
         * The singleton holds an Activity and the Application for the life of the process, which
         * is why the static-leak lint warning is suppressed.
         */
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var INSTANCE: AppOpenAdsManager? = null
        /**
         * One-shot flag read by onStart: when true, the next foreground event skips the ad and
         * clears the flag. This class never sets it to true.
         */
        var isAdOtherClicked: Boolean = false
        /**
         * Unlike isAdOtherClicked, onStart never clears this flag, so app-open ads stay blocked
         * until it is set back to false.
         */
        var isAdOtherShowFullScreen: Boolean = false

        /**
         * Creates the single instance lazily under the class lock, so concurrent first callers get
         * the same object.
         */
        @JvmStatic
        fun getInstance(): AppOpenAdsManager {
            synchronized(AppOpenAdsManager::class.java) {
                if (INSTANCE == null) {
                    synchronized(AppOpenAdsManager::class.java) {
                        INSTANCE = AppOpenAdsManager()
                    }
                }
            }
            return INSTANCE!!
        }
    }

    /**
     * Runtime switch toggled by disableOpenAds/enableOpenAds; checked only at show time, so
     * loading continues while it is false.
     */
    private var openAdsEnable: Boolean = true

    /**
     * Ad unit id for whichever network is active; both loaders return early when it is null or
     * empty.
     */
    internal var adId: String? = null

    /**
     * Foreground activity used as the AdMob load and show context and for the disabled-screen
     * check; updated in onActivityStarted.
     */
    private var currentActivity: Activity? = null

    private var admobOpenAdsCallback: AdmobOpenAdsCallback? = null

    /**
     * Same activity when it is an AppCompatActivity; its fragment manager hosts the dialog
     * fragment shown behind an AdMob ad.
     */
    private var currentActivityDialog: AppCompatActivity? = null

    private var appOpenDialogFragment: AppOpenDialogFragment? = null

    /**
     * Lazily creates one callback object, reused for every AdMob ad so they all report into this
     * manager's state.
     */
    internal fun getAdmobOpenAdsCallback(): AdmobOpenAdsCallback {
        if (admobOpenAdsCallback == null)
            admobOpenAdsCallback = AdmobOpenAdsCallback()
        return admobOpenAdsCallback!!
    }

    /**
     * Activity classes on which no app-open ad may appear; null until registerLifecycle creates
     * it.
     */
    private var disableOpenAdsList: MutableList<Class<*>>? = null

    /**
     * Matches the exact runtime class of currentActivity, so subclasses of a registered class are
     * not excluded. Throws if registerLifecycle has not run or currentActivity is null.
     */
    private fun inDisableOpenAdsList(): Boolean {
        return disableOpenAdsList?.contains(currentActivity!!::class.java)!!
    }

    /**
     * AdMob ads count as available only for 4 hours after loading (loaded 3 h ago gives true, 5 h
     * ago gives false); MAX ads count whenever one is cached, and readiness is checked later in
     * showAds. Any other network type yields false.
     */
    private fun isAdAvailable(): Boolean {
        if (AdsManager.isAdsType() == "admob") {
            return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)
        } else if (AdsManager.isAdsType() == "max") {
            return maxAppOpenAd != null
        }
        return false
    }

    internal var appOpenAd: AppOpenAd? = null

    internal var maxAppOpenAd: MaxAppOpenAd? = null

    /**
     * Set while a load is in flight; showAds refuses to show during that time.
     */
    internal var isLoadingAd: Boolean = false

    /**
     * Set from the SDK's displayed callback and cleared on dismiss or display failure; it blocks a
     * second show and freezes currentActivity tracking.
     */
    internal var isShowingAd: Boolean = false

    /**
     * Epoch millis of the last successful AdMob load; the initial 0 makes the age check fail until
     * a load completes.
     */
    private var loadTime: Long = 0
    internal var retryAttempt = 0.0

    /**
     * Loads one AdMob app-open ad using currentActivity as context. On success it stores the ad,
     * wires the full-screen callback and paid-event logging, and records loadTime for the 4-hour
     * freshness rule.
     */
    internal fun loadOpenAdsAdmob() {
        if (currentActivity == null) return
        if (adId.isNullOrEmpty())
            return
        retryAttempt = 0.0
        isLoadingAd = true
        val request: AdRequest = AdRequest.Builder().build()
        Log.d(TAG, "AppOpenAds loadAds")

        // Remote store config gates loading: a null config lets loading proceed, while a config
        // whose overall or appOpen status is false stops it here.
        if (AdsManager.isAdsStore()?.status == false) {
            return
        }
        if (AdsManager.isAdsStore() != null && AdsManager.isAdsStore()?.appOpen?.status == false) {
            return
        }
        // Start time for measuring load latency, reported in milliseconds with the load-done
        // event.
        val timeCall = System.currentTimeMillis()
        logFirebaseEvent("AM_AppOpen_CallLoad")
        AppOpenAd.load(currentActivity!!, adId!!, request, object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                val paramLoad = Bundle()
                paramLoad.putString("errormsg", loadAdError.message)
                logFirebaseEvent("AM_" + "AppOpen" + "_LoadFail", paramLoad)
                Log.d(TAG, "AppOpenAds onAdFailedToLoad: " + loadAdError.message)
                if (retryAttempt < 0.0) {
                    retryAttempt++
                    val delayMillis = TimeUnit.SECONDS
                        .toMillis(
                            Math.pow(
                                3.0, 6.0.coerceAtMost(retryAttempt)
                            )
                                .toLong()
                        )

                    Handler(Looper.getMainLooper())
                        .postDelayed({ loadOpenAdsAdmob() }, delayMillis)
                } else {
                    // Failure path ends the load cycle by resetting the counter and clearing the
                    // loading flag so a later foreground event can trigger a fresh load.
                    retryAttempt = 0.0
                    isLoadingAd = false
                }
            }

            override fun onAdLoaded(ad: AppOpenAd) {
                logFirebaseEvent("AM_AppOpen_LoadDone")
                val time: Long = System.currentTimeMillis() - timeCall

                Log.d("TAG", "logFirebaseEvent: TimeLoadDOne $time")

                val paramTimeLoad = Bundle()
                paramTimeLoad.putLong("number", time)
                logFirebaseEvent("AM_AppOpen_TimeLoadDone", paramTimeLoad)


                Log.d(TAG, "AppOpenAds onAdLoaded: " + ad.responseInfo.mediationAdapterClassName)
                // The callback must be attached before showing; it is what clears isShowingAd and
                // reloads after the ad closes.
                ad.fullScreenContentCallback = getAdmobOpenAdsCallback()
                ad.setOnPaidEventListener { adValue: AdValue ->
                    Log.d(TAG, "AppOpenAds onPaidEvent")
                    LogPaidEvent.log(
                        application!!,
                        adValue,
                        ad.responseInfo.toString(),
                        adId,
                        "AppOpen",
                        "AppOpen",
                    )
                }
                appOpenAd = ad
                isLoadingAd = false
                retryAttempt = 0.0
                // Recorded last so the age check in isAdAvailable measures from the moment the ad
                // was cached.
                this@AppOpenAdsManager.loadTime = Date().time
            }
        })
    }

    /**
     * Set by registerLifecycle; required by the MAX loader as SDK context and by the paid-event
     * logger.
     */
    internal var application: Application? = null

    /**
     * MAX counterpart of loadOpenAdsAdmob. It builds a new MaxAppOpenAd with the Application
     * context and attaches revenue and event listeners. It caches the object in maxAppOpenAd only
     * once the load succeeds.
     */
    internal fun loadOpenAdsMax() {
        if (application == null) return
        if (adId.isNullOrEmpty()) return

        if (AdsManager.isAdsStore()?.status == false) {
            return
        }
        if (AdsManager.isAdsStore() != null && AdsManager.isAdsStore()?.appOpen?.status == false) {
            return
        }

        logFirebaseEvent("MAX_AppOpen_CallLoad")
        val maxOpenAd = MaxAppOpenAd(
            adId!!, application!!
        )
        // Revenue is reported per impression through the shared paid-event logger, labelled the
        // same as the AdMob path.
        maxOpenAd.setRevenueListener { ad ->
            Log.d(TAG, "AppOpenAds onPaidEvent")
            LogPaidEvent.log(
                application!!,
                ad,
                "AppOpen",
                "AppOpen",
            )
        }
        val timeCall = System.currentTimeMillis()
        maxOpenAd.setListener(object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                logFirebaseEvent("MAX_AppOpen_LoadDone")
                val time: Long = System.currentTimeMillis() - timeCall
                Log.d("TAG", "logFirebaseEvent: TimeLoadDOne $time")
                val paramTimeLoad = Bundle()
                paramTimeLoad.putLong("number", time)
                logFirebaseEvent("MAX_AppOpen_TimeLoadDone", paramTimeLoad)
                Log.d(TAG, "AppOpenAds onAdLoaded " + ad.networkName)
                // The freshly loaded object replaces any previous cached instance; no age limit is
                // kept for MAX.
                maxAppOpenAd = maxOpenAd
                retryAttempt = 0.0
                isLoadingAd = false
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                val paramLoad = Bundle()
                paramLoad.putString("errormsg", error.message)
                logFirebaseEvent("MAX_" + "AppOpen" + "_LoadFail", paramLoad)
                Log.d(TAG, "AppOpenAds onAdLoadFailed: " + error.message)

                if (retryAttempt < 0.0) {
                    retryAttempt++
                    val delayMillis = TimeUnit.SECONDS
                        .toMillis(
                            Math.pow(
                                3.0, 6.0.coerceAtMost(retryAttempt)
                            )
                                .toLong()
                        )

                    Handler(Looper.getMainLooper())
                        .postDelayed({ loadOpenAdsMax() }, delayMillis)
                } else {
                    retryAttempt = 0.0
                    isLoadingAd = false
                }
            }

            override fun onAdDisplayed(ad: MaxAd) {
                Log.d(TAG, "AppOpenAds onAdDisplayed")
                isShowingAd = true
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                logFirebaseEvent("MAX_AppOpen_FDisplay")
                Log.d(TAG, "AppOpenAds onAdDisplayFailed: " + error.message)
                // Dropping the cached ad before reloading makes isAdAvailable false until the new
                // load finishes.
                maxAppOpenAd = null
                isShowingAd = false
                loadOpenAdsMax()
            }

            // Hidden means the user closed the ad; the same reset and reload as a display failure
            // keeps one ad ready for the next foreground.
            override fun onAdHidden(ad: MaxAd) {
                Log.d(TAG, "AppOpenAds onAdHidden")
                maxAppOpenAd = null
                isShowingAd = false
                loadOpenAdsMax()
            }

            override fun onAdClicked(ad: MaxAd) {
                Log.d(TAG, "AppOpenAds onAdClicked")
            }
        })

        Log.d(TAG, "AppOpenAds loadAds")
        // The loading flag is raised only after loadAd is issued; it is cleared by the load
        // callbacks.
        maxOpenAd.loadAd()
        retryAttempt = 0.0
        isLoadingAd = true
    }

    /**
     * Decides between showing and loading. Nothing happens while a load or a show is in progress.
     * If no usable ad is cached, it starts a load instead, so the ad appears on a later foreground
     * rather than this one.
     */
    private fun showAds() {
        if (isLoadingAd) {
            Log.d(TAG, "AppOpenAds cannot show because ads are being loading")
            return
        }
        if (isShowingAd) {
            Log.d(TAG, "AppOpenAds cannot show because ads are being showing")
            return
        }

        if (AdsManager.isAdsType() == "admob") {
            if (isAdAvailable()) {
                logFirebaseEvent("AM_AppOpen_CallShow")
                if (currentActivity == null)
                    return

                // Screens in the disabled list and the runtime switch suppress the show but keep
                // the cached ad for later.
                if (inDisableOpenAdsList() || !openAdsEnable)
                    return
                logFirebaseEvent("AM_AppOpen_Show")
                appOpenAd!!.show(currentActivity!!)
            } else {
                logFirebaseEvent("AM_AppOpen_NotAvailable")
                Log.d(TAG, "AppOpenAds cannot show because ads have just started loading")
                loadOpenAdsAdmob()
            }
        } else if (AdsManager.isAdsType() == "max") {
            if (isAdAvailable()) {
                logFirebaseEvent("MAX_AppOpen_CallShow")
                if (application == null)
                    return

                if (inDisableOpenAdsList() || !openAdsEnable)
                    return
                logFirebaseEvent("MAX_AppOpen_Show")
                // MAX may hold an ad object that is not ready; then the call silently does
                // nothing.
                if (maxAppOpenAd!!.isReady)
                    maxAppOpenAd!!.showAd()
            } else {
                Log.d(TAG, "AppOpenAds cannot show because ads have just started loading")
                logFirebaseEvent("MAX_AppOpen_NotAvailable")
                loadOpenAdsMax()
            }
        }
    }

    /**
     * Compares elapsed millis against numHours hours; for numHours = 4 the limit is 14,400,000 ms.
     */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        val dateDifference = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    fun disableOpenAds() {
        openAdsEnable = false
    }

    /**
     * Re-enabling honours the same remote store gates as loading; disableOpenAds, in contrast,
     * always applies.
     */
    fun enableOpenAds() {
        if (AdsManager.isAdsStore()?.status == false) {
            return
        }
        if (AdsManager.isAdsStore() != null && AdsManager.isAdsStore()?.appOpen?.status == false) {
            return
        }
        openAdsEnable = true
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Log.d("activitylifecycle", "onActivityCreated: $activity")
    }

    override fun onActivityDestroyed(activity: Activity) {
        Log.d("activitylifecycle", "onActivityDestroyed: $activity")
    }

    /**
     * With AdMob selected, the IronSource SDK is forwarded pause/resume events for every activity.
     */
    override fun onActivityPaused(activity: Activity) {
        if (AdsManager.isAdsType() == "admob") {
            IronSource.onPause(activity)
        }
        Log.d("activitylifecycle", "onActivityPaused: $activity")
    }

    override fun onActivityResumed(activity: Activity) {
        if (AdsManager.isAdsType() == "admob") {
            IronSource.onResume(activity)
        }
        Log.d("activitylifecycle", "onActivityResumed: $activity")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Log.d("activitylifecycle", "onActivitySaveInstanceState: $activity")
    }

    /**
     * While an ad is showing, a newly started activity is not tracked, so the app activity under
     * the ad stays current for the dialog and for later shows.
     */
    override fun onActivityStarted(activity: Activity) {
        if (!isShowingAd) {
            currentActivity = activity
            if (activity is AppCompatActivity) {
                currentActivityDialog = activity
            }
        }
        Log.d("activitylifecycle", "onActivityStarted: $activity")
    }

    override fun onActivityStopped(activity: Activity) {
        Log.d("activitylifecycle", "onActivityStopped: $activity")
    }

    /**
     * Runs when the whole process enters the foreground, not per activity. The gates run in order:
     * ad-free purchase, missing Application or activity, consent, a click on another ad, then
     * another full-screen ad.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // Obtains the purchase singleton before isRemoveAds_2 is queried.
        ProxPurchase.getInstance()
        if (ProxPurchase.isRemoveAds_2()) return
        if (application == null) {
            Log.d(TAG, "AppOpenAds cannot show because application is null")
            return
        }
        if (currentActivity == null) {
            Log.d(TAG, "AppOpenAds cannot show because currentActivity is null")
            return
        }

        // Consent blocks ads only when ads cannot be shown and GDPR applies; outside GDPR the flow
        // continues.
        if (!ConsentManager(currentActivity!!).canShowAds(currentActivity!!)) {
            if (ConsentManager(currentActivity!!).isGDPR(currentActivity!!)) {
                return
            }
        }

        if (isAdOtherClicked) {
            Log.d(TAG, "AppOpenAds cannot show because isAdOtherClicked is true")
            isAdOtherClicked = false
            return
        }

        if (isAdOtherShowFullScreen) {
            Log.d(TAG, "AppOpenAds cannot show because isAdOtherShowFullScreen is true")
            return
        }

        showAds()
    }

    /**
     * Must run once before any other use: it stores the Application, creates the disabled-class
     * list, and subscribes to activity and process events. It also builds the dialog fragment
     * shown with AdMob ads.
     */
    fun registerLifecycle(application: Application) {
        this.application = application
        application.registerActivityLifecycleCallbacks(this)
        disableOpenAdsList = mutableListOf()
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        appOpenDialogFragment = AppOpenDialogFragment()
    }

    /**
     * Both list methods throw if registerLifecycle has not created the list yet; removing an
     * unlisted class does nothing.
     */
    fun registerDisableOpenAdsAt(cls: Class<*>) {
        disableOpenAdsList!!.add(cls)
    }

    fun removeDisableOpenAdsAt(cls: Class<*>) {
        disableOpenAdsList!!.remove(cls)
    }

    /**
     * Setting the id immediately runs the foreground gates, so a first load or show can start
     * without waiting for the next app start.
     */
    fun setOpenAdsId(adId: String?) {
        this.adId = adId
        onStart()
    }

    /**
     * Receives AdMob full-screen events for every loaded ad. It keeps isShowingAd in step with the
     * ad and pairs the companion dialog with the ad's visibility.
     */
    inner class AdmobOpenAdsCallback : FullScreenContentCallback() {
        override fun onAdClicked() {
            Log.d(TAG, "AppOpenAds onAdClicked")
        }

        override fun onAdDismissedFullScreenContent() {
            Log.d(TAG, "AppOpenAds onAdDismissedFullScreenContent")
            appOpenAd = null
            isShowingAd = false
            // The dialog is only touched when its host activity is still alive, since fragment
            // transactions on a finishing or destroyed activity fail.
            if (currentActivityDialog != null && !currentActivityDialog!!.isDestroyed && !currentActivityDialog!!.isFinishing) {
                appOpenDialogFragment?.dismiss()
            }
            loadOpenAdsAdmob()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            logFirebaseEvent("AM_AppOpen_FDisplay")
            Log.d(TAG, "AppOpenAds onAdFailedToShowFullScreenContent: " + adError.message)
            // A failed show discards the ad outright; no retry of the same ad is made before
            // reloading.
            appOpenAd = null
            isShowingAd = false
            loadOpenAdsAdmob()
        }

        override fun onAdImpression() {
            Log.d(TAG, "AppOpenAds onAdImpression")
        }

        override fun onAdShowedFullScreenContent() {
            logFirebaseEvent("AM_AppOpen_Displayed")
            Log.d(TAG, "AppOpenAds onAdShowedFullScreenContent")
            isShowingAd = true
            // Shows the dialog fragment on the app activity while the ad covers the screen;
            // onAdDismissedFullScreenContent removes it.
            if (currentActivityDialog != null && !currentActivityDialog!!.isDestroyed && !currentActivityDialog!!.isFinishing) {
                appOpenDialogFragment?.show(
                    currentActivityDialog!!.supportFragmentManager,
                    "AppOpenDialogFragment"
                )
            }
        }
    }
}
