/*
 * Draws a track with two round handles for a start and end time in seconds, plus a line for the
 * playback position, and turns drag gestures into those times. setDuration resets the range to the
 * whole length. secondsToX and xToSeconds map between seconds and pixels on a track inset by one
 * handle radius at each end. A touch picks the nearer handle, a move keeps the handles at least
 * one second apart, and lifting the finger or a cancel sends the rounded range to the trim
 * listener.
 */
package com.brinedor.aimusic.ui.custom_view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.example.aimusic.R

/**
 * Trim bar of premium users: two handles select any range of the whole duration (free users get
 * TrimSeekBarFreeUserYoutube, capped at 7 seconds). Dragging a handle reports its time; lifting
 * the finger reports the selected range in whole seconds.
 */
class CustomTrimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    style: Int = 0
) : View(context, attrs, style) {

    fun interface OnTrimListener {
        fun onTrim(start: Int, end: Int)
    }

    fun interface OnTouchListener {
        fun onTouch()
    }

    fun interface OnSetTimeOfStickerListener {
        fun onChange(seconds: Float, isDragHandleLeft: Boolean)
    }

    /**
     * Radius in pixels; it is also the track's inset at each end, and four times it is the height
     * the view asks for.
     */
    private val handleRadius = dpToPx(context, 8)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = dpToPx(context, 3) }
    private val colorTrack = ContextCompat.getColor(context, R.color.c_555555)
    private val colorRange = ContextCompat.getColor(context, R.color.white)
    private val colorProgress = ContextCompat.getColor(context, R.color.c_7637FE)

    /**
     * Whole length in seconds. While it is 0, every time maps to the left inset and every touch
     * maps to 0 seconds.
     */
    private var duration = 0
    private var startSeconds = 0f
    private var endSeconds = 0f
    private var seekSeconds = 0f

    /** Handle being dragged: null when none, true for the left one. */
    private var draggingLeft: Boolean? = null

    private var onTrimListener: OnTrimListener? = null
    private var onTouchListener: OnTouchListener? = null
    private var onSetTimeOfStickerListener: OnSetTimeOfStickerListener? = null

    fun setDuration(duration: Int) {
        this.duration = duration
        startSeconds = 0f
        endSeconds = duration.toFloat()
        invalidate()
    }

    // playback position, drawn inside the selected range
    fun setDurationSeek(duration: Float) {
        seekSeconds = duration
        invalidate()
    }

    fun addOnTouchListener(listener: OnTouchListener?) {
        onTouchListener = listener
    }

    fun setOnTrimListener(listener: OnTrimListener?) {
        onTrimListener = listener
    }

    fun setOnSetTimeOfStickerListener(listener: OnSetTimeOfStickerListener?) {
        onSetTimeOfStickerListener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // resolveSize keeps the wanted height within what the parent allows; the width is whatever
        // the parent offers.
        val height = (handleRadius * 4).toInt()
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    /**
     * Kept at 1 pixel or more, so a view narrower than two radii never divides by zero or by a
     * negative width.
     */
    private val trackWidth get() = (width - 2 * handleRadius).coerceAtLeast(1f)

    /**
     * For example, a width of 216 px with an 8 px radius and a duration of 100 s gives a track
     * width of 200, so 25 s lies at 8 + 50 = 58 px.
     */
    private fun secondsToX(seconds: Float) =
        handleRadius + if (duration > 0) trackWidth * seconds / duration else 0f

    private fun xToSeconds(x: Float) =
        ((x - handleRadius) / trackWidth * duration).coerceIn(0f, duration.toFloat())

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val y = height / 2f
        paint.color = colorTrack
        canvas.drawLine(handleRadius, y, width - handleRadius, y, paint)
        val startX = secondsToX(startSeconds)
        val endX = secondsToX(endSeconds)
        paint.color = colorRange
        canvas.drawLine(startX, y, endX, y, paint)
        // The playback line shows only past the start handle and is cut off at the end handle.
        if (seekSeconds > startSeconds) {
            paint.color = colorProgress
            canvas.drawLine(startX, y, secondsToX(seekSeconds.coerceAtMost(endSeconds)), y, paint)
        }
        paint.color = colorProgress
        canvas.drawCircle(startX, y, handleRadius, paint)
        canvas.drawCircle(endX, y, handleRadius, paint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                onTouchListener?.onTouch()
                // the nearer handle follows the finger
                draggingLeft = Math.abs(event.x - secondsToX(startSeconds)) <=
                        Math.abs(event.x - secondsToX(endSeconds))
            }

            MotionEvent.ACTION_MOVE -> {
                // A move with no handle picked, because no down event was seen, changes nothing
                // but is still consumed.
                val left = draggingLeft ?: return true
                val seconds = xToSeconds(event.x)
                if (left) {
                    // For example, with the end at 10 s, dragging the left handle to 12 s stops
                    // the start at 9 s.
                    startSeconds = seconds.coerceAtMost(endSeconds - 1f).coerceAtLeast(0f)
                    onSetTimeOfStickerListener?.onChange(startSeconds, true)
                } else {
                    endSeconds = seconds.coerceAtLeast(startSeconds + 1f).coerceAtMost(duration.toFloat())
                    onSetTimeOfStickerListener?.onChange(endSeconds, false)
                }
                invalidate()
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (draggingLeft != null) {
                    // Seconds are rounded to the nearest whole number, so a range of 2.4 to 7.6 s
                    // is reported as 2 and 8.
                    onTrimListener?.onTrim(Math.round(startSeconds), Math.round(endSeconds))
                }
                draggingLeft = null
            }
        }
        // Every event is consumed, so the moves and the lift of the same gesture keep coming to
        // this view.
        return true
    }

    companion object {
        @JvmStatic
        fun dpToPx(context: Context, dp: Int): Float =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(),
                context.resources.displayMetrics
            )
    }
}
