/*
 * A trimming control draws a progress bitmap with two draggable thumbs and reports the selected
 * span to `listener` as pixel x positions. `minDrag` and `maxDrag` hold that span. `onDraw` sets
 * them to the full width on its first run, and touch moves change them afterwards. `ACTION_DOWN`
 * picks the thumb under the finger into `thumb`, `ACTION_MOVE` clamps and moves that thumb, and
 * `ACTION_UP` or `ACTION_CANCEL` reports the span and clears `thumb`. `progressAudio` is also a
 * view x position, and setting it redraws the played section.
 */
package com.brinedor.aimusic.ui.custom_view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.DragEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap

import com.example.aimusic.R

@SuppressLint("ClickableViewAccessibility")
class TrimAudioSeekBar : AppCompatImageView {
    /**
     * A null `thumb` means no drag is in progress.
     */
    enum class Thumb {
        MIN,
        MAX
    }

    private var drawableProgress =
        ResourcesCompat.getDrawable(resources, R.drawable.trim_seekbar, null)
    var listener: OnAudioChangeListener? = null
    /**
     * `minDrag` is the left edge of the min thumb and `maxDrag` the right edge of the max thumb,
     * both in view pixels.
     */
    private var minDrag = 0
    private var maxDrag = 0
    private var pointerIndex = 0
    private var activePointerId = 0
    private var scaledTouchSlop = 0
    private var downMotionX = 0f
    private var max = 0
    private var thumb: Thumb? = null
    private var isDragging = false
    /**
     * Set once, so that only the first `onDraw` resets the span and notifies the listener.
     */
    private var assigned = false
    private var minThumb: Bitmap
    private var maxThumb: Bitmap
    var timeTouchDown = 0L
    /**
     * The setter invalidates, so each position update causes a redraw.
     */
    var progressAudio = 0
        set(value) {
            field = value
            invalidate()
        }

    constructor(context: Context) : super(context) {
        minThumb = ResourcesCompat.getDrawable(resources, R.drawable.icon_thumb, null)!!.toBitmap()
        maxThumb = ResourcesCompat.getDrawable(resources, R.drawable.icon_thumb, null)!!.toBitmap()
    }

    constructor(context: Context, attrs: AttributeSet) : super(
        context, attrs
    ) {
        minThumb = ResourcesCompat.getDrawable(resources, R.drawable.icon_thumb, null)!!.toBitmap()
        maxThumb = ResourcesCompat.getDrawable(resources, R.drawable.icon_thumb, null)!!.toBitmap()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        minThumb = ResourcesCompat.getDrawable(resources, R.drawable.icon_thumb, null)!!.toBitmap()
        maxThumb = ResourcesCompat.getDrawable(resources, R.drawable.icon_thumb, null)!!.toBitmap()
    }

    /**
     * The min thumb covers [`minDrag`, `minDrag` + width] and the max thumb covers [`maxDrag` -
     * width, `maxDrag`], with MIN checked first when they overlap. With width 40, `minDrag` 0 and
     * `maxDrag` 500, a touch at 30 gives MIN, at 470 gives MAX and at 200 gives null.
     */
    private fun isThumbTouch(touchX: Float): Thumb? {
        return if (touchX <= minDrag + minThumb.width && touchX >= minDrag) Thumb.MIN else if (touchX <= maxDrag && touchX >= maxDrag - maxThumb.width) Thumb.MAX else null
    }

    override fun onDragEvent(event: DragEvent?): Boolean {
        return super.onDragEvent(event)
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val height = measuredHeight
        val width = measuredWidth
        // With padding 16 and width 600, the first span is 16 to 616.
        if (!assigned) {
            minDrag = paddingLeft
            maxDrag = paddingLeft + width
            assigned = !assigned
            listener?.onAudioChanged(minDrag, maxDrag)
        }

        // The bar fills the middle half of the height, from height/4 to 3*height/4.
        canvas.drawBitmap(
            drawableProgress!!.toBitmap(),
            null,
            RectF(
                paddingLeft.toFloat(),
                height.toFloat() / 4,
                (paddingLeft + width).toFloat(),
                height.toFloat() * 3 / 4
            ),
            null
        )
        canvas.drawBitmap(
            minThumb,
            Rect(0, 0, minThumb.width, minThumb.height),
            Rect(minDrag, 0, minDrag + minThumb.width, height),
            null
        )
        // The max thumb uses `minThumb.width`, which works because both bitmaps come from the same
        // drawable.
        canvas.drawBitmap(
            maxThumb,
            Rect(0, 0, maxThumb.width, maxThumb.height),
            Rect(
                maxDrag - minThumb.width,
                0,
                maxDrag,
                height
            ),
            null
        )
        // Played part, from the left thumb up to the current position, tinted white
        canvas.drawBitmap(
            drawableProgress!!.toBitmap(),
            Rect(
                (minDrag.toDouble() / width.toDouble() * drawableProgress!!.toBitmap().width).toInt(),
                0,
                (progressAudio / width.toDouble() * drawableProgress!!.toBitmap().width).toInt(),
                drawableProgress!!.getMinimumHeight()
            ),
            RectF(
                minDrag.toFloat(), height.toFloat() / 4, progressAudio.toFloat(),
                height.toFloat() * 3 / 4
            ),
            Paint().apply {
                // `SRC_IN` keeps the bitmap's alpha and paints it white. The source rect scales
                // view x to bitmap x: with view width 600 and bitmap width 300, a `minDrag` of 60
                // maps to 30 and a `progressAudio` of 300 maps to 150.
                colorFilter = PorterDuffColorFilter(
                    Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN
                )
            }
        )
    }

