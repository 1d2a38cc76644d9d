package com.brinedor.aimusic.utils.clickeffect

import android.annotation.SuppressLint
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View

private const val SHRINK_SCALE = 0.95f
private const val SHRINK_DURATION = 100L
private const val SINGLE_CLICK_INTERVAL = 1000L

/**
 * Click listener whose view shrinks a little while pressed and springs back on release, so a
 * tap on a card or button is seen.
 */
@SuppressLint("ClickableViewAccessibility")
fun View.setOnClickShrinkEffectListener(action: (View) -> Unit) {
    // This replaces any touch listener already set on the view.
    setOnTouchListener { view, event ->
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN ->
                view.animate().scaleX(SHRINK_SCALE).scaleY(SHRINK_SCALE).setDuration(SHRINK_DURATION).start()
            // CANCEL restores the scale too, so a press that slides off the view does not leave it
            // shrunk.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                view.animate().scaleX(1f).scaleY(1f).setDuration(SHRINK_DURATION).start()
        }
        // Not consumed, so the click itself still fires.
        false
    }
    // This replaces any click listener already set, including one from setOnSingleClickListener.
    setOnClickListener { action(it) }
}

/**
 * Click listener that ignores a second tap within a second of the last one it acted on.
 */
fun View.setOnSingleClickListener(action: (View) -> Unit) {
    // Kept by this listener alone, so each view has its own window. The first tap passes once the
    // device has been up for a second.
    var lastClickTime = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // elapsedRealtime only moves forward, so a change of wall-clock time neither blocks nor
        // frees a tap.
        if (now - lastClickTime < SINGLE_CLICK_INTERVAL) return@setOnClickListener
        lastClickTime = now
        action(it)
    }
}
