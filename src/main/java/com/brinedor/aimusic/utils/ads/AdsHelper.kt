/*
 * Preloads native ads per ad id and keeps, for each id, a list of loaded ad objects plus a
 * parallel list of load-state flows that callers can observe. preLoadNativeAds launches one
 * coroutine per requested ad in the activity's lifecycle scope, and each coroutine appends its ad
 * and its state when it finishes. release destroys every stored ad and empties both maps.
 */
package com.brinedor.aimusic.utils.ads

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.brinedor.ads.AdsUtils
import com.brinedor.aimusic.data.dto.state_ads.StateAds
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

object AdsHelper {
    /**
     * For each ad id, one read-only state flow per load. The flow starts as Loading and moves to
     * Loaded or Error.
     */
    private val observeStateLoads = mutableMapOf<String, MutableList<StateFlow<StateAds>>>()

    /**
     * Indexed in step with observeStateLoads: the state flow at index i describes the ad at index
     * i, because both are appended together with no suspension between them. Null entries stand
     * for loads that returned no ad.
     */
    private val nativeMaps = mutableMapOf<String, MutableList<NativeAds<*>?>>()

    /**
     * Returns the live list, so entries appear as the launched loads complete, and the result is
     * null before any preload for that id.
     */
    fun getLoadState(idAds: String): MutableList<StateFlow<StateAds>>? {
        return observeStateLoads[idAds]
    }

    fun getNativeAds(idAds: String): MutableList<NativeAds<*>?>? {
        return nativeMaps[idAds]
    }

    /**
     * Repeated calls for the same id append to the existing lists rather than replacing them. A
     * quantity of zero or less creates empty lists and launches nothing.
     */
    fun preLoadNativeAds(activity: AppCompatActivity, idAds: String, quantity: Int) {
        if (nativeMaps[idAds] == null) {
            nativeMaps[idAds] = mutableListOf()
        }
        if (observeStateLoads[idAds] == null) {
            observeStateLoads[idAds] = mutableListOf()
        }

        // Entries are appended in completion order, not launch order. The coroutines are cancelled
        // if the activity's lifecycle ends first.
        for (i in 0 until quantity) {
            activity.lifecycleScope.launch {
                val state = MutableStateFlow<StateAds>(StateAds.Loading)
                val nativeAds = AdsUtils.loadNativeAds(
                    activity,
                    null,
                    idAds,
                    object : LoadAdsCallback() {
                        override fun onLoadFailed(message: String?) {
                            state.value = StateAds.Error
                            super.onLoadFailed(message)
                        }

                        override fun onLoadSuccess() {
                            state.value = StateAds.Loaded
                            super.onLoadSuccess()
                        }
                    }
                )

                // A null result gets Error here as well, because no callback may fire for it.
                if(nativeAds == null) {
                    state.value = StateAds.Error
                }
                // The safe-call adds store nothing if release() cleared the maps while this load
                // was in flight.
                nativeMaps[idAds]?.add(nativeAds)
                observeStateLoads[idAds]?.add(state.asStateFlow())
            }
        }
    }

    /**
     * Destroys each non-null ad, then drops both maps, so getLoadState and getNativeAds return
     * null until the next preload.
     */
    fun release() {
        nativeMaps.values.forEach {
            it.forEach {
                it?.destroyAds()
            }
        }
        nativeMaps.clear()
        observeStateLoads.clear()
    }
}
