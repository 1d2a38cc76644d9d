package com.google.rate

import android.graphics.drawable.Drawable

/**
 * What RateDialog shows and whom it tells: each text or icon left null keeps the layout's own.
 */
class ProxRateConfig {
    /**
     * Null means the dialog's events go to no one.
     */
    var listener: Listener? = null
    /**
     * False: a tap outside the dialog does not close it.
     */
    var isCanceledOnTouchOutside: Boolean = false
    var title: CharSequence? = null
    var description: CharSequence? = null
    var foregroundIcon: Drawable? = null
    var backgroundIcon: Drawable? = null
    var commentHint: CharSequence? = null

    /** Events of the rating dialog; override the ones needed. */
    interface Listener {
        fun onChangeStar(star: Int) {}

        /** The thank-you alert after a submitted rating was closed. */
        fun onDone() {}

        fun onSubmitButtonClicked(star: Int, comment: String) {}

        fun onLaterButtonClicked() {}
    }
}
