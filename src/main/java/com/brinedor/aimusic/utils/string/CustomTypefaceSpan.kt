/*
 * Replaces the paint's typeface with one fixed Typeface wherever this span covers text.
 */
package com.brinedor.aimusic.utils.string

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {

    //region Public methods
    override fun updateDrawState(tp: TextPaint) {
        applyCustomTypeface(tp)
    }

    /**
     * Measuring with the same typeface as drawing keeps the widths and line breaks from layout in
     * line with the drawn glyphs.
     */
    override fun updateMeasureState(p: TextPaint) {
        applyCustomTypeface(p)
    }
    //endregion

    // region Private methods
    private fun applyCustomTypeface(paint: Paint) {
        paint.typeface = typeface
    }
    // endregion
}
