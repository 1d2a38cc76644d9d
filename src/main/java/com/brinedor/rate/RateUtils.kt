/*
 * Gives Java callers static access to the rating dialog: each method forwards its arguments
 * unchanged to the matching ProxRateDialog call and returns that call's result, if any, so the
 * object holds no state of its own.
 */
package com.brinedor.rate

import android.content.Context
import androidx.annotation.Keep
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentManager
import com.google.rate.ProxRateConfig
import com.google.rate.ProxRateDialog

@Keep
object RateUtils {

    /**
     * Returns the object itself, so Java code can use an instance-style call on the singleton.
     */
    @JvmStatic
    fun getInstance(): RateUtils = this

    @JvmStatic
    fun setConfig(config: ProxRateConfig) {
        ProxRateDialog.setConfig(config)
    }

    @JvmStatic
    fun isRated(context: Context): Boolean {
        return ProxRateDialog.isRated(context)
    }

    @JvmStatic
    fun init() {
        ProxRateDialog.init()
    }

    @JvmStatic
    fun init(@LayoutRes layoutId: Int) {
        ProxRateDialog.init(layoutId)
    }

    @JvmStatic
    fun showAlways(fm: FragmentManager) {
        ProxRateDialog.showAlways(fm)
    }

    @JvmStatic
    fun showIfNeed(context: Context, fm: FragmentManager) {
        ProxRateDialog.showIfNeed(context, fm)
    }
}
