// Stand-in for WaveformSeekBar (com.masoudss.lib, not served): the pieces the app's own waveform
// views use.
package com.masoudss.lib.utils

import android.content.Context
import android.util.TypedValue

object Utils {

    /** [dp] density-independent pixels in pixels on this screen. */
    @JvmStatic
    fun dp(context: Context, dp: Int): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics)
}
