/*
 * Loads an Ads configuration. It prefers a plain JSON file in the app's private files directory,
 * and otherwise reads a raw resource, decodes it with AESUtils and writes the result back to that
 * file so later loads take the cache path. load does its work on the IO dispatcher and parses the
 * text with Gson. It passes the result through AdsManager.checkDataAds, hands it to the callback
 * on the main dispatcher and logs timing to Firebase Analytics. The two mutable file names are
 * shared by every read and write, so the setters must run before load or updateCache to take
 * effect.
 */
package com.google.ads.pro.manager.local

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.ads.pro.cache.Ads
import com.google.ads.pro.manager.AdsManager
import com.google.ads.pro.manager.remote.AdsManagerRemote
import com.google.ads.pro.utils.AESUtils
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import java.io.File
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The private constructor means the only instance is the lazy one in the companion.
 */
internal class AdsManagerLocal private constructor() {

    /**
     * Looked up by getIdentifier under the raw type, so it is a resource name without an
     * extension.
     */
    private var nameFileDataConfigAdsLocal = "config_ads_local"
    /**
     * Resolved against context.filesDir by both the cache read and updateCache.
     */
    private var nameFileDataConfigAdsCache = ".config_ads_cache.txt"

    fun setNameFileDataConfigAdsCache(nameFileDataConfigAdsCache: String) {
        this.nameFileDataConfigAdsCache = nameFileDataConfigAdsCache
    }

    fun setNameFileDataConfigAdsLocal(nameFileDataConfigAdsLocal: String) {
        this.nameFileDataConfigAdsLocal = nameFileDataConfigAdsLocal
    }

    // Uses the cached config file first; falls back to the bundled encrypted raw resource.
    suspend fun load(context: Context, callback: (data : Ads) -> Unit ) {
        val startTime = System.currentTimeMillis()
        withContext(Dispatchers.IO) {
            val startTimeCache = System.currentTimeMillis()
            // Null when the file does not exist. An I/O error while reading is thrown out of load,
            // because this call sits outside the try.
            val dataCache = readDataCacheAds(context)?.trim()
            if (dataCache.isNullOrEmpty()) {
                Log.d(TAG, "Cache Error: null or empty")
            } else {
                try {
                    // Malformed JSON, or a failure in checkDataAds, lands in the catch below and
                    // falls through to the raw resource.
                    val data = Gson().fromJson(dataCache, Ads::class.java)
                    val time = System.currentTimeMillis() - startTimeCache
                    Log.d(TAG, "TimeLoadData Cache : $time")
                    AdsManager.checkDataAds(data)

                    withContext(Dispatchers.Main) {
                        Log.d(TAG, "Cache: Success")
                        callback(data);
                    }
                    val bundle = Bundle().apply {
                        this.putLong("time", System.currentTimeMillis() - startTime)
                    }
                    Firebase.analytics.logEvent("Lib_Decode_time", bundle)
                    // Leaves the IO block so the raw-resource path is skipped after a successful
                    // cache load.
                    return@withContext
                } catch (e: Exception) {
                    Log.d(TAG, "Cache Exception: ${e.message}")
                    val bundle = Bundle().apply {
                        this.putString("error_message", e.message)
                    }
                    Firebase.analytics.logEvent("DEV_read_cache_ads_error", bundle)
                }
            }

            val dataLocal = readDataLocalAds(context)?.trim()
            if (dataLocal.isNullOrEmpty()) {
                Log.d(TAG, "Local Error: null or empty")
                // On this path the callback is never invoked.
                Firebase.analytics.logEvent("DEV_cache_error", Bundle())
                return@withContext
            }

            try {
                // If decode returns null, the json!! on the next call throws a
                // NullPointerException, which the catch below logs.
                val json = AESUtils.decode(dataLocal.trim())?.trim()
                Log.d("AdsManagerRemote", "load: UpdateCacheLocal")

                // The delay comes before both the cache write and the callback, so a load without
                // a cache takes at least three seconds.
                delay(3000)
                // The write happens only while AdsManagerRemote reports updatingCache as false;
                // otherwise forceUpdate is false and nothing is written.
                updateCache(context, json!!, !AdsManagerRemote.getInstance().updatingCache)

                val data = Gson().fromJson(json, Ads::class.java)
                // Measured from startTimeCache, so this includes the failed cache attempt and the
                // three-second delay.
                val time = System.currentTimeMillis() - startTimeCache
                Log.d(TAG, "TimeLoadData NoCache : $time")
                AdsManager.checkDataAds(data)

                withContext(Dispatchers.Main) {
                    Log.d(TAG, "Local: Success")
                    callback(data)
                }
                val bundle = Bundle().apply {
                    this.putLong("time", System.currentTimeMillis() - startTime)
                }
                Firebase.analytics.logEvent("Lib_Decode_time", bundle)
            } catch (e: Exception) {
                Log.d(TAG, "Local Exception: ${e.message}")
                val bundle = Bundle().apply {
                    this.putString("error_message", e.message)
                }
                Firebase.analytics.logEvent("DEV_read_local_ads_error", bundle)
            }
        }
    }

    private suspend fun readDataCacheAds(context: Context): String? = withContext(Dispatchers.IO) {
        val file = File(context.filesDir, nameFileDataConfigAdsCache)
        if (file.exists()) {
            return@withContext file.inputStream().bufferedReader().use { it.readText() }
        }
        return@withContext null
    }

    private suspend fun readDataLocalAds(context: Context): String? = withContext(Dispatchers.IO) {
        try {
            // getIdentifier returns 0 for an unknown name, and openRawResource then throws, which
            // ends in the catch and a null result.
            val inputStream: InputStream = context.resources.openRawResource(
                context.resources.getIdentifier(nameFileDataConfigAdsLocal, "raw", context.packageName)
            )
            return@withContext inputStream.bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            Log.d(TAG, "Local: readDataLocalAds error: ${e.message}")
            val bundle = Bundle().apply {
                this.putString("error_event", "readDataLocalAds")
                this.putString("error_message", e.message)
            }

            // load also logs DEV_cache_error on a null result, so a missing resource produces this
            // event twice.
            Firebase.analytics.logEvent("DEV_cache_error", bundle)
        }
        return@withContext null
    }

    /**
     * With the default forceUpdate of false the call only logs, so callers must pass true to
     * write. Write errors are logged, not rethrown.
     */
    suspend fun updateCache(context: Context, json: String, forceUpdate: Boolean = false) = withContext(Dispatchers.IO) {
        try {
            if (forceUpdate) {
                val startTime = System.currentTimeMillis()
                File(context.filesDir, nameFileDataConfigAdsCache).createNewFile()
                File(context.filesDir, nameFileDataConfigAdsCache).writeText(json)
                Log.d(TAG, "Update Cache: Success")
                val time = System.currentTimeMillis() - startTime
                Log.d(TAG, "TimeLoadData TimeUpdateCache: $time")
            } else {
                Log.d(TAG, "updateCache: None")
            }
        } catch (e: Exception) {
            Log.d(TAG, "Update Cache Exception: ${e.message}")
            val bundle = Bundle().apply {
                this.putString("error_message", e.message)
            }
            Firebase.analytics.logEvent("DEV_update_cache_error", bundle)
        }
    }

    companion object {
        private const val TAG = "AdsManagerLocal"

        /**
         * Exposes the lazy singleton as a static getter for Java callers.
         */
        @JvmStatic
        internal val instance: AdsManagerLocal by lazy {
            AdsManagerLocal()
        }
    }
}