    /**
     * Width is the spec size unless the mode is `UNSPECIFIED`, in which case it is the drawable's
     * minimum width. Height never exceeds the thumb bitmap's height: a spec of 200 with an 80 px
     * thumb gives 80.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val requiredWidth = drawableProgress!!.getMinimumWidth()
        val requiredHeight = minThumb.height
        var measuredWidth = 0
        var measuredHeight = 0
        measuredWidth = if (View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.UNSPECIFIED) requiredWidth else View.MeasureSpec.getSize(
            widthMeasureSpec
        )
        measuredHeight = if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.UNSPECIFIED) requiredHeight else Math.min(
            View.MeasureSpec.getSize(heightMeasureSpec), requiredHeight
        )
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A null event is consumed and ignored.
        if (event == null) return true
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A down that arrives while a thumb is still held is passed to the superclass
                // instead of starting a new hit test.
                if (thumb != null) {
                    return super.onTouchEvent(event)
                }
                // Playback is stopped on every down, even when the touch misses both thumbs.
                listener?.stopAudioWhenTouchDown()
                // Tracks the last pointer in the event. Moves look that pointer up again by this
                // id.
                activePointerId = event.getPointerId(event.getPointerCount() - 1)
                pointerIndex = event.findPointerIndex(activePointerId)
                downMotionX = event.getX(pointerIndex)
                thumb = isThumbTouch(downMotionX)
                if (thumb == null) {
                    Log.i("Trim", " X: $downMotionX, minDrag: $minDrag, maxDrag: $maxDrag")
                } else {
                    Log.i("Trim", "thumb: ${thumb!!.name}")
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (thumb != null) {
                    pointerIndex = event.findPointerIndex(activePointerId)
                    scaledTouchSlop =
                        ViewConfiguration.get(context).getScaledTouchSlop()
                    // The tracked pointer is no longer present in this event, so it is passed on.
                    if (pointerIndex == -1) {
                        return super.onTouchEvent(event)
                    }
                    val posX = event.getX(pointerIndex)
                    // Nothing moves until the finger has travelled past the touch slop from where
                    // it went down.
                    if (Math.abs(posX - downMotionX) > scaledTouchSlop) {
                        when (thumb) {
                            Thumb.MIN -> {
                                // Clamps the min thumb so it stays at least 50 px left of
                                // `maxDrag`: with `maxDrag` 600, a move to 580 gives 550.
                                // Non-positive x resets it to `paddingLeft`.
                                minDrag = if (posX.toInt() <= 0) paddingLeft
                                else if (posX.toInt() >= maxDrag - 50) maxDrag - 50
                                else posX.toInt()
                                Log.i("Trim", " Moved, minDrag: " + minDrag)
                                invalidate()
                            }

                            Thumb.MAX -> {
                                // Out-of-range x snaps to `measuredWidth`, which differs from the
                                // first-draw value `paddingLeft` + width when there is padding.
                                // The max thumb also stays at least 50 px right of `minDrag`: with
                                // `minDrag` 100, a move to 120 gives 150.
                                maxDrag = if (posX.toInt() >= measuredWidth || posX.toInt() <= 0)
                                    measuredWidth
                                else if (posX.toInt() <= minDrag + 50) minDrag + 50
                                else posX.toInt()
                                Log.i("Trim", " Moved, maxDrag: " + maxDrag)
                                invalidate()
                            }

                            else -> {}
                        }
                    }
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // The listener gets the range on every up or cancel, even when no thumb moved.
                listener?.onAudioChanged(minDrag, maxDrag)
                invalidate()
                Log.i("Trim", " Up")
                // Clearing `thumb` lets the next down run a fresh hit test.
                thumb = null
            }

            else -> {}
        }
        // Returning true for every action keeps the whole gesture coming to this view.
        return true
    }
}
