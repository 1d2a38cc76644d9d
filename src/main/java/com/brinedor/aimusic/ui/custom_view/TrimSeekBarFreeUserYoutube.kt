/*
 * A horizontal trim bar that lets the user pick a start and end time within a duration using two
 * draggable handle bitmaps on a line, with the window capped at 7 duration units. onSizeChanged
 * builds both handles, and setDuration later places them; the touch code and drawing dereference
 * them with !!, so both need a laid-out view. Touch events move the start handle, the end handle
 * or the whole band, turning pixel shifts into time shifts by mDuration / (maxEndX - minStartX).
 * Moves are reported live through OnSetTimeOfStickerListener and the final rounded range through
 * OnTrimListener on release.
 */
package com.brinedor.aimusic.ui.custom_view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.example.aimusic.R
import com.brinedor.aimusic.utils.number.toDp

class TrimSeekBarFreeUserYoutube @JvmOverloads constructor(
    private var context: Context,
    private var attrs: AttributeSet? = null,
    private var style: Int = 0
) : View(context, attrs, style) {

    /**
     * Extra gap, from toDp(2f, context), that the handles must keep beyond one bitmap width when
     * they approach each other.
     */
    private val distanceMinBetweenTwoPoints: Float by lazy { toDp(2f, context).toFloat() }
    /**
     * Pixel width of the 7-unit window, capped at the view width; with width 700 and duration 70
     * it is 70 px, and with duration 5 it is 980, capped to 700.
     */
    private var distanceMaxBetweenTwoPoints: Int = 0
    private val mRectS = Rect()
    private val mRectE = Rect()
    private var mBitmapStartOrigin: Bitmap? = null
    private var mBitmapStartTouch: Bitmap? = null
    private var mBitmapEndOrigin: Bitmap? = null
    private var mBitmapEndTouch: Bitmap? = null
    private var mPaint: Paint? = null
    private var mPaintText: Paint? = null
    /**
     * Total length in the same units the handles' times use; 0 means no duration set, and drawing
     * then skips the progress line.
     */
    private var mDuration: Int = 0
    private var mDurationS: Int = 0
    private var mDurationE: Int = 0
    /**
     * Progress within the selected range, in the same units as mDuration; drawTrimMp3 divides it
     * by mDuration to size the progress line.
     */
    private var mDurationSeek: Float = 0.toFloat()
    /**
     * Last x seen while dragging; each move uses it to get an incremental dx, then resets it.
     */
    private var mX: Float = 0.toFloat()
    private var mPadding: Float = 0.toFloat()
    private var mIsTouchStart: Boolean = false
    private var mIsTouchEnd: Boolean = false
    private var isTouchBetweenTwoPoints: Boolean = false
    private var onTrimListener: OnTrimListener? = null
    private var onTouchListener: OnTouchListener? = null
    private var onSetTimeOfStickerListener: OnSetTimeOfStickerListener? = null
    private var colorGray: Int = 0
    private var colorPink: Int = 0
    private var colorDuration: Int = 0

    /**
     * Drag limits in pixels: start stays within [minStartX, maxStartX] and end within [minEndX,
     * maxEndX]; the inner limits are recomputed on touch down and whenever one handle pulls the
     * other.
     */
    private var minStartX = 0f
    private var maxStartX = 0f
    private var minEndX = 0f
    private var maxEndX = 0f

    private var mControlStart: TrimControl? = null
    private var mControlEnd: TrimControl? = null
    /**
     * 2 when idle, 0 after touching down on a handle, 1 once a move has been handled; drawTrimMp3
     * draws the touch bitmaps only while it is not 2.
     */
    private var mTypeTouch: Int = 2

    init {
        init(context)
    }

    //Interface-------------------------------------------------------------------------------------
    fun interface OnTrimListener {
        fun onTrim(start: Int, end: Int)
    }

    fun interface OnTouchListener {
        fun onTouch()
    }

    fun interface OnSetTimeOfStickerListener {
        fun onChange(secondsStart: Float, secondsEnd: Float)
    }

    /**
     * One handle: its time value, the top-left pixel where its bitmap is drawn, and the bitmaps
     * for normal and pressed states.
     */
    private class TrimControl(
        private var duration: Float,
        private var positionX: Float,
        private var positionY: Float,
        private var bitmapOrigin: Bitmap,
        private var bitmapTouch: Bitmap,
        private var type: Int
    ) {
        fun getBitmapOrigin(): Bitmap {
            return bitmapOrigin
        }

        fun getBitmapTouch(): Bitmap {
            return bitmapTouch
        }

        fun getDuration2(): Float {
            return duration
        }

        fun getPositionX(): Float {
            return positionX
        }

        fun getPositionY(): Float {
            return positionY
        }

        fun setDuration2(duration: Float) {
            this.duration = duration
        }

        fun setType(type: Int) {
            this.type = type
        }

        fun setPositionX(positionX: Float) {
            this.positionX = positionX
        }

        fun setPositionY(positionY: Float) {
            this.positionY = positionY
        }
    }

    //----------------------------------------------------------------------------------------------


    // converts a duration to a horizontal offset on the bar
    fun changeDurationToPosition(duration: Int, time: Int): Float {
        // Linear map from time to pixels across the track span; with maxEndX - minStartX = 680 and
        // time = 70, a duration of 35 gives 340 px.
        return duration * (maxEndX - minStartX) / time
    }

    // playback progress inside the selected range
    fun setDurationSeek(duration: Float) {
        mDurationSeek = duration
        invalidate()
    }

    /**
     * Loads and scales one handle image shared by both handles, and sets up the line and text
     * paints scaled by display density.
     */
    private fun init(context: Context) {
        val density = context.resources.displayMetrics.density
        val strokeWidthPx = 3 * density
        val textSizePx = 12 * density
        Log.d(TAG, "init: ${textSizePx}")
        val handleSizePx = CustomTrimView.dpToPx(context, 6)
        mBitmapStartOrigin = BitmapFactory.decodeResource(resources, R.drawable.m_musicv2_ic_ellip)
        // The decoded drawable is replaced by a square copy of side handleSizePx, which all hit
        // tests and offsets use as the bitmap size.
        mBitmapStartOrigin = Bitmap.createScaledBitmap(mBitmapStartOrigin!!, handleSizePx.toInt(), handleSizePx.toInt(), false)
        mBitmapStartTouch = mBitmapStartOrigin
        mBitmapEndOrigin = BitmapFactory.decodeResource(resources, R.drawable.m_musicv2_ic_ellip)
        BitmapFactory.decodeResource(resources, R.drawable.m_musicv2_ic_ellip)
        // The end handle takes the already scaled start bitmap, so both handles, in both states,
        // draw the same image.
        mBitmapEndOrigin = mBitmapStartOrigin
        mBitmapEndTouch = mBitmapEndOrigin
        colorGray = ContextCompat.getColor(context, R.color.c_555555)
        colorPink = ContextCompat.getColor(context, R.color.white)
        colorDuration = ContextCompat.getColor(context, R.color.c_7637FE)
        mPaint = Paint()

        mPaint!!.apply {
            isAntiAlias = true
            color = colorGray
            isDither = true
            style = Paint.Style.STROKE
            strokeWidth = strokeWidthPx
        }

        mPaintText = Paint().apply {
            textSize = textSizePx
            isAntiAlias = true
            isDither = true
            color = Color.WHITE
        }

        mPaint?.style = Paint.Style.FILL
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    /**
     * DEFAULT_HEIGHT is in raw pixels: AT_MOST gives min(80, size), EXACTLY gives max(80, size) so
     * an exact height of 50 still measures 80, and UNSPECIFIED gives 80; an unspecified width
     * measures 0.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val DEFAULT_HEIGHT = 80
        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)
        val iw = if (widthSpecMode == MeasureSpec.UNSPECIFIED) 0 else widthSpecSize
        val ih: Int
        when (heightSpecMode) {
            MeasureSpec.AT_MOST -> ih = Math.min(DEFAULT_HEIGHT.toDouble(), heightSpecSize.toDouble()).toInt()
            MeasureSpec.EXACTLY -> ih = Math.max(DEFAULT_HEIGHT.toDouble(), heightSpecSize.toDouble()).toInt()
            else -> ih = DEFAULT_HEIGHT
        }
        setMeasuredDimension(iw, ih)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Same window width formula as setDuration, guarded so a resize before any duration is set
        // does not divide by zero.
        if (mDuration != 0) distanceMaxBetweenTwoPoints = (w * 7 / mDuration).coerceAtMost(w)
        mDurationS = 0
        // Each resize rebuilds both handles, resetting the start to time 0 at the left and the end
        // to mDurationE, vertically centred.
        mControlStart = TrimControl(
            0f,
            mPadding + mRectS.width() / 2f,
            h / 2f - mBitmapStartOrigin!!.height / 2f, mBitmapStartOrigin!!, mBitmapStartTouch!!, 0
        )

        // The end handle sits one bitmap width plus the window width to the right of the start, so
        // the gap between the bitmaps equals distanceMaxBetweenTwoPoints.
        mControlEnd = TrimControl(
            mDurationE.toFloat(), mControlStart!!.getPositionX() + mControlStart!!.getBitmapOrigin().width + distanceMaxBetweenTwoPoints,
            (h / 2 - mBitmapEndOrigin!!.height / 2).toFloat(), mBitmapEndOrigin!!, mBitmapEndTouch!!, 1
        )

        minStartX = 0f
        // Keeps the end bitmap, drawn from its left edge, inside the view.
        maxEndX = w - mControlEnd!!.getBitmapOrigin().width.toFloat()
        super.onSizeChanged(w, h, oldw, oldh)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawTrimMp3(canvas, measuredWidth.toFloat(), measuredHeight.toFloat())
    }

    /**
     * Draw order matters: the gray full track, then the selected span, then progress on top, then
     * the end and start handles, so the start handle covers the end one when they overlap.
     */
    private fun drawTrimMp3(canvas: Canvas, w: Float, h: Float) {
        // draw start-end
        mPaint!!.color = colorGray
        canvas.drawLine(
            mRectS.width() / 2f + mPadding, h / 2,
            w - mRectE.width() / 2f - mPadding, h / 2, mPaint!!
        )

        mPaint!!.color = colorPink
        canvas.drawLine(
            mControlStart!!.getPositionX(), h / 2,
            mControlEnd!!.getPositionX(), h / 2, mPaint!!
        )

        if (mDuration != 0) {
            mPaint!!.color = colorDuration
            // Progress line length is the selected span times mDurationSeek / mDuration; with a
            // 200 px span, seek 35 and duration 70 it ends 100 px after the start handle.
            canvas.drawLine(
                mControlStart!!
                    .getPositionX(),
                h / 2,
                mControlStart!!.getPositionX() + (mControlEnd!!.getPositionX() - mControlStart!!.getPositionX()) * mDurationSeek / mDuration,
                h / 2,
                mPaint!!
            )
        }

        canvas.drawBitmap(
            mControlEnd!!.getBitmapOrigin(),
            mControlEnd!!.getPositionX(),
            mControlEnd!!.getPositionY(),
            null
        )
        canvas.drawBitmap(
            mControlStart!!.getBitmapOrigin(),
            mControlStart!!.getPositionX(),
            mControlStart!!.getPositionY(),
            null
        )

        // Pressed bitmaps are drawn over the normal ones only during an active drag of that
        // handle.
        if (mTypeTouch != 2) {
            if (mIsTouchStart) {
                canvas.drawBitmap(
                    mControlStart!!.getBitmapTouch(),
                    mControlStart!!.getPositionX(),
                    mControlStart!!.getPositionY(),
                    null
                )
            }

            if (mIsTouchEnd) {
                canvas.drawBitmap(
                    mControlEnd!!.getBitmapTouch(),
                    mControlEnd!!.getPositionX(),
                    mControlEnd!!.getPositionY(),
                    null
                )
            }
        }
    }

    fun getDuration(): Int {
        return mDuration
    }

    fun setDuration(duration: Int) {
        Log.d(TAG, "set duration = ${duration}")
        // Window width in pixels for 7 units, capped at the view width; it uses measuredWidth, so
        // calling this before measurement yields 0.
        distanceMaxBetweenTwoPoints = (measuredWidth * 7 / duration).coerceAtMost(measuredWidth)
        mDuration = duration
        mDurationS = 0
        // The initial end time is 7 units, or the whole duration when it is shorter.
        mDurationE = if (mDuration > 7) 7 else duration
        // The handles exist only after onSizeChanged; before that these blocks do nothing and
        // onSizeChanged places the handles from mDurationE instead.
        mControlStart?.apply {
            setDuration2(0f)
            setPositionX(mPadding + mRectS.width() / 2)
            setPositionY(height / 2f - mBitmapStartOrigin!!.height / 2)
            setType(0)
        }

        mControlEnd?.apply {
            setDuration2(mDurationE.toFloat())
            setPositionX(mControlStart!!.getPositionX() + mControlStart!!.getBitmapOrigin().width + distanceMaxBetweenTwoPoints)
            setPositionY(height / 2f - mBitmapEndOrigin!!.height / 2f)
            setType(1)
        }

        mControlStart?.let {
            Log.i(TAG, "Distance two points: ${it.getPositionX() + it.getBitmapOrigin().width + distanceMaxBetweenTwoPoints}")
        }

        invalidate()
    }

    fun getTimeStart(): Int {
        return Math.round(mControlStart!!.getDuration2())
    }

    /**
     * Floor variants are used on release when the end time would otherwise round up to the full
     * duration.
     */
    fun getTimeStartf(): Int {
        return Math.floor(mControlStart!!.getDuration2().toDouble()).toInt()
    }

    fun getTimeEnd(): Int {
        return Math.round(mControlEnd!!.getDuration2())
    }

    fun getTimeEndf(): Int {
        return Math.floor(mControlEnd!!.getDuration2().toDouble()).toInt()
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

    /**
     * Reads only the first pointer's x and y; the handles are positioned by their bitmap's left
     * edge, and all times move by pixel offset scaled to mDuration.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        Log.i(TAG, "Touch event: ${event.action}")
        val currentS: Float
        var currentE: Float
        val dx: Float
        // Closest the two handles may come: one bitmap width plus the minimum extra gap.
        val maxTwoPointsCanTo = distanceMinBetweenTwoPoints + mControlEnd!!.getBitmapOrigin().width
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (onTouchListener != null) {
                    onTouchListener!!.onTouch()
                }

                // Negative x from a touch left of the view is clamped to 0 so dx starts from the
                // track edge.
                mX = event.x.coerceAtLeast(0f)

                // Both hit tests run, so overlapping handles can both be marked; a move then
                // leaves them in place and defers to View.onTouchEvent.
                if (isTouchInside(event.x, event.y, mControlStart!!)) {
                    mTypeTouch = 0
                    mIsTouchStart = true
                    // The start may go no further right than the closest allowed distance from the
                    // current end.
                    maxStartX = mControlEnd!!.getPositionX() - maxTwoPointsCanTo
                    Log.d(TAG, "onTouchEvent: touch" + event.x + " : " + event.y)
                }

                if (isTouchInside(event.x, event.y, mControlEnd!!)) {
                    mTypeTouch = 0
                    mIsTouchEnd = true
                    minEndX = mControlStart!!.getPositionX() + maxTwoPointsCanTo
                }

                // Touching the band between the handles, at least 20 px inside each, starts a drag
                // that moves both together.
                if (!mIsTouchStart && !mIsTouchEnd && mControlStart!!.getPositionX() + 20f <= mX && mX <= mControlEnd!!.getPositionX() - 20f) {
                    isTouchBetweenTwoPoints = true
                }
                Log.i(TAG, "Is start touch: ${mIsTouchStart}, is end touch: ${mIsTouchEnd}, is touch between 2 points: ${isTouchBetweenTwoPoints}")
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                if (onTrimListener != null) {
                    if (mIsTouchStart || mIsTouchEnd || isTouchBetweenTwoPoints) {
                        // An end time that would round below 1 is forced to 1 before reporting, so
                        // the reported range is never empty at the start of the track.
                        if (getTimeEnd() < 1) {
                            mControlEnd!!.setDuration2(1f)
                            onTrimListener!!.onTrim(getTimeStart(), getTimeEnd())
                        } else {
                            // When the end is just below the full length but rounds to it, for
                            // example 69.6 of 70, both times are floored and 69 is reported
                            // instead of 70.
                            if (mControlEnd!!.getDuration2() < mDuration && Math.round(mControlEnd!!.getDuration2()) == mDuration) {
                                onTrimListener!!.onTrim(getTimeStartf(), getTimeEndf())
                            } else {
                                onTrimListener!!.onTrim(getTimeStart(), getTimeEnd())
                            }
                        }
                    }
                }

                // The flags and mTypeTouch are reset even when no listener is set, ending the drag
                // and hiding the pressed bitmaps.
                mIsTouchStart = false
                mIsTouchEnd = false
                isTouchBetweenTwoPoints = false
                mTypeTouch = 2
            }

            MotionEvent.ACTION_MOVE -> {
                val eventX = event.x.coerceAtLeast(0f)
                dx = eventX - mX
                Log.i(TAG, "Event X: ${eventX}, mX: ${mX}, dX: $dx, start touch: ${mIsTouchStart}, end touch: ${mIsTouchEnd}")
                if (mIsTouchStart && mIsTouchEnd) return super.onTouchEvent(event)

                if (mIsTouchStart) {
                    currentS = mControlStart!!.getPositionX()
                    mControlStart!!.setPositionX(mControlStart!!.getPositionX() + dx)

                    // The start is clamped to its limits before its time is updated, so the time
                    // change reflects only the distance actually moved.
                    if (mControlStart!!.getPositionX() <= minStartX) {
                        mControlStart!!.setPositionX(minStartX)
                    } else if (mControlStart!!.getPositionX() >= maxStartX) {
                        mControlStart!!.setPositionX(maxStartX)
                    }

                    Log.i(TAG, "CurrentS: ${currentS} Control Start: ${mControlStart!!.getPositionX()}")

                    // Pixel shift to time: with a 680 px track and duration 70, moving 68 px adds
                    // 7 units.
                    val lengthS = (mControlStart!!.getPositionX() - currentS) * mDuration / (maxEndX - minStartX)
                    mControlStart!!.setDuration2(mControlStart!!.getDuration2() + lengthS)

                    // Dragging the start left past the window width pulls the end along so the
                    // selection never exceeds 7 units.
                    if (mControlEnd!!.getPositionX() - mControlStart!!.getPositionX() - mControlEnd!!.getBitmapOrigin().width > distanceMaxBetweenTwoPoints) {
                        Log.i(TAG, "Control End Before Configuring dX: ${mControlEnd!!.getPositionX()}")
                        mControlEnd!!.setPositionX((mControlStart!!.getPositionX() + distanceMaxBetweenTwoPoints + mControlStart!!.getBitmapOrigin().width).coerceAtMost(maxEndX))
                        maxStartX = mControlEnd!!.getPositionX() - maxTwoPointsCanTo
                        minEndX = mControlStart!!.getPositionX() + maxTwoPointsCanTo
                        Log.i(TAG, "Control End After Configuring dX : ${mControlEnd!!.getPositionX()}")
                        // The pulled end's time is set directly to start + 7, capped at the total
                        // duration, instead of from its pixel move.
                        mControlEnd!!.setDuration2((mControlStart!!.getDuration2() + 7).coerceAtMost(mDuration.toFloat()))
                    }

                    onSetTimeOfStickerListener?.onChange(mControlStart!!.getDuration2(), mControlEnd!!.getDuration2())

                    // Resetting mX after each applied move makes the next dx relative to this
                    // event, not to touch down.
                    mX = event.x.coerceAtLeast(0f)
                }

                if (mIsTouchEnd) {
                    currentE = mControlEnd!!.getPositionX()
                    mControlEnd!!.setPositionX(mControlEnd!!.getPositionX() + dx)

                    // The end is clamped between its closest allowed distance from the start and
                    // the right edge of the track.
                    if (mControlEnd!!.getPositionX() <= minEndX) {
                        mControlEnd!!.setPositionX(minEndX)
                    } else if (mControlEnd!!.getPositionX() >= maxEndX) {
                        mControlEnd!!.setPositionX(maxEndX)
                    }

                    Log.i(TAG, "CurrentE: ${currentE}, Control End: ${mControlEnd!!.getPositionX()}")
                    val lengthE = (mControlEnd!!.getPositionX() - currentE) * mDuration / (maxEndX - minStartX)
                    mControlEnd!!.setDuration2(mControlEnd!!.getDuration2() + lengthE)

                    // Dragging the end right past the window width pulls the start along, its
                    // position floored at the track start and its time set to end - 7, not below
                    // 0.
                    if (mControlEnd!!.getPositionX() - mControlStart!!.getPositionX() - mControlEnd!!.getBitmapOrigin().width > distanceMaxBetweenTwoPoints) {
                        Log.i(TAG, "Control Start Before Configuring dX: ${mControlStart!!.getPositionX()}")
                        mControlStart!!.setPositionX(
                            (mControlEnd!!.getPositionX() - distanceMaxBetweenTwoPoints - mControlEnd!!.getBitmapOrigin().width)
                                .coerceAtLeast(minStartX))
                        minEndX = mControlStart!!.getPositionX() + maxTwoPointsCanTo
                        maxStartX = mControlEnd!!.getPositionX() - maxTwoPointsCanTo
                        Log.i(TAG, "Control Start After Configuring dX: ${mControlStart!!.getPositionX()}")
                        mControlStart!!.setDuration2((mControlEnd!!.getDuration2() - 7).coerceAtLeast(0f))
                    }

                    onSetTimeOfStickerListener?.onChange(mControlStart!!.getDuration2(), mControlEnd!!.getDuration2())

                    mX = event.x.coerceAtLeast(0f)
                }

                // Both handles shift by the same dx and the same seconds delta, so the range
                // length is preserved. The shift is limited so both handles stay on the track.
                if (isTouchBetweenTwoPoints) {
                    currentE = mControlEnd!!.getPositionX()
                    val moveX = dx.coerceAtMost(maxEndX - currentE).coerceAtLeast(minStartX - mControlStart!!.getPositionX())

                    mControlStart!!.setPositionX(mControlStart!!.getPositionX() + moveX)
                    mControlEnd!!.setPositionX(mControlEnd!!.getPositionX() + moveX)

                    // Both times shift by the end's actual pixel move after clamping, which equals
                    // the start's move, so the range length in time is kept.
                    val lengthE = (mControlEnd!!.getPositionX() - currentE) * mDuration / (maxEndX - minStartX)

                    mControlEnd!!.setDuration2(mControlEnd!!.getDuration2() + lengthE)
                    mControlStart!!.setDuration2(mControlStart!!.getDuration2() + lengthE)

                    onSetTimeOfStickerListener?.onChange(mControlStart!!.getDuration2(), mControlEnd!!.getDuration2())

                    mX = event.x.coerceAtLeast(0f)
                }

                mTypeTouch = 1
            }
        }

        invalidate()
        return true
    }

    private fun isTouchInside(x: Float, y: Float, trimControl: TrimControl): Boolean {
        // The hit area extends mPadding to the left, bitmap width plus mPadding plus 20 px to the
        // right, and 20 px above and below the bitmap.
        var isTouchedHorizontally = x < trimControl.getPositionX() + trimControl.getBitmapOrigin().width + mPadding + 20 &&
                x > trimControl.getPositionX() - mPadding
        var isTouchedVertically = y < trimControl.getPositionY() + trimControl.getBitmapOrigin().height + 20f &&
                y > trimControl.getPositionY() - 20f

        return isTouchedHorizontally && isTouchedVertically
    }

    /**
     * Both offsets are measured from the track origin, so the handles match the given times.
     */
    fun setTime(durationS: Int, durationE: Int) {
        // Does nothing before onSizeChanged has created the handles.
        if (mControlStart != null && mControlEnd != null) {

            mControlStart!!.setDuration2(durationS.toFloat())
            val currentS = mPadding + mRectS.width() / 2f
            // With mDuration 70 and a 680 px track, durationS 14 puts the start 136 px from the
            // track origin.
            mControlStart!!.setPositionX(currentS + changeDurationToPosition(durationS, mDuration))

            mControlEnd!!.setDuration2(durationE.toFloat())
            mControlEnd!!.setPositionX(currentS + changeDurationToPosition(durationE, mDuration))

            invalidate()
        }
    }

    /**
     * Resets both handle times to 0 without moving the handles, so positions and times differ
     * until the next setDuration or setTime.
     */
    fun reStart() {
        mControlStart?.setDuration2(0f)
        mControlEnd?.setDuration2(0f)
        invalidate()
    }

    private fun getMatrixBitmap(): Matrix {
        val matrix = Matrix()
        val scale = 2f
        matrix.setScale(scale, scale)
        return matrix
    }

    companion object {
        private val TAG = TrimSeekBarFreeUserYoutube::class.java.simpleName
    }
}
