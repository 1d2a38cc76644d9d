/*
 * Tilts and shrinks ViewPager2 pages around their bottom centre as they move off-centre, using
 * dimension resources for the sideways offset.
 */
package com.brinedor.aimusic.utils.view

import android.content.Context
import android.view.View

import androidx.viewpager2.widget.ViewPager2

import com.example.aimusic.R

class RotateDownTransformer(
    private var context: Context
) : ViewPager2.PageTransformer {

    private val resources = context.resources

    override fun transformPage(page: View, position: Float) {
        val width = page.width
        val height = page.height

        // The pivot is the bottom centre, so rotation swings the top of the page.
        page.pivotX = width * 0.5f
        page.pivotY = 1f * height
        // This works out to 18.75 * position, so position 1 gives 18.75 and -1 gives -18.75.
        page.rotation = -15f * position * -1.25f
        // Pulls neighbours toward the centre by the sum of both dimensions per unit of position,
        // leaving that much of them visible.
        page.translationX =
            -(resources.getDimension(R.dimen.viewpager_next_item_visible) + resources.getDimension(R.dimen.viewpager_current_item_horizontal_margin)) * position
        // At position 1, scaleY is 0.75.
        val scale = 1 - Math.abs(position) * 0.25f
        page.scaleY = scale
    }
}
