/*
 * Draws a waveform of bars from an integer sample array, lets the user scroll the shown window by
 * dragging empty space, and lets them pick a range with two thumb bitmaps. It reports the picked
 * part of the file's raw bytes to a listener. Each setSample overload fills sample and sampleRate
 * through a callback; only the File overload also reads the raw bytes. onTouchEvent only writes
 * thumb, minDrag, maxDrag and scrollPos, and onDraw turns them into a shifted window, a matching
 * byte slice, bars and thumbs. onSizeChanged must run before onDraw, because onDraw paints into
 * the bitmap that onSizeChanged creates.
 */
package com.brinedor.aimusic.ui.custom_view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.view.DragEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.Toast
import androidx.annotation.RawRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import com.example.aimusic.R
import com.masoudss.lib.utils.Utils
import com.masoudss.lib.utils.WaveGravity
import com.brinedor.aimusic.utils.extractor.getDurationOfSongFileInSeconds
import com.brinedor.aimusic.utils.number.toPx
import com.brinedor.aimusic.utils.record.SampleDataHelper
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.min
import kotlin.math.roundToInt

class DraggedAudioSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * The progress setter makes this RUNNING only for values strictly between 0 and 100; every
     * ACTION_MOVE forces it back to STOPPED.
     */
    enum class ProgressState {
        RUNNING, STOPPED
    }

    /**
     * Names the handle a gesture grabbed; a null thumb means the gesture scrolls the waveform
     * instead.
     */
    enum class Thumb {
        MIN, MAX
    }

    /**
     * Gets stopAudioWhenTouchDown on each new touch and playAmountOfAudio with the selected bytes
     * on release and on the first draw.
     */
    var listener: OnDurationChangedListener? = null
        set(value) {
            field = value
            invalidate()
        }

    private var timeTouch: Long = 0
    private var mCanvasWidth = 0
    private var mCanvasHeight = 0
    /**
     * Pixel x of the min thumb's left edge and of the max thumb's right edge. The first draw
     * places them minDistancePaddingThumb in from each side, and dragging keeps them at least 50
     * px apart.
     */
    private var minDrag: Int = 0
    private var maxDrag: Int = 0
    /**
     * Width of one bar, measuredWidth divided by the number of samples shown; 1000 px over 900
     * samples gives about 1.11 px.
     */
    private var totalWaveWidth: Float = 0f

    /**
     * Whole file contents, set only by setSample(File); onDraw cuts the visible share out of it.
     */
    private var realSampleData: ByteArray? = null
    /**
     * The finger x while scrolling; onDraw turns the gap to prevScrollPos into a sample shift and
     * then copies scrollPos over, so each movement is counted once.
     */
    private var scrollPos: Float = 0f
    private var prevScrollPos: Float = 0f
    /**
     * Window [posStartOfSampleShow, posEndOfSampleShow) into sample that is drawn; its length is
     * numberOfSampleShows.
     */
    private var numberOfSampleShows: Int = 0
    private var posStartOfSampleShow: Int = 0
    private var posEndOfSampleShow: Int = 0
    /**
     * Stays false until the first draw that has samples, which places the thumbs and sends the
     * first selection.
     */
    private var assigned = false

    private var downMotionX: Float = 0f
    private var activePointerId: Int = 0
    private var pointerIndex: Int = 0

    private val mWavePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mWaveRect = RectF()
    private val mProgressCanvas = Canvas()
    private lateinit var progressBitmap: Bitmap
    private lateinit var progressShader: Shader

    /**
     * Largest sample value, used to scale bar heights; setMaxValue replaces this initial value
     * whenever sample is set.
     */
    private var mMaxValue = Utils.dp(context, 2).toInt()
    private var sampleRate = 0
    private var scaledTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Byte offsets into selectedRealSampleData, each thumb's x scaled by byte count over view
     * width; minDrag 100 on a 1000 px view with 50000 bytes gives 5000.
     */
    private var minPosOfAudioToPlay = 0L
    private var maxPosOfAudioToPlay = 0L
    private var thumb: Thumb? = null
    /**
     * Bytes of realSampleData matching the visible window, rebuilt on every draw when raw bytes
     * exist.
     */
    private val selectedRealSampleData: MutableList<Byte> = mutableListOf()
    private var progressState = ProgressState.STOPPED
    /**
     * Gap kept between each thumb and the view edge; onDraw sets it to 0 when the whole sample
     * fits in the window.
     */
    private var minDistancePaddingThumb = 28f.toPx(context).toInt()
    /**
     * Setting samples recomputes mMaxValue before redrawing so heights use the new peak.
     */
    var sample: IntArray? = null
        set(value) {
            field = value
            setMaxValue()
            invalidate()
        }
    /**
     * Playback position in maxProgress units; onDraw turns it into the x where progress color
     * ends.
     */
    var progress = 0f
        set(value) {
            field = value
            progressState = if (value > 0f && value < 100f) {
                ProgressState.RUNNING
            } else ProgressState.STOPPED
            invalidate()
        }
    var maxProgress: Float = 100f
        set(value) {
            field = value
            invalidate()
        }

    var waveBackgroundColor: Int = Color.parseColor("#949497")
        set(value) {
            field = value
            invalidate()
        }
    var waveProgressColor: Int = Color.parseColor("#BFDFF9")
        set(value) {
            field = value
            invalidate()
        }
    var waveGap: Float = Utils.dp(context, 2)
        set(value) {
            field = value
            invalidate()
        }
    var wavePaddingTop: Float = Utils.dp(context, 2)
        set(value) {
            field = value
            invalidate()
        }
    var wavePaddingBottom: Float = Utils.dp(context, 2)
        set(value) {
            field = value
            invalidate()
        }
    var wavePaddingLeft: Float = Utils.dp(context, 2)
        set(value) {
            field = value
            invalidate()
        }
    var wavePaddingRight: Float = Utils.dp(context, 2)
        set(value) {
            field = value
            invalidate()
        }
    var waveWidth: Float = Utils.dp(context, 2)
        set(value) {
            field = value
            invalidate()
        }
    var waveMinHeight: Float = Utils.dp(context, 10)
        set(value) {
            field = value
            invalidate()
        }
    var waveCornerRadius: Float = Utils.dp(context, 2)
        set(value) {
            field = value
            invalidate()
        }
    var waveGravity = WaveGravity.CENTER
        set(value) {
            field = value
            invalidate()
        }


    /**
     * Both thumbs use the same drawable, and its bitmap height also decides the measured height.
     */
    private var minThumb = getDrawableThumb()
    private var maxThumb = getDrawableThumb()

    /**
     * When above 0, onDraw keeps the progress point centred and moves the bars under it; at 0
     * progress runs between the thumbs instead.
     */
    var visibleProgress: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Falls back to 1 so the bitmap in onSizeChanged and the divisions in onDraw never get zero or
     * a negative size.
     */
    private val availableHeight get() = (mCanvasHeight - paddingTop - paddingBottom).takeIf { it > 0 } ?: 1

    private val availableWidth get() = (mCanvasWidth - paddingLeft - paddingRight).takeIf { it > 0 } ?: 1

    private fun setMaxValue() {
        mMaxValue = (sample?.maxOrNull() ?: 0)
    }

    /**
     * Integer division; 4500 samples over a 30 second resource give sampleRate 150. This overload
     * leaves realSampleData as it was.
     */
    fun setSample(@RawRes id: Int) {
        SampleDataHelper.getSampleFrom(context, id) {
            sample = it
            // Samples per second of the waveform data, from the resource's duration as for a Uri.
            sampleRate = sample!!.size / getDurationOfSongFileInSeconds(
                context,
                Uri.parse("android.resource://${context.packageName}/$id")
            ).toInt()
        }
    }

    /**
     * Same as the resource overload, with the duration read from the given Uri.
     */
    @Throws(IOException::class)
    fun setSample(uri: Uri) {
        SampleDataHelper.getSampleFrom(context, uri) {
            sample = it
            sampleRate = sample!!.size / getDurationOfSongFileInSeconds(
                context,
                uri
            ).toInt()
        }
    }

    /**
     * A zero duration is checked before dividing; it shows a toast and returns, keeping the old
     * sampleRate. The file's bytes are then read in full into realSampleData.
     */
    @Throws(IOException::class)
    fun setSample(file: File) {
        SampleDataHelper.getSampleFrom(context, Uri.fromFile(file)) {
            sample = it
            if (getDurationOfSongFileInSeconds(file) == 0L) {
                Toast.makeText(
                    context,
                    "Your file cannot processed right now, Try again with another file",
                    Toast.LENGTH_SHORT
                ).show()
                return@getSampleFrom
            }
            sampleRate = sample!!.size / getDurationOfSongFileInSeconds(file).toInt()
        }
        realSampleData = FileInputStream(file).readBytes()
    }

    /**
     * The min zone runs one thumb width right of minDrag and the max zone one width left of
     * maxDrag; MIN is tested first, so an overlap picks it.
     */
    private fun isThumbTouch(mx: Float) : Thumb? {
        return when {
            mx in minDrag.toFloat()..(minDrag + minThumb.width).toFloat() -> {
                Thumb.MIN
            }
            mx in (maxDrag - maxThumb.width).toFloat()..maxDrag.toFloat() -> {
                Thumb.MAX
            }
            else -> {
                null
            }
        }
    }

    /**
     * Touch only records state and invalidates; onDraw does the scrolling and the drawing.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (!isEnabled) return false

        when(event?.action ?: return true) {
            MotionEvent.ACTION_DOWN -> {
                // A new down while a thumb is still held goes to the default handler and does not
                // restart the gesture.
                if (thumb != null) {
                    return super.onTouchEvent(event)
                }
                // Keeps the id of the last pointer; later moves look it up by id because pointer
                // indexes can change.
                activePointerId = event.getPointerId(event.pointerCount - 1)
                pointerIndex = event.findPointerIndex(activePointerId)
                downMotionX = event.getX(pointerIndex)
                thumb = isThumbTouch(downMotionX)

                listener?.stopAudioWhenTouchDown()
                if (thumb == null) {
                    Log.i("Trim", "X: $downMotionX, minDrag: $minDrag, maxDrag: $maxDrag")
                    // Scrolling starts from the touch point, so the first move measures from here.
                    prevScrollPos = downMotionX
                } else {
                    Log.i("Trim", "thumb: $thumb")
                }
            }
            MotionEvent.ACTION_MOVE -> {
                progressState = ProgressState.STOPPED
                pointerIndex = event.findPointerIndex(activePointerId)
                // The tracked pointer is gone from this event, so it is left to the default
                // handling.
                if (pointerIndex == -1) return super.onTouchEvent(event)
                val x = event.getX(pointerIndex)

                if (thumb != null) {
                    // A thumb moves only once the finger is past the system touch slop from the
                    // down point.
                    if (abs(x - downMotionX) > scaledTouchSlop) {
                        when (thumb) {
                            Thumb.MIN -> {
                                // With a 28 px gap, x 10 gives 28; with maxDrag 600, x 580 gives
                                // 550.
                                minDrag = when {
                                    x.toInt() <= minDistancePaddingThumb -> minDistancePaddingThumb
                                    x.toInt() >= maxDrag - 50 -> maxDrag - 50
                                    else -> x.toInt()
                                }
                                Log.i("Trim", "Moved, minDrag: $minDrag")
                                // Both offsets are recomputed, so the byte range always matches
                                // the current thumb pixels.
                                minPosOfAudioToPlay = minDrag.toLong() * selectedRealSampleData.size / measuredWidth
                                maxPosOfAudioToPlay = maxDrag.toLong() * selectedRealSampleData.size / measuredWidth
                                invalidate()
                            }
                            Thumb.MAX -> {
                                maxDrag = when {
                                    // Capped at width minus the edge gap and held at least 50 px
                                    // right of minDrag.
                                    x.toInt() >= measuredWidth - minDistancePaddingThumb -> measuredWidth - minDistancePaddingThumb
                                    x.toInt() <= minDrag + 50 -> minDrag + 50
                                    else -> x.toInt()
                                }
                                Log.i("Trim", "Moved, maxDrag: $maxDrag")
                                minPosOfAudioToPlay = minDrag.toLong() * selectedRealSampleData.size / measuredWidth
                                maxPosOfAudioToPlay = maxDrag.toLong() * selectedRealSampleData.size / measuredWidth
                                invalidate()
                            }
                            null -> {}
                        }
                    }
                } else {
                    // Only the finger position is stored; onDraw turns it into a window shift.
                    scrollPos = x
                    Log.i("Scroll", "scrollPos: $scrollPos, prevScrollPos: $prevScrollPos")
                    invalidate()
                }
            }
            // Sends the bytes between the two offsets and clears thumb, so the next down hit-tests
            // again.
            MotionEvent.ACTION_UP -> {
                listener?.playAmountOfAudio(
                    selectedRealSampleData.slice(
                        minPosOfAudioToPlay.toInt() until maxPosOfAudioToPlay.toInt()
                    ).toByteArray()
                )
                thumb = null
            }
            MotionEvent.ACTION_CANCEL -> {
                thumb = null
            }
        }

        return true
    }

    override fun onDragEvent(event: DragEvent?): Boolean {
        return super.onDragEvent(event)
    }

    /**
     * Computes the window, shifts it by any scroll, maps it onto raw bytes, and then draws the
     * bars and the thumbs.
     */
    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        sample?.let { sample ->
            val screenWidth = measuredWidth
            // About nine seconds of waveform; sampleRate 150 shows 1350 samples. A shorter sample
            // is shown whole, and the thumbs may then reach the edges.
            numberOfSampleShows = sampleRate * 9
            if (numberOfSampleShows > sample.size) {
                numberOfSampleShows = sample.size
                minDistancePaddingThumb = 0
            }
            totalWaveWidth = measuredWidth.toFloat() / numberOfSampleShows

            // The first draw shows the window from index 0.
            if (!assigned) {
                posEndOfSampleShow = numberOfSampleShows
            } else {
                if (thumb == null) {
                    // The shift is measured from the last scroll position. Its
                    // width in pixels is scaled to samples. For example, 100 px on a 1000 px view
                    // showing 900 samples moves the window by 90 samples.
                    val deltaSample = (abs(scrollPos - prevScrollPos) / screenWidth * numberOfSampleShows).toInt()
                    // Dragging left moves the window to later samples and dragging right to
                    // earlier ones, the way content follows a finger.
                    if (scrollPos < prevScrollPos) {
                        posEndOfSampleShow += deltaSample
                        posStartOfSampleShow += deltaSample
                    } else if (scrollPos > prevScrollPos) {
                        posEndOfSampleShow -= deltaSample
                        posStartOfSampleShow -= deltaSample
                    }
                    prevScrollPos = scrollPos
                }
            }
            // The start is kept low enough for a full window and the end at least a window past
            // it; size 2000, window 1350 and start 800 give start 650 and end 2000.
            posStartOfSampleShow = posStartOfSampleShow.coerceIn(0, sample.size - numberOfSampleShows)
            posEndOfSampleShow = posEndOfSampleShow.coerceIn(posStartOfSampleShow + numberOfSampleShows, sample.size)
            Log.i("Pos", "posStart: $posStartOfSampleShow, posEnd: $posEndOfSampleShow")

            val visibleSamples = sample.slice(posStartOfSampleShow until posEndOfSampleShow).toIntArray()
            val realData = realSampleData
            if (realData != null) {
                selectedRealSampleData.apply {
                    clear()
                    // The byte range is taken in the same proportion as the sample range; start
                    // 650 of 2000 samples in a 100000 byte file maps to byte 32500.
                    val startByte = (posStartOfSampleShow.toFloat() / sample.size.toFloat() * realData.size.toFloat())
                    val endByte = (posEndOfSampleShow.toFloat() / sample.size.toFloat() * realData.size.toFloat())
                    Log.i("Sample", "Real pos: start: $startByte, end: $endByte")
                    addAll(realData.slice(startByte.toInt() until endByte.toInt()))
                }
            }
            // With an empty window nothing is drawn, thumbs included, and assigned stays false.
            if (visibleSamples.isEmpty()) return

            canvas.clipRect(paddingLeft,
                paddingTop,
                mCanvasWidth - paddingRight,
                mCanvasHeight - paddingBottom)
            // Samples per bar slot; with no padding the slot count is about numberOfSampleShows,
            // so this is near 1.
            var compress = (visibleSamples.size / (availableWidth / totalWaveWidth))

            var left = paddingLeft + wavePaddingLeft
            val waveCount = (availableWidth / totalWaveWidth).toInt()
            var f = 0
            var scrollX = 0f
            if (visibleProgress > 0f) {
                // share of the whole duration that is visible at once
                val progressWave = visibleProgress / maxProgress
                // how many gaps and waves can display on view
                f = waveCount + 1
                // 1 when f is even and 0 when odd; it adds a half-bar offset to the start for even
                // counts.
                val remain = (f + 1) % 2
                compress *= progressWave

                // left is start padding of this view, shifted so that the progress position
                // is located in the center of the view and the waves scroll along with progress
                left +=
                    0.5f * availableWidth % totalWaveWidth + (remain * 0.5f * totalWaveWidth - totalWaveWidth) - (remain * visibleProgress / f * 0.5f + progress) % ((visibleProgress / f)) / (visibleProgress / f) * totalWaveWidth
                // First bar index, so that progress falls mid-view; f 100, progress 30 and
                // visibleProgress 60 give 50 - 50 - 1 = -1.
                f = (f * progress / visibleProgress - f / 2f).roundToInt() - 1
                // In centred mode the progress color always ends at the middle of the view.
                scrollX = availableWidth * 0.5f
            } else {
                if (assigned) {
                    // Linear between the thumbs; minDrag 100, maxDrag 900 and progress 25 of 100
                    // give 300.
                    scrollX = (maxDrag - minDrag) * progress / maxProgress + minDrag
                }
            }

            // Three more bars are drawn than fit. Indexes outside visibleSamples are drawn at
            // waveMinHeight.
            val count = f + waveCount + 3
            while (f < count) {
                // Steps through visibleSamples at compress samples per bar.
                val index = floor(f * compress).roundToInt()
                // Height is the sample's share of mMaxValue times the height left after wave
                // paddings; a zero peak gives 0 and avoids dividing by it.
                val lineDistances =
                    if (index < 0 || index >= visibleSamples.size || mMaxValue == 0) 0f else (availableHeight - wavePaddingTop - wavePaddingBottom) * (visibleSamples[index] / mMaxValue.toFloat())
                // Short bars are raised to waveMinHeight, so quiet parts still show.
                val height = if (lineDistances < waveMinHeight) waveMinHeight else lineDistances
                val top = when (waveGravity) {
                    WaveGravity.TOP -> paddingTop + wavePaddingTop
                    WaveGravity.CENTER -> (paddingTop + wavePaddingTop + availableHeight) / 2f - height / 2f
                    WaveGravity.BOTTOM -> mCanvasHeight - paddingBottom - wavePaddingBottom - height
                }
                // wave rect with its top-left corner at (left, top)
                mWaveRect.set(left, top, left + totalWaveWidth, top + height)

                // The bar under the min thumb's left edge is painted through the progress bitmap:
                // background up to the thumb's right side, progress color up to scrollX, then
                // background past maxDrag. This lets one bar show both colors.
                if (mWaveRect.contains(
                        minDrag.toFloat(),
                        mWaveRect.centerY()
                    )
                ) {
                    val progressCanvas = mProgressCanvas
                    progressCanvas.setBitmap(progressBitmap)
                    mWavePaint.color = waveBackgroundColor
                    progressCanvas.drawRect(
                        paddingLeft.toFloat(),
                        0f,
                        minDrag.toFloat() + minThumb.width,
                        mWaveRect.bottom,
                        mWavePaint
                    )
                    if (scrollX > minDrag.toFloat() + minThumb.width) {
                        mWavePaint.color = waveProgressColor
                        progressCanvas.drawRect(
                            minDrag.toFloat() + minThumb.width,
                            0f,
                            scrollX,
                            mWaveRect.bottom,
                            mWavePaint
                        )
                    }
                    mWavePaint.color = waveBackgroundColor
                    progressCanvas.drawRect(
                        scrollX,
                        0f,
                        maxDrag + totalWaveWidth,
                        mWaveRect.bottom,
                        mWavePaint
                    )
                    mWavePaint.shader = progressShader
                } else if (minDrag.toFloat() <= mWaveRect.right && mWaveRect.right <= scrollX) {
                    mWavePaint.color = waveProgressColor
                    mWavePaint.shader = null // remove shader
                } else {
                    mWavePaint.color = waveBackgroundColor
                    mWavePaint.shader = null // remove shader
                }
                canvas.drawRoundRect(mWaveRect, waveCornerRadius, waveCornerRadius, mWavePaint)
                // The next bar starts one gap after this one.
                left = mWaveRect.right + waveGap
                f++
            }

            // The first draw places the thumbs, for example 28 and 972 on a 1000 px view with a 28
            // px gap, and sends the first selection.
            if (!assigned) {
                minDrag = minDistancePaddingThumb
                maxDrag = screenWidth - minDistancePaddingThumb
                minPosOfAudioToPlay = minDistancePaddingThumb * selectedRealSampleData.size / measuredWidth.toLong()
                maxPosOfAudioToPlay = (maxDrag.toFloat() / measuredWidth * selectedRealSampleData.size).toLong()
                listener?.playAmountOfAudio(
                    selectedRealSampleData.slice(
                        minPosOfAudioToPlay.toInt() until maxPosOfAudioToPlay.toInt()
                    ).toByteArray()
                )
            }

            // Thumbs are stretched to the full measured height. The max thumb's target rect uses
            // minThumb's width, which matches because both come from the same drawable.
            val miSrc = Rect(0, 0, minThumb.width, minThumb.height)
            val miDst = Rect(minDrag, 0, minDrag + minThumb.width, measuredHeight)

            val maSrc = Rect(0, 0, maxThumb.width, maxThumb.height)
            val maDst = Rect(maxDrag - minThumb.width, 0, maxDrag, measuredHeight)

            canvas.drawBitmap(minThumb, miSrc, miDst, null)
            canvas.drawBitmap(maxThumb, maSrc, maDst, null)

            // From here on, draws apply scroll shifts instead of resetting the window and thumbs.
            assigned = true
        }

    }


    /**
     * Height is the thumb bitmap's height, or less if the parent's spec is smaller; width is
     * whatever size the spec gives.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val minh = minThumb.height
        var measureHeight = minh
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            measureHeight = min(minh, MeasureSpec.getSize(heightMeasureSpec))
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), measureHeight)
    }

    /**
     * Records the canvas size and recreates the progress bitmap and its clamped shader at the
     * padded size; onDraw needs both.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        mCanvasWidth = w
        mCanvasHeight = h

        progressBitmap =
            Bitmap.createBitmap(availableWidth, availableHeight, Bitmap.Config.ARGB_8888)
        progressShader = BitmapShader(progressBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
    }

    /**
     * Loads icon_thumb and turns it into a bitmap.
     */
    private fun getDrawableThumb(): Bitmap {
        val drawable =
            ResourcesCompat.getDrawable(resources, R.drawable.icon_thumb, null)!!
        return drawable.toBitmap()
    }
}
