/*
 * Draws an audio waveform as a row of rounded bars with two draggable trim handles, shades the
 * selected range and overlays a progress marker. Data enters through setAudio or setAudioData,
 * which fill the sample arrays and duration and clear isInitIndex. The next onDraw then places the
 * handles once and reports the first range. onSizeChanged must run before any drawing or touch,
 * because it creates the two Thumb objects that onDraw and onTouchEvent dereference with !!.
 * Touches move one handle or the whole window, and handle positions go to the listener as
 * fractions of the view width, both during moves and on release.
 */
package com.brinedor.aimusic.ui.custom_view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.example.aimusic.R
import com.google.ads.pro.utils.logFirebaseEvent
import com.brinedor.aimusic.utils.color.color
import com.brinedor.aimusic.utils.extractor.getDurationOfSongFileInSeconds
import com.brinedor.aimusic.utils.number.toDp
import com.brinedor.aimusic.utils.others.logInfo
import com.brinedor.aimusic.utils.record.SampleDataHelper
import java.io.File
import java.io.FileInputStream
import kotlin.jvm.JvmOverloads

class CustomCutAudioView @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet? = null,
    private val defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /**
     * Fixed measured height in pixels; onMeasure uses it whatever the parent's height spec says.
     */
    private val maxHeight = 220

    /**
     * Lower bound for a bar's drawn height, so that quiet samples still show as a visible bar.
     */
    private val waveMinHeight by lazy { toDp(14f, context) }

    private val maxValue by lazy { toDp(2f, context) }
    /**
     * The bar pitch is widthOneItem plus this gap; onDraw divides the view width by that sum to
     * get the number of bars.
     */
    private val distanceTwoPoint by lazy { toDp(4f, context) }
    private val widthOneItem by lazy { toDp(2f, context) }
    private val cornerDx by lazy { toDp(6f, context) }
    private val cornerDy by lazy { toDp(6f, context) }
    /**
     * Drawn width of each handle; a dragged end handle is also capped at width minus this value.
     */
    private val widthThumbCut by lazy { toDp(15f, context).toInt() }

    private var sampleDataToDraw = intArrayOf()
    /**
     * Holds either the raw file bytes (setAudio) or the drawing samples cut to bytes
     * (setAudioData); onDraw only checks that it is non-empty and records its last index.
     */
    private var sampleRealData: ByteArray = byteArrayOf()
    private var sampleRateToDraw: Long = 0L
    private var sampleRateRealData: Long = 0L

    private var numOfSampleCanDraw: Int = 0
    private var numOfSampleReal: Int = 0
    private var totalSecondsOfAudio: Int = 0   // second
    /**
     * Percentage from 0 to 100 of the span between the handles; onDraw divides it by 100. The
     * marker is drawn only above 0, and a touch down resets it to 0.
     */
    var currentProgress = 0f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * JvmName keeps this method from clashing on the JVM with the property's generated setter,
     * which has the same signature.
     */
    @JvmName("setCurrentProgressValue")
    fun setCurrentProgress(currentProgress: Float) {
        this.currentProgress = currentProgress
    }
    /**
     * Changing this redraws the view, but it only affects the handle span when isInitIndex is
     * false, that is, after the next setAudio or setAudioData.
     */
    var isFromSuggested = false
        set(value) {
            field = value
            invalidate()
        }
    /**
     * While this is false, neither handle moves when dragged, and an outward drag triggers
     * onOverLimit.
     */
    private var isPurchase = false

    private var indexStartOfSampleDataToDraw: Int = 0
    private var indexEndOfSampleDataToDraw: Int = 0
    private var indexStartOfSampleRealData: Int = 0
    private var indexEndOfSampleRealData: Int = 0

    private var isInitIndex: Boolean = false
    private var bitmapProgressItem: Bitmap? = null

    private val paintColorBackground = Paint().apply {
        color = Color.BLACK
        style = Paint.Style.FILL
    }
    private val paintTrimCutLayoutBackground = Paint().apply {
        color = color("#333333")
        style = Paint.Style.FILL
    }

    /**
     * Length in seconds of the first selection; if the audio is not longer than this, the handles
     * keep the positions onSizeChanged gave them.
     */
    private val maxDistanceAudioBetweenThumb
        get() = if(isFromSuggested) 30 else 15

    private var thumbAudioStart: Thumb? = null
    private var thumbAudioEnd: Thumb? = null
    private var isThumbStartTouch = false
    private var isThumbEndTouch = false
    private var downTouchX: Float = 0F
    private var maxStartX: Int = 0  // phạm vi di chuyển tối đa của thumbStart
    private var minEndX: Int = 0    // phạm vi di chuyển tối đa của thumbEnd
    /**
     * Smallest allowed gap in pixels between the two handle positions, set once per data load; it
     * bounds maxStartX and minEndX.
     */
    private var distanceBetweenThumb: Int = 0
    /**
     * Gap captured when a handle drag is released; a whole-window drag uses it to keep the
     * selection the same width when one end meets a view edge.
     */
    private var distanceCurrentBetweenThumb: Int = 0
    private var bitmapThumbAudioStart: Bitmap? = null
    private var bitmapThumbAudioEnd: Bitmap? = null
    private var bitmapWave: Bitmap? = null
    /**
     * Set by a refused outward drag; it suppresses onAudioChange on the next release and is then
     * cleared.
     */
    private var isOverLimit = false

    private var listener: OnGestureAudioChangeListener? = null

    /**
     * A touch hits a handle if it lies between thumb.x - 20 and thumb.x + bitmap width + 36,
     * unless it falls in the inner band from start.x + widthThumbCut + 20 to end.x - 36. Example
     * with start 100, end 400, bitmap width 40 and widthThumbCut 45: the start range is 80..176
     * and the band is 165..364, so 150 hits the start handle and 170 does not.
     */
    private fun isThumbTouch(thumb: Thumb, xTouch: Float) =
        (xTouch > thumb.x - 20 && xTouch < thumb.x + thumb.thumbBitmap.width + 36 && !(xTouch <= thumbAudioEnd!!.x - 36 && thumbAudioStart!!.x + widthThumbCut + 20 <= xTouch))

    /**
     * Reports each handle's left edge as a fraction of the width; for example, x = 270 on a 1080
     * px view gives 0.25.
     */
    private fun onTrimCutMove() {
        val startPosRatioWithWidth = thumbAudioStart!!.x.toFloat() / width
        val endPosRatioWithWidth = thumbAudioEnd!!.x.toFloat() / width
        listener?.onTrimCutMove(startPosRatioWithWidth, endPosRatioWithWidth)
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn until both sample arrays and a non-zero duration exist; this also keeps
        // the division by totalSecondsOfAudio below away from zero.
        if (sampleDataToDraw.isEmpty() || sampleRealData.isEmpty() || totalSecondsOfAudio == 0) return


        if (!isInitIndex) {

            // Example: a 15 s window on 60 s of audio in a 1080 px view gives 15 * 1080 / 60 = 270
            // px, with the start at (1080 - 270) / 2 = 405 and the end at 675. The multiplication
            // comes first so integer division loses little.
            if(totalSecondsOfAudio > maxDistanceAudioBetweenThumb) {
                distanceBetweenThumb = maxDistanceAudioBetweenThumb * width / totalSecondsOfAudio
                thumbAudioStart?.x = (width - distanceBetweenThumb) / 2
                thumbAudioEnd?.x = thumbAudioStart?.x?.plus(distanceBetweenThumb) ?: width
            } else {
                // Shorter audio keeps the full span from onSizeChanged, 0 to width.
                distanceBetweenThumb = thumbAudioEnd!!.x - thumbAudioStart!!.x
            }

            distanceCurrentBetweenThumb = distanceBetweenThumb

            indexStartOfSampleDataToDraw = 0
            indexEndOfSampleDataToDraw = sampleDataToDraw.size - 1
            indexStartOfSampleRealData = 0
            indexEndOfSampleRealData = sampleRealData.size - 1


            val startPosRatioWithWidth = thumbAudioStart!!.x.toFloat() / width
            val endPosRatioWithWidth = thumbAudioEnd!!.x.toFloat() / width
            // The first range is reported once per data load, before the handles are drawn.
            listener?.onAudioChange(startPosRatioWithWidth, endPosRatioWithWidth)

            isInitIndex = true
        }

        if (bitmapThumbAudioStart == null) {
            bitmapThumbAudioStart = BitmapFactory.decodeResource(
                context.resources,
                R.drawable.ic_thumb_trim_start
            )
        }

        if (bitmapThumbAudioEnd == null) {
            bitmapThumbAudioEnd = BitmapFactory.decodeResource(
                context.resources,
                R.drawable.ic_thumb_trim_end
            )
        }

        // Tính toán độ rộng của view và số mẫu có thể vẽ được
        val distanceOneItem = widthOneItem + distanceTwoPoint
        // Example: width 1080 with a pitch of 18 px gives 60 bars; 600 samples then give a step of
        // 10, so bar i reads sample 10 * i. With fewer samples than bars, the integer step is 0
        // and every bar reads sample 0.
        numOfSampleCanDraw = (width / distanceOneItem).toInt()
        val numOfSampleToDrawOneItem = (sampleDataToDraw.size / (numOfSampleCanDraw))


        // vẽ thumb trim cut
        thumbAudioStart?.let {
            val srcRectThumb =
                Rect(0, 0, it.thumbBitmap.width, it.thumbBitmap.height)

            val desRectThumb =
                Rect(
                    it.x,
                    0,
                    it.x + widthThumbCut, height
                )

            // The handle bitmap is stretched to widthThumbCut by the full view height.
            canvas.drawBitmap(it.thumbBitmap, srcRectThumb, desRectThumb, null)
        }

        thumbAudioEnd?.let {
            val srcRectThumb =
                Rect(0, 0, it.thumbBitmap.width, it.thumbBitmap.height)

            val desRectThumb =
                Rect(
                    it.x,
                    0,
                    it.x + widthThumbCut, height
                )

            canvas.drawBitmap(it.thumbBitmap, srcRectThumb, desRectThumb, null)
        }

        // Fills the area from the start handle's right edge to the end handle's left edge.
        canvas.drawRect(thumbAudioStart!!.x.toFloat() + widthThumbCut, 0f, thumbAudioEnd!!.x.toFloat(), height.toFloat(), paintTrimCutLayoutBackground)

        // vẽ từng item
        for (i in 0 until numOfSampleCanDraw) {
            val maxValueOfSet = sampleDataToDraw.max()

            val left = i * distanceOneItem
            val right = left + widthOneItem

            // Scales so that the largest sample fills the view height; a sample of 50 against a
            // maximum of 200 in a 220 px view gives 55 px.
            var height =
                sampleDataToDraw[(i * numOfSampleToDrawOneItem).coerceAtMost(sampleDataToDraw.size - 1)].toFloat() / maxValueOfSet * this.height
            height = height.coerceAtLeast(waveMinHeight)

            // Centres the bar vertically.
            val top = (this.height - height) / 2
            val bottom = top + height
            val rect = RectF(left, top, right, bottom)
            // A single Paint is reused, and its colour filter is replaced for each bar. A bar is
            // white if either of its edges lies within start.x .. end.x + widthThumbCut, and grey
            // otherwise.
            canvas.drawRoundRect(rect, cornerDx, cornerDy, paintColorBackground.apply {
                colorFilter = PorterDuffColorFilter(
                    color(if(left.toInt() in thumbAudioStart!!.x..thumbAudioEnd!!.x + widthThumbCut || right.toInt() in thumbAudioStart!!.x..thumbAudioEnd!!.x + widthThumbCut) "#FFFFFF" else "#5F5F5F"),
                    PorterDuff.Mode.SRC_ATOP
                )
            })

        }

        if (bitmapProgressItem == null) {
            bitmapProgressItem = BitmapFactory.decodeResource(
                context.resources,
                R.drawable.ic_wave_progress_item
            )
        }
        // The marker's x is start.x plus that percentage of the handle gap; start 405, end 675 and
        // progress 50 give 405 + 135 = 540. The marker is widthOneItem wide.
        if (currentProgress > 0f) {
            val srcRect =
                Rect(0, 0, bitmapProgressItem!!.width, bitmapProgressItem!!.height)
            val desRect =
                Rect(
                    (thumbAudioStart!!.x + (currentProgress / 100 * (thumbAudioEnd!!.x - thumbAudioStart!!.x)).toInt()),
                    0,
                    (thumbAudioStart!!.x + (currentProgress / 100 * (thumbAudioEnd!!.x - thumbAudioStart!!.x)).toInt()) + widthOneItem.toInt(),
                    height
                )
            canvas.drawBitmap(bitmapProgressItem!!, srcRect, desRect, null)
        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = maxHeight.toInt()
        setMeasuredDimension(widthSize, heightSize)
    }

    /**
     * Runs on every size change and puts the start handle at 0 and the end handle at w.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        thumbAudioStart = Thumb(
            thumbBitmap = BitmapFactory.decodeResource(
                context.resources,
                R.drawable.ic_thumb_trim_start
            ),
            x = 0
        )

        thumbAudioEnd = Thumb(
            thumbBitmap = BitmapFactory.decodeResource(
                context.resources,
                R.drawable.ic_thumb_trim_start
            ),
            x = w
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returns true for every event, so the view keeps receiving the rest of the gesture.
        when (event?.action) {
            // touch down, kiểm tra xem có handle vào vị trí đang touch không, nếu có thì set biến handle đó = true
            MotionEvent.ACTION_DOWN -> {
                downTouchX = event.x

                if (isThumbTouch(thumbAudioStart!!, downTouchX)) {
                    isThumbStartTouch = true
                    // Keeps the start handle at least distanceBetweenThumb left of the end; end
                    // 675 with a gap of 270 gives a maximum of 405.
                    maxStartX = thumbAudioEnd!!.x - distanceBetweenThumb
                }

                if (isThumbTouch(thumbAudioEnd!!, downTouchX)) {
                    isThumbEndTouch = true
                    minEndX = thumbAudioStart!!.x + distanceBetweenThumb
                }

                logInfo(this, "isThumbStartTouch = $isThumbStartTouch, isThumbEndTouch = $isThumbEndTouch")

                listener?.onTouchDown()

                currentProgress = 0f

            }


            // nhả tay ra, set cả 2 handle = false
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {

                if (isThumbStartTouch || isThumbEndTouch) {
                    // Stored only after a handle drag, so a later whole-window drag keeps this
                    // width.
                    distanceCurrentBetweenThumb = thumbAudioEnd!!.x - thumbAudioStart!!.x
                }

                isThumbStartTouch = false
                isThumbEndTouch = false
                if (!isOverLimit) {
                    val startPosRatioWithWidth = thumbAudioStart!!.x.toFloat() / width
                    val endPosRatioWithWidth = thumbAudioEnd!!.x.toFloat() / width

                    listener?.onAudioChange(startPosRatioWithWidth, endPosRatioWithWidth)
                }
                isOverLimit = false
            }


            MotionEvent.ACTION_MOVE -> {
                // vì nếu touch down vào khoảng giữa 2 handle thì cả 2 boolean sẽ đều true nên cần limit
                // 2 trường hợp này để xử lý
                if (isThumbStartTouch && isThumbEndTouch) {
                    return super.onTouchEvent(event)
                }
                // downTouchX is updated after each applied move, so dx is the change since the
                // last move. A refused drag does not update it, so dx then measures from the down
                // point.
                val dx = event.x - downTouchX

                if (isThumbStartTouch) {

                    if(dx < 0f) {
                        logFirebaseEvent("Home_Step3_Click_StretchAudio")
                    }

                    // Without a purchase, the start handle never moves: every move returns early,
                    // and only a leftward drag sets the over-limit flag.
                    if(!isPurchase) {
                        if (dx < 0f)
                        {
                            listener?.onOverLimit()
                            isOverLimit = true
                        }
                        return super.onTouchEvent(event)
                    }

                    thumbAudioStart?.x = (thumbAudioStart!!.x + dx).toInt().coerceIn(0, maxStartX)

                    onTrimCutMove()

                    downTouchX = event.x
                }

                if (isThumbEndTouch) {

                    if(dx > 0f) {
                        logFirebaseEvent("Home_Step3_Click_StretchAudio")
                    }

                    if(!isPurchase) {
                        if (dx > 0f)
                        {
                            listener?.onOverLimit()
                            isOverLimit = true
                        }
                        return super.onTouchEvent(event)
                    }

                    // maxOf keeps the range valid if minEndX is beyond width - widthThumbCut,
                    // because coerceIn throws when its minimum exceeds its maximum.
                    thumbAudioEnd!!.x = (thumbAudioEnd!!.x + dx).toInt().coerceIn(minEndX, maxOf(minEndX, width - widthThumbCut))

                    onTrimCutMove()

                    downTouchX = event.x
                }
                // cả 2 boolean đều false = user đang kéo đề move cả đoạn cut audio
                if (!isThumbEndTouch && !isThumbStartTouch) {
                    // Each edge is clamped on its own, and the next two checks rebuild the other
                    // edge from distanceCurrentBetweenThumb. With width 1080, bitmap width 40 and
                    // a gap of 270, an end pinned at 1040 puts the start at 770.
                    thumbAudioStart!!.x = (thumbAudioStart!!.x + dx).toInt().coerceAtLeast(0)
                    thumbAudioEnd!!.x =
                        (thumbAudioEnd!!.x + dx).toInt().coerceAtMost(width - thumbAudioEnd!!.thumbBitmap.width)

                    if(thumbAudioStart!!.x == 0) {
                        thumbAudioEnd!!.x = distanceCurrentBetweenThumb
                    }

                    if(thumbAudioEnd!!.x == width - thumbAudioEnd!!.thumbBitmap.width) {
                        thumbAudioStart!!.x = width - thumbAudioEnd!!.thumbBitmap.width  - distanceCurrentBetweenThumb
                    }

                    onTrimCutMove()

                    downTouchX = event.x
                }
            }

        }

        // Redraws after every event so that handles, shading and the marker follow the gesture.
        invalidate()
        return true
    }

    /**
     * Holds a handle's bitmap and the pixel x of its left edge.
     */
    private data class Thumb(
        val thumbBitmap: Bitmap,
        var x: Int
    )


    /**
     * Drawing samples and duration are set inside the callback, and the raw bytes and bytes per
     * second are read afterwards. Any exception is printed, and the remaining steps are skipped.
     */
    fun setAudio(filePath: String) {
        try {
            SampleDataHelper.getSampleFrom(
                context,
                filePath
            ) {
                sampleDataToDraw = it
                totalSecondsOfAudio = File(filePath).getDurationOfSongFileInSeconds().toInt()
            }

            sampleRealData = FileInputStream(filePath).readBytes()
            sampleRateRealData = sampleRealData.size / File(filePath).getDurationOfSongFileInSeconds()

            // Clearing this makes the next onDraw place the handles again and report
            // onAudioChange.
            isInitIndex = false

            invalidate()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses the drawing samples as the raw data, keeping only the low 8 bits of each value. A
     * secondsOfAudio of 0 makes the division below throw ArithmeticException.
     */
    fun setAudioData(data: IntArray, secondsOfAudio: Int) {
        sampleDataToDraw = data
        totalSecondsOfAudio = secondsOfAudio
        sampleRealData = data.map { it.toByte() }.toByteArray()
        sampleRateRealData = sampleRealData.size.toLong() / secondsOfAudio

        isInitIndex = false

        invalidate()
    }

    fun setOnGestureAudioChangeListener(listener: OnGestureAudioChangeListener) {
        this.listener = listener
    }

    fun setPurchase(isPurchase: Boolean) {
        this.isPurchase = isPurchase
    }

    /**
     * onAudioChange fires once after each data load and on each accepted release, onTrimCutMove on
     * every applied drag step, onOverLimit on a refused outward drag, and onTouchDown on every
     * touch down.
     */
    interface OnGestureAudioChangeListener {
        fun onAudioChange(startPosRatioWithWidth: Float, endPosRatioWithWidth: Float)
        fun onOverLimit()
        fun onTouchDown()
        fun onTrimCutMove(startPosRatioWithWidth: Float, endPosRatioWithWidth: Float)
    }

}
