/*
 * Shows a native ad inside a list row, loading it with the given ad id when the row is attached to
 * the window and destroying it when the row is detached, so each reattach loads a new ad. Taps on
 * the row root run the onClick callback.
 */
package com.brinedor.aimusic.ui.groupie_item

import android.app.Activity
import android.view.View
import com.example.aimusic.R
import com.example.aimusic.databinding.LayoutNativeGroupieItemBinding
import com.google.ads.pro.base.NativeAds
import com.brinedor.aimusic.ui.base.BaseItem
import com.brinedor.aimusic.utils.ads.showNativeAds as showNativeAdsExt
import com.xwray.groupie.viewbinding.GroupieViewHolder

class NativeGroupieItem(private val activity: Activity, private val idNativeAds: String, private var onClick: () -> Unit = {}) : BaseItem<LayoutNativeGroupieItemBinding>(R.layout.layout_native_groupie_item) {

    private var nativeAds: NativeAds<*>? = null

    override fun initView() {
        super.initView()
        binding?.root?.setOnClickListener {
            onClick()
        }
    }
    
    override fun initializeViewBinding(view: View): LayoutNativeGroupieItemBinding {
        return LayoutNativeGroupieItemBinding.bind(view)
    }

    override fun onViewAttachedToWindow(viewHolder: GroupieViewHolder<LayoutNativeGroupieItemBinding>) {
        super.onViewAttachedToWindow(viewHolder)
        // The null check stops a second load while an ad from an earlier attach is still held.
        if(nativeAds == null){
            showNativeAds()
        }
    }

    override fun onViewDetachedFromWindow(viewHolder: GroupieViewHolder<LayoutNativeGroupieItemBinding>) {
        super.onViewDetachedFromWindow(viewHolder)
        nativeAds?.destroyAds()
        nativeAds = null
    }

    private fun showNativeAds() {
        // With no binding the reference stays null, and the next attach tries again.
        nativeAds = binding?.root?.let { activity.showNativeAdsExt(idNativeAds, it) }
    }

}
