package com.brinedor.aimusic.ui.base

import android.os.Build
import android.view.WindowManager
import androidx.viewbinding.ViewBinding

/**
 * A [BaseDialogFragment] whose window blurs the screen behind it (Android 12 and later; older
 * systems only dim it).
 */
abstract class BaseBlurDialogFragment<VB : ViewBinding> : BaseDialogFragment<VB>() {

    override fun onStart() {
        super.onStart()
        // A dialog-less fragment, shown as a plain view, is left untouched.
        val window = dialog?.window ?: return
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
            // The radius is in pixels. It applies only once the changed attributes are set back on
            // the window.
            window.attributes = window.attributes.apply { blurBehindRadius = BLUR_RADIUS }
        }
    }

    private companion object {
        const val BLUR_RADIUS = 30
    }
}
