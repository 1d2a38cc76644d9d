/*
 * Base Application that wires up ad, analytics, billing and remote-config libraries when the
 * process starts, then asks AdsManager to load the ad settings. AdsManager.load takes two
 * callbacks. The first receives the ad settings: it picks the ad network, configures or disables
 * the app-open ad manager, enables ad loading and starts attribution tracking. The second passes
 * the fetched remote config to subclasses. Subclasses override the protected hooks to supply keys
 * and defaults. A lifecycle callback keeps a set of live activities so that getActivityOnTop can
 * return one that is not finishing.
 */
package com.google.ads.pro.application

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.icu.text.SimpleDateFormat
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.provider.Settings
import android.util.Log
import com.appsflyer.AppsFlyerLib
import com.appsflyer.adrevenue.AppsFlyerAdRevenue
import com.appsflyer.api.PurchaseClient
import com.appsflyer.api.Store
import com.google.ads.pro.cache.Ads
import com.google.ads.pro.manager.AdsManager
import com.google.ads.pro.utils.Utils
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.initialize
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.remoteconfig.RemoteConfigManager
import com.brinedor.proxpurchase.billing.ProxPurchase
import java.io.BufferedReader
import java.io.FileReader
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

abstract class AdsApplication : Application() {
    companion object {
        /**
         * Assigned in onCreate. Reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: AdsApplication
    }

    /**
     * On API 28 and later the framework getProcessName is used; older versions read the name from
     * /proc through readProcessName.
     */
    private fun getCurrentProcessFullName(): String? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return getProcessName()
        } else {
            val pid = android.os.Process.myPid()
            return readProcessName(pid)
        }
    }

    /**
     * Returns null for a non-positive pid or when anything in the block throws. An empty cmdline
     * makes readLine return null, and the resulting exception is swallowed by runCatching.
     */
    private fun readProcessName(pid: Int): String? {
        if (pid <= 0) {
            return null
        }
        return runCatching {
            val policy = StrictMode.allowThreadDiskReads() // cancel StrictMode check temporarily
            val reader = try {
                // The finally restores the previous thread policy even if opening the file throws.
                BufferedReader(FileReader("/proc/$pid/cmdline"))
            } finally {
                StrictMode.setThreadPolicy(policy) // resume StrictMode check
            }
            reader.let {
                val data = it.readLine()
                var firstCharIndex = 0
                var lastCharIndex = data.length - 1
                var firstCharDetected = false
                // trim leading and trailing characters up to and including space
                while (firstCharIndex <= lastCharIndex) {
                    // The loop first moves firstCharIndex forward past leading space or control
                    // characters, then moves lastCharIndex backward until it reaches a visible
                    // character.
                    val targetIndex = if (firstCharDetected) {
                        lastCharIndex
                    } else {
                        firstCharIndex
                    }
                    val char = data[targetIndex]
                    val isSpaceChar = char.code <= ' '.code
                    if (!firstCharDetected) {
                        if (!isSpaceChar) {
                            firstCharDetected = true
                        } else {
                            firstCharIndex++
                        }
                    } else {
                        if (!isSpaceChar) {
                            break
                        }
                        lastCharIndex--
                    }
                }
                // If every character is a space, firstCharIndex ends past lastCharIndex. For
                // example, "  " ends with first=2 and last=1, so subSequence(2, 2) yields an empty
                // string.
                val result = data.subSequence(firstCharIndex, lastCharIndex + 1).toString()
                runCatching {
                    it.close()
                }
                result
            }
        }.getOrNull()
    }

    /**
     * mutableSetOf keeps insertion order, which getActivityOnTop relies on.
     */
    private var activities = mutableSetOf<Activity>()

    private val activityCallback = object : ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            activities.add(activity)
        }

        override fun onActivityStarted(activity: Activity) {

        }

        override fun onActivityResumed(activity: Activity) {
            // Adding an activity that is already in the set does nothing and does not change its
            // position.
            activities.add(activity)
        }

        override fun onActivityPaused(activity: Activity) {

        }

        override fun onActivityStopped(activity: Activity) {

        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

        }

        override fun onActivityDestroyed(activity: Activity) {
            activities.remove(activity)
        }
    }

    /**
     * With the default empty key, AppsFlyer is initialised only if the loaded ad settings supply a
     * key.
     */
    protected open fun getAppsFlyerKey(): String {
        return ""
    }

    protected open fun isShowAdsTest(): Boolean {
        return false
    }

    protected open fun getSDKKeyApplovin(): String {
        return ""
    }

    protected open fun getRoi360(): Boolean {
        return true
    }

    protected open fun getRemoteConfigDefault(): Int {
        return com.brinedor.proxads.R.xml.remote_default
    }

    open fun onFetchRemoteConfigComplete(config: FirebaseRemoteConfig) {

    }

    /**
     * Purchase observation depends only on roi360 and runs even when no AppsFlyer key is
     * available.
     */
    private fun initAFTracking(appsFlyerKey: String, roi360: Boolean) {
        if (appsFlyerKey.isNotEmpty()) {
            val afInstance = AppsFlyerLib.getInstance()
            afInstance.init(appsFlyerKey, null, this)
            afInstance.start(this)

            val afAdRevenue = AppsFlyerAdRevenue.Builder(this).build()
            AppsFlyerAdRevenue.initialize(afAdRevenue)
        }

        if (roi360) {
            PurchaseClient.Builder(applicationContext, Store.GOOGLE)
                .logSubscriptions(true)
                .autoLogInApps(true)
                .setSandbox(false)
                .build()
                .startObservingTransactions()
        }
    }

    /**
     * Each byte becomes two lower-case hex digits, so 0x0A is written as "0a" and the result is 32
     * characters long. Returns an empty string if MD5 is unavailable.
     */
    private fun md5(str: String): String {
        return try {
            val md = MessageDigest.getInstance("MD5")
            md.update(str.toByteArray(Charsets.UTF_8))
            val digest = md.digest()
            return digest.joinToString("") {
                StringBuilder(Integer.toHexString(it.toInt() and 0xFF)).apply {
                    while (this.length < 2) insert(0, '0')
                }
            }
        } catch (e: NoSuchAlgorithmException) {
            ""
        }
    }

    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String? {
        return md5(Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)).uppercase(Locale.getDefault())
    }

    override fun onCreate() {
        Log.d(AdsApplication::class.simpleName, "onCreate: ${formatTimme(now())}")

        // With test ads off, the test-device list holds a single empty string.
        val deviceId = if (isShowAdsTest()) getDeviceId(this) else ""
        val configuration = RequestConfiguration.Builder()
            .setTestDeviceIds(listOf(deviceId))
            .build()
        // Set before AdsManager.load below so that the configuration is in place before ads are
        // loaded.
        MobileAds.setRequestConfiguration(configuration)

        super.onCreate()
        // Both are assigned before any of the library setup that follows.
        instance = this
        Utils.context = this

        registerActivityLifecycleCallbacks(activityCallback)

        ProxPurchase.init(this)

        Firebase.initialize(this)

        RemoteConfigManager.getInstance().remoteConfigDefault = getRemoteConfigDefault()

        // The first lambda receives the loaded ad settings and the second receives the fetched
        // FirebaseRemoteConfig.
        AdsManager.load(applicationContext, { ads ->
            Log.d(AdsApplication::class.simpleName, "onSuccess: ${formatTimme(now())}")
            Log.d("Ads", "onCreate: ---------------------------> ads Type = ${ads.appOpen.adsType}")
            AdsManager.setAdsType(
                applicationContext,
                ads.appOpen.adsType,
                getSDKKeyApplovin()
            )

            // App-open ads are disabled when either the global status or the app-open status is
            // false. The ad id is still set below in either case.
            if (!ads.status || !ads.appOpen.status) {
                AppOpenAdsManager.getInstance().disableOpenAds()
            }

            // Any adsType other than "admob" or "max" leaves the app-open id unset.
            if (ads.appOpen.adsType == "admob") {
                AppOpenAdsManager.getInstance().setOpenAdsId(ads.appOpen.idAds.idAdmob)
            } else if (ads.appOpen.adsType == "max") {
                AppOpenAdsManager.getInstance().setOpenAdsId(ads.appOpen.idAds.idMax)
            }
            AdsManager.enableLoadAds()

            // A null or empty keyaf falls back to the subclass key.
            val afKey = ads.keyaf.let {
                if (it.isNullOrEmpty()) {
                    getAppsFlyerKey()
                } else {
                    it
                }
            }
            // A null roi360 in the settings falls back to getRoi360, which defaults to true.
            initAFTracking(afKey, ads.roi360 ?: getRoi360())
        }, {
            Log.d(AdsApplication::class.simpleName, "onFetchRemoteConfigComplete: ${formatTimme(now())}")
            onFetchRemoteConfigComplete(it)
        })

        // Called synchronously, so it may run before the load callbacks above have fired.
        AppOpenAdsManager.getInstance().registerLifecycle(this)
    }

    @SuppressLint("SimpleDateFormat")
    fun formatTimme(time: Long): String {
        // Formats epoch milliseconds as 24-hour time in the default time zone, for example
        // "13:05:09".
        return SimpleDateFormat("HH:mm:ss").format(time)
    }

    private fun now(): Long {
        return System.currentTimeMillis()
    }

    override fun onTerminate() {
        super.onTerminate()
        unregisterActivityLifecycleCallbacks(activityCallback)
    }

    /**
     * Returns the last activity in insertion order that is not finishing, which is the most
     * recently created unfinished one. Returns null if the set is empty or every activity is
     * finishing.
     */
    fun getActivityOnTop(): Activity? {
        var activityOnTop: Activity? = null
        activities.forEach { activity ->
            if (!activity.isFinishing) {
                activityOnTop = activity
            }
        }
        return activityOnTop
    }
}
