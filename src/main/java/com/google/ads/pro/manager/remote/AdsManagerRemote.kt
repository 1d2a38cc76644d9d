/*
 * Loads the ad configuration from remote config into an Ads object and refreshes the local cache
 * with it. load registers a fetch callback; inside it, on an IO coroutine, the JSON under
 * keyRemoteConfig is trimmed, parsed and checked, then onSuccess runs on the main thread. After
 * that the load time is logged and the trimmed JSON is written to the local cache. An exception
 * anywhere in that sequence logs an analytics event and calls onFailed. onConfigFetched then runs
 * on the main thread on both paths.
 */
package com.google.ads.pro.manager.remote

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.ads.pro.cache.Ads
import com.google.ads.pro.manager.AdsManager
import com.google.ads.pro.manager.local.AdsManagerLocal
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.remoteconfig.RemoteConfigManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AdsManagerRemote private constructor() {
    companion object {
        private const val TAG = "AdsManagerRemote"
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls share one instance.
         */
        private val instance: AdsManagerRemote by lazy { AdsManagerRemote() }

        @JvmStatic
        internal fun getInstance(): AdsManagerRemote {
            return instance
        }
    }

    /**
     * Set just before the cache write; it is not reset here.
     */
    var updatingCache = false
    var keyRemoteConfig: String = "config_ads_remote"
        set(value) {
            field = value
            // Keeps the cache file name in step with the key: the key "abc" gives ".abc.txt". The
            // initial value does not run this setter.
            AdsManagerLocal.instance.setNameFileDataConfigAdsCache(".$value.txt")
        }

    /**
     * Returns once the fetch callback is registered; all results arrive later through the
     * callbacks.
     */
    suspend fun load(
        context: Context,
        onSuccess: ((Ads) -> Unit),
        onFailed: (() -> Unit),
        onConfigFetched: ((FirebaseRemoteConfig) -> Unit)
    ) {
        // The logged time spans from here until onSuccess has run.
        val timeStart = System.currentTimeMillis()
        RemoteConfigManager.getInstance().fetch {
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val json = it.getString(keyRemoteConfig)
                    // The trimmed text is both parsed and cached.
                    val jsonCompressed = json.trim()
                    val ads = Gson().fromJson(jsonCompressed, Ads::class.java)
                    // Any exception thrown during the check goes to the failure branch, so
                    // onSuccess is skipped.
                    AdsManager.checkDataAds(ads)
                    withContext(Dispatchers.Main) {
                        Log.d(TAG, "Remote: Success")
                        onSuccess.invoke(ads)
                    }
                    Firebase.analytics.logEvent("Lib_Remote_config_load_time", Bundle().apply {
                        putLong("time", System.currentTimeMillis() - timeStart)
                    })
                    //update cache
                    Log.d(TAG, "load: UpdateCacheRemote")
                    updatingCache = true
                    AdsManagerLocal.instance.updateCache(context, jsonCompressed, true)
                } catch (e: Exception) {
                    Log.d(TAG, "Remote Exception: ${e.message}")

                    val bundle = Bundle()
                    bundle.putString("error_event", "loadCache")
                    bundle.putString("error_message", e.message)
                    Firebase.analytics.logEvent("DEV_read_remote_ads_error", bundle)

                    withContext(Dispatchers.Main) { onFailed.invoke() }
                }
                // Runs after either branch and receives the fetched config.
                withContext(Dispatchers.Main) { onConfigFetched.invoke(it) }
            }
        }
    }
}
