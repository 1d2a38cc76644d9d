package com.brinedor.aimusic.utils.view

import android.view.View

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.abs

/**
 * Makes ViewPager2 pages stack in place: pages within one position of the centre are pinned,
 * shrunk and faded, and pages farther away are hidden.
 */
class LayeredViewPagerTransformation : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val pageWidth = page.width
        // Shifting by -position widths cancels the pager's own scroll, so neighbours sit on top of
        // the current page.
        val translationX = (pageWidth * (-position))

        if (position < -1) {
            page.alpha = 0f
        }
        else if (position <= 1) {
            page.translationX = translationX
            page.scaleX = 0.85f
            page.scaleY = 0.85f
            // Alpha is max(0.5, 1-|position|): position 0.3 gives 0.7, and 0.8 gives 0.5.
            page.alpha = 0.5f.coerceAtLeast((1 - abs(position)))
        }
        else {
            page.alpha = 0f
        }
    }
}
