/*
 * Loads one full-screen native ad for the trending detail screen and turns the result of the load
 * into LiveData states that the UI observes. The ad handle is kept until the view model is
 * cleared, and it is destroyed then.
 */
package com.brinedor.aimusic.viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.brinedor.ads.AdsUtils
import com.brinedor.aimusic.data.DataRepository
import com.brinedor.aimusic.data.dto.state_ads.StateAds
import com.brinedor.aimusic.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TrendingViewModel @Inject constructor(
    private val dataRepository: DataRepository
) : BaseViewModel() {

    /**
     * Set only by loadNativeAds, and each call replaces the handle held before.
     */
    var nativeFullScreenAds: NativeAds<*>? = null
        private set

    /**
     * Starts at None, so observers see a defined state before any load finishes.
     */
    private val _observeStatusLoadAds = MutableLiveData<StateAds>(StateAds.None)
    val observeStatusLoadAds: LiveData<StateAds>
        get() = _observeStatusLoadAds

    fun loadNativeAds(activity: Activity) {
        nativeFullScreenAds = AdsUtils.loadNativeAds(
            activity,
            null,
            "ID_NFullScreen_DetailTrending",
            object : LoadAdsCallback() {
                override fun onLoadFailed(message: String?) {
                    super.onLoadFailed(message)
                    // postValue works from any thread, so it does not matter which thread the ad
                    // callback runs on.
                    _observeStatusLoadAds.postValue(StateAds.Error)
                }

                override fun onLoadSuccess() {
                    super.onLoadSuccess()
                    _observeStatusLoadAds.postValue(StateAds.Loaded)
                }
            })
    }

    override fun onCleared() {
        // A null handle, meaning no load was started, is skipped; the ad is destroyed before the
        // base class cleanup.
        nativeFullScreenAds?.destroyAds()
        super.onCleared()
    }
}
