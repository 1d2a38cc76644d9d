package com.google.rate

import android.content.Context
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentManager

/**
 * Static entry to RateDialog. RateDialog remembers a rating in the preferences "prox"/"isRated"
 * (a submitted low rating, or a high one sent to the store), so showIfNeed asks until the app is
 * rated and then no more.
 */
object ProxRateDialog {
    private const val TAG = "ProxRateDialog"
    private var config: ProxRateConfig? = null
    private var dialog: RateDialog? = null

    @JvmStatic
    fun setConfig(config: ProxRateConfig) {
        this.config = config
        // Also updates a dialog already built, so a config set after init still applies.
        dialog?.setConfig(config)
    }

    @JvmStatic
    fun isRated(context: Context): Boolean =
        context.getSharedPreferences("prox", Context.MODE_PRIVATE).getBoolean("isRated", false)

    /** Uses the library's own rating layout. */
    @JvmStatic
    fun init() {
        use(RateDialog.newInstance())
    }

    /** Uses a custom layout, which needs the same view ids as the library's. */
    @JvmStatic
    fun init(@LayoutRes layoutId: Int) {
        use(RateDialog.newInstance(layoutId))
    }

    @JvmStatic
    fun showAlways(fm: FragmentManager) {
        // Without an earlier init the library's own layout is used.
        if (dialog == null) init()
        // Each showing is a fresh dialog with the same layout: a shown one keeps its last rating.
        use(RateDialog().apply { arguments = this@ProxRateDialog.dialog!!.arguments?.let(::Bundle) })
        // The !! holds: use() has just set dialog.
        dialog!!.show(fm, TAG)
    }

    @JvmStatic
    fun showIfNeed(context: Context, fm: FragmentManager) {
        if (!isRated(context)) showAlways(fm)
    }

    private fun use(rateDialog: RateDialog) {
        config?.let { rateDialog.setConfig(it) }
        // Since setConfig also applies to the current dialog, config reaches it whether set before
        // or after init.
        dialog = rateDialog
    }
}
