/*
 * Adds a progress HUD around interstitial display: it is shown after a successful show and
 * dismissed on close, each only while the activity is neither finishing nor destroyed.
 * isReadyShowAds starts as NONE.
 */
package com.google.ads.pro.base

import android.app.Activity
import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import com.google.ads.pro.manager.utils.Utils
import io.github.rupinderjeet.kprogresshud.KProgressHUD

@Keep
abstract class InterstitialAds<T> protected constructor(activity: Activity, adsId: String) : BaseAds<T>(activity, adsId) {
    private var hud: KProgressHUD? = null
    val isReadyShowAds = MutableLiveData<Status>(Status.NONE)

    override fun onAdClosed() {
        super.onAdClosed()
        // If the activity is already gone on close, the HUD reference is kept rather than
        // dismissed.
        if (!activity.isFinishing && !activity.isDestroyed) {
            hud?.dismiss()
            hud = null
        }
    }

    override fun onShowSuccess() {
        super.onShowSuccess()
        if (!activity.isFinishing && !activity.isDestroyed) {
            hud = Utils.createKHub(activity, false)
            hud?.show()
        }
    }

    @Keep
    enum class Status {
        NONE,
        LOADING,
        LOADED,
        ERROR
    }
}
