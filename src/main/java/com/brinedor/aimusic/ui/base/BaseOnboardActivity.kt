/*
 * Base for onboarding screens that completes onboarding by saving a completion flag and then
 * opening the main screen directly, or the purchase screen first when no purchase has been
 * reported. initData registers a purchase callback that sets isPurchase, which goToNextScreen
 * reads later to pick the route. On destroy the activity broadcasts a finish action.
 */
package com.brinedor.aimusic.ui.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import com.orhanobut.hawk.Hawk
import com.brinedor.aimusic.ui.main.MainActivity
import com.brinedor.aimusic.ui.onboarding.Onboarding3Activity
import com.google.ads.pro.utils.logFirebaseEvent
import com.brinedor.aimusic.utils.view.goToActivity
import com.brinedor.purchase.PurchaseUtils

abstract class BaseOnboardActivity<VB : ViewBinding> : BaseActivity<VB>() {

    companion object {
        /**
         * Always opens Onboarding3Activity, whichever subclass the call is made through.
         */
        fun start(activity: Activity, bundle: Bundle? = null) {
            activity.goToActivity(Onboarding3Activity::class.java, bundle)
        }
    }

    private var isPurchase = false

    protected open fun goToNextScreen() {
        logFirebaseEvent("ob3_start")
        Hawk.put("on_boarding_loaded", true)
        if (isPurchase) {
            goToActivity(MainActivity::class.java)
        } else {
            logFirebaseEvent("IAP_View", bundleOf("condition" to "onboard_screen"))
            BaseIapActivity.start(
                this,
                bundleOf("iap_first_open" to true),
                onActionIapFinish = {
                    goToActivity(MainActivity::class.java)
                }
            )
        }
        // Runs in both branches, so this screen closes as soon as the next one starts; the
        // purchase screen's finish callback still routes to MainActivity.
        finish()
    }

    override fun initData() {
        super.initData()
        PurchaseUtils.setActionPurchase(
            {
                // Only the first callback changes the flag, so once set it never goes back to
                // false.
                isPurchase = true
            },
            {}
        )
    }

    override fun onDestroy() {
        sendBroadcast(Intent("action_finish"))
        super.onDestroy()
    }
}
