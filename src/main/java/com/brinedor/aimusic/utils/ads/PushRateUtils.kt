/*
 * Stores one-time flags in Hawk and shows RatingDialog, either unconditionally or only when Hawk
 * records no rating yet.
 */
package com.brinedor.aimusic.utils.ads

import androidx.fragment.app.FragmentManager
import com.orhanobut.hawk.Hawk
import com.brinedor.aimusic.ui.base.DialogListener
import com.brinedor.aimusic.ui.dialog.RatingDialog

object PushRateUtils {
    private const val IS_EXIT_APP_SECOND_TIME = "is_exit_app_second_time"
    private const val OPEN_APP_SECOND_TIME = "open_app_second_time"
    private const val DONE_GEN_FIRST_TIME = "done_gen_first_time"

    /**
     * This key is a literal here, not one of the constants, and nothing in this object writes it.
     */
    private fun isRated(): Boolean {
        return Hawk.get("is_app_rated", false)
    }

    /**
     * Despite the key's name, this reads true until setExitAppFirstTime stores false.
     */
    fun isExitAppFirstTime(): Boolean {
        return Hawk.get(IS_EXIT_APP_SECOND_TIME, true)
    }

    fun isGenDoneFirstTime(): Boolean {
        return Hawk.get(DONE_GEN_FIRST_TIME, true)
    }

    /**
     * Defaults are asymmetric: this flag starts false and becomes true, while the other two start
     * true and become false.
     */
    fun isOpenAppSecondTime(): Boolean {
        return Hawk.get(OPEN_APP_SECOND_TIME, false)
    }

    fun setExitAppFirstTime(): Boolean {
        return Hawk.put(IS_EXIT_APP_SECOND_TIME, false)
    }

    fun setGenDoneFirstTime(): Boolean {
        return Hawk.put(DONE_GEN_FIRST_TIME, false)
    }

    fun setOpenAppSecondTime(): Boolean {
        return Hawk.put(OPEN_APP_SECOND_TIME, true)
    }

    /**
     * The dialog cannot be cancelled by back or an outside tap, so handleCloseEvent runs only
     * through the negative callback, and the positive callback does nothing here. isFromOnboard is
     * passed to RatingDialog.
     */
    fun showAlways(
        fm: FragmentManager,
        handleCloseEvent: (() -> Unit) = {},
        isFromSetting: Boolean = false,
        isFromOnboard: Boolean = false
    ) {
        val ratingDialog = RatingDialog(isFromOnboard)
        ratingDialog.isCancelable = false
        ratingDialog.setDialogListener(object : DialogListener {
            override fun handleNegativeEvent() {
                handleCloseEvent()
            }
            override fun handlePositiveEvent() {}
        })
        if (ratingDialog.isAdded) {
            return
        }
        ratingDialog.show(fm, "Rating Dialog Always")
    }

    /**
     * If the app is already rated, the close callback runs at once, so the caller's follow-up flow
     * continues without a dialog.
     */
    fun showIfNeeded(
        fm: FragmentManager,
        handleCloseEvent: (() -> Unit) = {}
    ) {
        if (isRated()) {
            handleCloseEvent()
            return
        }
        val ratingDialog = RatingDialog()
        ratingDialog.isCancelable = false
        ratingDialog.setDialogListener(object : DialogListener {
            override fun handleNegativeEvent() {
                handleCloseEvent()
            }
            override fun handlePositiveEvent() {}
        })
        ratingDialog.show(fm, "Rating Dialog If Need")
    }
}
