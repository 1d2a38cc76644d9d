/*
 * Keeps loaded ad objects keyed by ad id for each manager instance, plus a class-wide table from
 * native style numbers to layout resources. Callers store an ad with setAdsStorage, then read it,
 * test for it or remove it by the same id. removeCacheMaxAds clears files in a background
 * coroutine and returns at once. A main-thread handler and a flag are kept for splash ads.
 */
package com.google.ads.pro.manager

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.annotation.LayoutRes
import com.google.ads.pro.base.BaseAds
import com.brinedor.proxads.R
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class BaseManager {

    /**
     * Writing an id that is already present replaces the earlier ad, and unknown ids read as null.
     */
    private val adsStorage: HashMap<String, BaseAds<*>> = HashMap()

    fun getAdsStorage(adsId: String): BaseAds<*>? {
        return adsStorage[adsId]
    }

    fun setAdsStorage(adsId: String, ads: BaseAds<*>) {
        adsStorage[adsId] = ads
    }

    /**
     * Values are non-null, so a null lookup means the id is absent.
     */
    fun isAdsStorageExists(adsId: String): Boolean = adsStorage[adsId] != null

    fun removeAdsStorage(adsId: String) {
        adsStorage.remove(adsId)
    }

    /** Deletes cached files in the "al" folder, keeping ".nomedia" and the postback cache. */
    fun removeCacheMaxAds(context: Context) {
        // This coroutine scope is not tied to any lifecycle, so the method returns before any file
        // is deleted and nothing reports when deletion ends.
        CoroutineScope(Dispatchers.IO).launch {
            val dir = File(context.filesDir.path, "al")
            val exists = dir.exists()
            // listFiles returns null when the path is missing or is not a directory, so both
            // checks guard the loop; only direct children are visited.
            val files = dir.listFiles()
            if (exists && files != null) {
                for (children in files) {
                    if (children.name != ".nomedia" && children.name != "persistent_postback_cache.json") {
                        try {
                            children.delete()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null for any style without an entry, such as 13 or 23.
     */
    fun getStyleNativeAdsStorage(style: Int): Int? {
        return styleNativeAdsStorage[style]
    }

    /** splash ads*/
    val handlerSplashAds: Handler = Handler(Looper.getMainLooper())
    var splashDone: Boolean = false

    companion object {
        /**
         * Held in the companion object, so every instance shares it; setting style 1 replaces the
         * big_1 layout for all later lookups.
         */
        private val styleNativeAdsStorage: HashMap<Int, Int> = hashMapOf(
            1 to R.layout.ads_native_big_1,
            2 to R.layout.ads_native_big_2,
            3 to R.layout.ads_native_big_3,
            4 to R.layout.ads_native_big_4,
            5 to R.layout.ads_native_big_5,
            6 to R.layout.ads_native_big_6,
            7 to R.layout.ads_native_big_7,
            8 to R.layout.ads_native_big_8,
            9 to R.layout.ads_native_big_9,
            10 to R.layout.ads_native_big_10,
            11 to R.layout.ads_native_big_11,
            12 to R.layout.ads_native_big_12,
            21 to R.layout.ads_native_medium_21,
            22 to R.layout.ads_native_medium_22,
            41 to R.layout.ads_native_small_41,
            42 to R.layout.ads_native_small_42,
            43 to R.layout.ads_native_small_43,
            44 to R.layout.ads_native_small_44
        )

        fun setStyleNativeAdsStorage(style: Int, @LayoutRes layoutAdId: Int) {
            styleNativeAdsStorage[style] = layoutAdId
        }
    }
}
