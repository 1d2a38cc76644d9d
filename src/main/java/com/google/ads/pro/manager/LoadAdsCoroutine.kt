/*
 * Picks the ad settings from a local cache read and a remote config fetch, with a timer on
 * AdsManager.handlerLoadData as the deadline. They share state through the
 * AdsManager.loadDataWithTimeoutDone flag. This function clears the flag at the start and only the
 * timer sets it. A remote success before the deadline wins and cancels the timer. A remote
 * failure, or the timer, falls back to the cached Ads if one has arrived.
 */
package com.google.ads.pro.manager

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.ads.pro.cache.Ads
import com.google.ads.pro.manager.local.AdsManagerLocal
import com.google.ads.pro.manager.remote.AdsManagerRemote
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

internal suspend fun loadAdsCoroutine(
    context: Context, onRemoteConfig: (FirebaseRemoteConfig) -> Unit, function: (Ads?) -> Unit
) {
    AdsManager.loadDataWithTimeoutDone = false
    var cacheAds: Ads? = null

    // Usually this only records the cache. If the timer has already fired and found nothing, a
    // late cache result becomes adsStore and is delivered.
    AdsManagerLocal.instance.load(context) {
        cacheAds = it
        if (AdsManager.loadDataWithTimeoutDone && AdsManager.adsStore == null) {
            AdsManager.adsStore = it
            Log.d("AdsManager", "load: LoadData1")
            function(it)
        }
    }

    AdsManagerRemote.getInstance()
        .load(context, { adsRemote ->
            if (!AdsManager.loadDataWithTimeoutDone) {
                // Cancels the pending timer so it cannot later overwrite adsStore with the cache.
                AdsManager.handlerLoadData.removeCallbacksAndMessages(null)
                Firebase.analytics.logEvent("Lib_Use_remote_config", Bundle())
                AdsManager.adsStore = adsRemote
                Log.d("AdsManager", "load: LoadData2")
                function(adsRemote)
            }
        }, {
            // The failure path does nothing once the timer has delivered.
            if (AdsManager.loadDataWithTimeoutDone) return@load
            AdsManager.adsStore = cacheAds?.let { Firebase.analytics.logEvent("Lib_Use_local", Bundle()); cacheAds }
            val ads = AdsManager.adsStore
            if (ads != null) {
                AdsManager.handlerLoadData.removeCallbacksAndMessages(null)
                Log.d("AdsManager", "load: LoadData3")
                function(ads)
            } else {
                Log.d("AdsManager", "load: LoadData8")

            }

        }, onRemoteConfig)


    // Falls back to the cached ads if the remote config has not answered in time
    AdsManager.handlerLoadData.postDelayed({
        if (!AdsManager.loadDataWithTimeoutDone) {
            Log.d("AdsManager", "load: LoadData7")
            AdsManager.loadDataWithTimeoutDone = true
            AdsManager.adsStore = cacheAds?.let { Firebase.analytics.logEvent("Lib_Use_local", Bundle()); cacheAds }
            val ads = AdsManager.adsStore
            if (ads != null) {
                Log.d("AdsManager", "load: LoadData5")
                function(ads)
            } else {
                Log.d("AdsManager", "load: LoadData6")
            }
        }
    }, AdsManager.timeDelayLoadData)
}
