/*
 * Shows ViewPager2 pages as a narrower centred item. Each page gets horizontal padding derived
 * from a width ratio, and is shifted and scaled by its distance from the centre.
 */
package com.brinedor.aimusic.utils.view

import android.util.Log
import android.view.View

import androidx.viewpager2.widget.ViewPager2

class SimpleTransformer(
    private val ratioItemToPadding: Float = 0.45833334f,
    private val offset: Float = 0f
) : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val width = page.width
        // With width 480 and ratio 0.5, itemWidth is 240 and each side's padding is 120.
        val itemWidth = (page.width * ratioItemToPadding).toInt()
        val paddingHorizontal = (width-itemWidth)/2
        Log.i("SimpleTransformer", "transformPage: width: $width, itemWidth: $itemWidth, paddingHorizontal: $paddingHorizontal")
        // In that example, a neighbour at position 1 moves left by 240 + offset, pulling it into
        // view.
        page.translationX = - (2 * paddingHorizontal + offset) * position
        val scale = 1 - Math.abs(position) * 0.25f
        page.scaleY = scale
        page.scaleX = scale
        // Padding is set again on every call, so changes in width are picked up.
        page.setPadding(paddingHorizontal, 0, paddingHorizontal, 0)
    }
}
