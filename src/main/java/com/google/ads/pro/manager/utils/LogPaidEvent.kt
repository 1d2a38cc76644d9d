/*
 * Reports each paid ad impression to analytics and attribution: one overload takes an AdMob
 * AdValue with its response info, the other an AppLovin MAX ad. Both send a per-placement Firebase
 * event and a shared Ad_Impression_Revenue event, and flag near-zero revenue. Both also add the
 * revenue to a running total kept in the "prox" shared preferences. That total is emitted as one
 * Total_Ads_Revenue_001 event once it reaches 0.01, then reset to zero. Each overload also reports
 * revenue to AppsFlyer, and the AdMob one also passes the raw AdValue to the MBridge revenue
 * tracker.
 */
package com.google.ads.pro.manager.utils

import android.content.Context
import android.os.Bundle
import android.util.Log

import com.applovin.mediation.MaxAd
import com.appsflyer.AppsFlyerLib
import com.appsflyer.adrevenue.AppsFlyerAdRevenue
import com.appsflyer.adrevenue.adnetworks.generic.MediationNetwork
import com.google.ads.pro.utils.logFirebaseEvent
import com.google.android.gms.ads.AdValue
import com.mbridge.msdk.out.reveue.MBridgeRevenueManager
import com.mbridge.msdk.out.reveue.MBridgeRevenueParamsEntityForAdmob

import java.util.Currency
import java.util.HashMap
import java.util.Locale

/**
 * Preference key for the running revenue total; both overloads read and write it, so revenue from
 * AdMob and MAX impressions adds into one sum.
 */
private const val TAICHI_TROAS_CACHE = "TaichiTroasCache"

object LogPaidEvent {
    /**
     * Emits the accumulated total as one event with a fixed USD currency; it is called only once a
     * total has reached the 0.01 threshold.
     */
    private fun logTaichiTroasFirebaseAdRevenueEvent(
        taichiTroasCache: Float
    ) {
        val params = Bundle()
        params.putDouble("value", taichiTroasCache.toDouble())
        params.putString("currency", "USD")
        logFirebaseEvent("Total_Ads_Revenue_001", params)
    }

    fun log(context: Context, adValue: AdValue, responseInfo: String, adsId: String?, idPlacement: String?, adsName: String?) {
        val params = Bundle()
        // valueMicros is in millionths of the currency unit, so 2500 micros becomes 0.0025.
        val valuePaid = adValue.valueMicros.toDouble() / 1000000.0
        params.putDouble("value", valuePaid)
        params.putString("currency", "USD")
        params.putString("precisionType", adValue.precisionType.toString())
        logFirebaseEvent("admob_ad_imp_$idPlacement", params)
        logFirebaseEvent("Ad_Impression_Revenue", params)

        // The threshold is inclusive: 100 micros gives exactly 0.0001 and still logs the NoValue
        // event, which reuses the same params bundle.
        if (valuePaid <= 0.0001) logFirebaseEvent("AM_${idPlacement}_NoValue", params)


        val sharedPreferences = context.getSharedPreferences("prox", Context.MODE_PRIVATE)
        val value = sharedPreferences.getFloat(TAICHI_TROAS_CACHE, 0F)

        // Revenue is accumulated until it reaches one cent, then reported and reset
        val sumValue = (value + valuePaid).toFloat()
        // With 0.008 cached and 0.0025 paid the sum is 0.0105, so it is reported and the cache
        // goes back to 0; with 0.003 cached the sum 0.0055 is stored instead.
        if (sumValue >= 0.01) {

            logTaichiTroasFirebaseAdRevenueEvent(sumValue)

            sharedPreferences.edit().putFloat(TAICHI_TROAS_CACHE, 0F).apply()
        } else {
            sharedPreferences.edit().putFloat(TAICHI_TROAS_CACHE, sumValue).apply()
        }

        // AppsFlyer revenue is sent only when an ad unit id is given; the Firebase events above
        // and the MBridge tracking below run either way.
        adsId?.let {
            val additionalParams: MutableMap<String, String> = HashMap()
            additionalParams["country"] = "US"
            additionalParams["ad_unit"] = adsId
            additionalParams["ad_type"] = adValue.precisionType.toString()
            AppsFlyerAdRevenue.logAdRevenue(
                "googleadmob",
                MediationNetwork.googleadmob,
                Currency.getInstance(Locale.US),
                valuePaid,
                additionalParams
            )
        }
        val appsFlyerUid: String = AppsFlyerLib.getInstance().getAppsFlyerUID(context)

        // MBridge receives the unconverted micros value and the ad's own currency code, together
        // with the AppsFlyer UID and the response info string.
        val revenueParams = MBridgeRevenueParamsEntityForAdmob( "AppsFlyer",appsFlyerUid)
        revenueParams.setAdmobRevenueInfo(adValue.precisionType, adValue.valueMicros, adValue.getCurrencyCode())
        revenueParams.setAdmobResponseInfo(responseInfo)

        MBridgeRevenueManager.track(context, revenueParams)
    }

    /**
     * MAX counterpart: ad.revenue is already in currency units, so no micros conversion is done; a
     * null ad produces only the debug log.
     */
    fun log(context: Context, ad: MaxAd?, idPlacement: String?, adsName: String?) {
        Log.d("LogPaidEvent", "log: idPlacement $idPlacement")
        if (ad != null) {
            val additionalParams: MutableMap<String, String> = HashMap()
            additionalParams["country"] = "US"
            additionalParams["ad_unit"] = ad.adUnitId
            additionalParams["ad_type"] = ad.format.label
            AppsFlyerAdRevenue.logAdRevenue(
                "applovinmax",
                MediationNetwork.applovinmax,
                Currency.getInstance(Locale.US),
                ad.revenue,
                additionalParams
            )
            val params = Bundle().apply {
                putString("ad_platform", "appLovin")
                putString("ad_unit_name", ad.adUnitId)
                putString("ad_format", ad.format.label)
                putString("ad_source", ad.networkName)
                putDouble("value", ad.revenue)
                putString("currency", "USD")
            }
            logFirebaseEvent("ad_impression", params)
        }
        if (ad == null) return
        val params = Bundle()

        params.putDouble("value", ad.revenue)
        params.putString("currency", "USD")
        params.putString("adNetwork", ad.networkName)
        // adFormat uses the format's toString here, while the ad_impression event above uses its
        // label.
        params.putString("adFormat", ad.format.toString())
        logFirebaseEvent("max_ad_imp_$idPlacement", params)
        logFirebaseEvent("Ad_Impression_Revenue", params)

        val sharedPreferences = context.getSharedPreferences("prox", Context.MODE_PRIVATE)
        val value = sharedPreferences.getFloat(TAICHI_TROAS_CACHE, 0F)

        // Same accumulate-and-reset rule as the AdMob overload, working on the same cached total.
        val sumValue = (value + ad.revenue).toFloat()

        if (sumValue >= 0.01) {

            logTaichiTroasFirebaseAdRevenueEvent(sumValue)

            sharedPreferences.edit().putFloat(TAICHI_TROAS_CACHE, 0F).apply()
        } else {
            sharedPreferences.edit().putFloat(TAICHI_TROAS_CACHE, sumValue).apply()
        }
        // Unlike the AdMob overload, the NoValue check here runs after the cached total has been
        // updated.
        if (ad.revenue <= 0.0001) logFirebaseEvent("MAX_${idPlacement}_NoValue", params)
    }


}
