/*
 * Adds native-ad support to BaseAds: the layout resource used for the ad, a stored load-start time
 * and a shimmer placeholder. enableShimmer inflates that same ad layout inside a
 * ShimmerFrameLayout and blanks its known ad views so only flat placeholder blocks shimmer. It
 * then posts the shimmer into the current container. The isEnableShimmer flag ignores repeat calls
 * until that post runs or no container is found.
 */
package com.google.ads.pro.base

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Keep
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.brinedor.proxads.R

@Keep
abstract class NativeAds<T> protected constructor(
    activity: Activity,
    protected var container: FrameLayout?,
    @LayoutRes layoutAdId: Int,
    adsId: String
) : BaseAds<T>(activity, adsId) {

    /**
     * Stored and read only through the protected accessors below, for subclasses.
     */
    private var timeStartLoadAds: Long = 0
    @LayoutRes
    private var layoutAdId: Int = 0
    private var isEnableShimmer = false
    protected var shimmer: ShimmerFrameLayout? = null

    init {
        this.layoutAdId = layoutAdId
    }

    protected fun getTimeStartLoadAds(): Long {
        return timeStartLoadAds
    }

    protected fun setTimeStartLoadAds(value: Long) {
        timeStartLoadAds = value
    }

    open fun destroyAds() {}

    fun enableShimmer() {
        if (isEnableShimmer) return
        val durationShimmer = 1500L
        val delayShimmer = 500L
        val maskShimmerAlpha = 0.6f
        isEnableShimmer = true
        // Uses an alpha highlight clipped to the child views, sweeping for 1500 ms, pausing 500 ms
        // between repeats, at 0.6 highlight alpha.
        with(Shimmer.AlphaHighlightBuilder()) {
            setClipToChildren(true)
            setDuration(durationShimmer)
            setRepeatDelay(delayShimmer)
            setHighlightAlpha(maskShimmerAlpha)
        }.build().apply {
            shimmer = ShimmerFrameLayout(activity)
            shimmer?.id = View.generateViewId()
            shimmer?.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            layoutAdId.let { id ->
                val rootViewShimmer = activity.layoutInflater.inflate(id, shimmer)
                rootViewShimmer.setBackgroundResource(R.drawable.bg_ads)
                // Blank out the ad views so that only the shimmer placeholders remain visible
                runCatching {
                    rootViewShimmer.findViewById<TextView>(R.id.ic_ad).apply {
                        text = ""
                        setBackgroundResource(R.color.lightTransparent)
                    }
                }
                runCatching {
                    rootViewShimmer.findViewById<TextView>(R.id.ad_headline).apply {
                        text = ""
                        setBackgroundResource(R.color.lightTransparent)
                    }
                }
                runCatching {
                    rootViewShimmer.findViewById<TextView>(R.id.ad_body).apply {
                        text = ""
                        setBackgroundResource(R.color.lightTransparent)
                    }
                }
                runCatching {
                    rootViewShimmer.findViewById<TextView>(R.id.ad_advertiser).apply {
                        text = ""
                        setBackgroundResource(R.color.lightTransparent)
                    }
                }
                runCatching {
                    rootViewShimmer.findViewById<ImageView>(R.id.ad_app_icon)
                        .setBackgroundResource(R.color.lightTransparent)
                }
                runCatching {
                    rootViewShimmer.findViewById<FrameLayout>(R.id.ad_media)
                        .setBackgroundResource(R.color.lightTransparent)
                }
                runCatching {
                    rootViewShimmer.findViewById<FrameLayout>(R.id.ad_options_view)
                        .setBackgroundResource(R.color.lightTransparent)
                }
                runCatching {
                    rootViewShimmer.findViewById<Button>(R.id.ad_call_to_action).apply {
                        setBackgroundResource(R.color.lightTransparent)
                        // Removing the tint keeps a themed button tint from recolouring the
                        // placeholder background.
                        backgroundTintList = null
                        text = ""
                    }
                }
            }
            shimmer?.setShimmer(this)
            shimmer?.startShimmer()
            // The container property is read again when the posted block runs. If it became null
            // by then, nothing is added, but the flag is still reset.
            container?.let {
                it.post {
                    container?.addView(shimmer)
                    isEnableShimmer = false
                }
            } ?: apply {
                isEnableShimmer = false
            }
        }
    }
}
