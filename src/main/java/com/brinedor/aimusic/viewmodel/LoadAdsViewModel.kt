/*
 * Loads two independent native ads, the home banner slider and the trending full-screen ad. Each
 * has a LiveData that moves from None to Loading and then to Loaded or Error. The `NativeAds`
 * handles returned by the loader are kept so the view can fetch them through the getters once
 * Loaded is observed. `onCleared` destroys both handles.
 */
package com.brinedor.aimusic.viewmodel

import android.app.Activity
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.brinedor.ads.AdsUtils
import com.brinedor.aimusic.data.dto.state_ads.StateAds
import com.brinedor.aimusic.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LoadAdsViewModel @Inject constructor(
) : BaseViewModel() {

    private val _stateLoadNativeSliderAds = MutableLiveData<StateAds>(StateAds.None)
    val stateLoadNativeSliderAds: LiveData<StateAds> = _stateLoadNativeSliderAds
    /**
     * Set from the result of the latest `loadNativeSliderAds` call. It stays null until then, or
     * if the loader returned null.
     */
    private var nativeAds: NativeAds<*>? = null

    fun loadNativeSliderAds(activity: Activity) {
        // Loading is posted before the load starts, so observers can show progress.
        _stateLoadNativeSliderAds.postValue(StateAds.Loading)
        nativeAds = AdsUtils.loadNativeAds(
            activity,
            null,
            "ID_N_BannerHome",
            object : LoadAdsCallback() {
                override fun onLoadFailed(status: String?) {
                    super.onLoadFailed(status)
                    Log.e("TAG", "onLoadFailed: ID_Native_BannerHome")
                    _stateLoadNativeSliderAds.postValue(StateAds.Error)
                }

                override fun onLoadSuccess() {
                    super.onLoadSuccess()
                    _stateLoadNativeSliderAds.postValue(StateAds.Loaded)

                }

            }).apply {
            // `apply` runs before the assignment. A null result from the loader is reported as
            // Error.
            if (this == null) {
                _stateLoadNativeSliderAds.postValue(StateAds.Error)
            }
        }
    }

    private val _observeStatusLoadNativeFullScreenAds =
        MutableLiveData<StateAds>(StateAds.None)
    val observeStatusLoadNativeFullScreenAds: LiveData<StateAds> =
        _observeStatusLoadNativeFullScreenAds
    private var nativeFullScreenAds: NativeAds<*>? = null

    /**
     * Follows the same steps as the slider load, but uses its own ad key, state LiveData and
     * stored handle.
     */
    fun loadNativeFullScreenTrendingAds(activity: Activity) {
        _observeStatusLoadNativeFullScreenAds.postValue(StateAds.Loading)
        nativeFullScreenAds = AdsUtils.loadNativeAds(
            activity,
            null,
            "ID_NFullScreen_DetailTrending",
            object : LoadAdsCallback() {
                override fun onLoadFailed(status: String?) {
                    super.onLoadFailed(status)
                    _observeStatusLoadNativeFullScreenAds.postValue(StateAds.Error)
                }

                override fun onLoadSuccess() {
                    super.onLoadSuccess()
                    _observeStatusLoadNativeFullScreenAds.postValue(StateAds.Loaded)

                }

            }).apply {
            if (this == null) {
                _observeStatusLoadNativeFullScreenAds.postValue(StateAds.Error)
            }
        }
    }

    /**
     * Both handles are destroyed before the base cleanup. Either may be null if its load was never
     * started.
     */
    override fun onCleared() {
        nativeFullScreenAds?.destroyAds()
        nativeAds?.destroyAds()
        super.onCleared()
    }

    /**
     * May return null. The view should read these only after the matching state reports Loaded.
     */
    fun getNativeAds(): NativeAds<*>? = nativeAds
    fun getNativeFullScreenAds(): NativeAds<*>? = nativeFullScreenAds
}
