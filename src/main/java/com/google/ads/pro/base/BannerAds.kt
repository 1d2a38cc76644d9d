/*
 * Adds banner-specific pieces on top of BaseAds: a stored load time, no-op resume, pause and
 * destroy hooks, and a shimmer placeholder. enableShimmer builds a colour-highlight shimmer,
 * inflates a placeholder layout into it, starts it and posts it into the given container. The
 * isEnableShimmer flag blocks a second call until that post has run.
 */
package com.google.ads.pro.base

import android.app.Activity
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.brinedor.proxads.R

@Keep
abstract class BannerAds<T> protected constructor(
    activity: Activity,
    protected var container: FrameLayout?,
    adsId: String
) : BaseAds<T>(activity, adsId) {

    /**
     * Stored and returned only through the accessors below.
     */
    private var timeLoadAds: Long = 0
    private var isEnableShimmer = false
    protected var shimmer: ShimmerFrameLayout? = null
    open fun resumeAds() {}

    open fun pauseAds() {}

    open fun destroyAds() {}

    fun getTimeLoadAds(): Long {
        return timeLoadAds
    }

    fun setTimeLoadAds(value: Long) {
        timeLoadAds = value
    }

    fun enableShimmer(
        container: FrameLayout?,
        shimmerLayoutId: Int = R.layout.shimmer_banner,
        @ColorRes shimmerBaseColor: Int = R.color.shimmer_base_color,
        @ColorRes shimmerHighlightColor: Int = R.color.shimmer_highlight_color
    ) {
        // The container parameter shadows the container property, so the shimmer goes only into
        // the view passed here. The flag turns repeat calls into no-ops until the pending post
        // finishes.
        if (isEnableShimmer) return
        val durationShimmer = 1500L
        val delayShimmer = 500L
        val maskShimmerAlpha = 0.6f
        isEnableShimmer = true
        with(Shimmer.ColorHighlightBuilder()) {
            setBaseColor(ContextCompat.getColor(activity, shimmerBaseColor))
            setHighlightColor(ContextCompat.getColor(activity, shimmerHighlightColor))
            setDuration(durationShimmer)
            setRepeatDelay(delayShimmer)
            setHighlightAlpha(maskShimmerAlpha)
        }.build().apply {
            shimmer = ShimmerFrameLayout(activity)
            shimmer?.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT
            )
            activity.layoutInflater.inflate(shimmerLayoutId, shimmer)
            shimmer?.setShimmer(this)
            shimmer?.startShimmer()
            // apply is inline, so this return leaves enableShimmer itself. It first resets the
            // flag so a later call can retry, and the shimmer stays built and running but
            // unattached.
            if (container == null) {
                isEnableShimmer = false
                return
            }
            container.post {
                container.addView(shimmer)
                isEnableShimmer = false
            }
        }
    }

}
