/*
 * Checks two view helpers on bare views without any screen. setGradientText given a single color
 * leaves the text in that color, and translate moves a laid-out view by the given offsets from
 * where it was laid out. The translate test runs 200 ms of main looper time before reading the
 * position.
 */
package com.brinedor.aimusic.utils.view

import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.TextView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The view helpers the screens share. */
@RunWith(RobolectricTestRunner::class)
class ViewExtTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aGradientOfOneColorColorsTheText() {
        val text = TextView(app).apply { text = "Get Premium" }
        text.setGradientText(intArrayOf(Color.RED))
        assertEquals(Color.RED, text.currentTextColor)
    }

    @Test
    fun aTranslatedViewKeepsItsPlaceInItsParent() {
        // Laid out at left 100 and top 40, so after translate(10, 5) x reads 100 + 10 = 110 and y
        // reads 40 + 5 = 45.
        val view = View(app).apply { layout(100, 40, 200, 80) }
        view.translate(10f, 5f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(110f, view.x)
        assertEquals(45f, view.y)
    }
}
