/*
 * Renders one trending-song row in two states. With a TrendingItem it fills in the generate count,
 * song name, artist name and thumbnail. Without one it shows a shimmering placeholder and disables
 * the generate button. initView chooses the state, and addEvent sends taps on both the button and
 * the whole row to the same callback, which fires only when an item is present.
 */
package com.brinedor.aimusic.ui.groupie_item

import android.annotation.SuppressLint
import com.example.aimusic.R
import com.example.aimusic.databinding.LayoutTrendingItemBinding
import com.facebook.shimmer.Shimmer
import com.brinedor.aimusic.data.dto.trending_item.TrendingItem
import com.brinedor.aimusic.ui.base.BaseItem
import com.brinedor.aimusic.utils.color.color
import com.brinedor.aimusic.utils.view.loadImageWithGlideAndListener
import com.brinedor.aimusic.utils.view.setGradientText
import android.view.View

class TrendingGroupieItem(
    private val trendingItem: TrendingItem? = null,
    private var handleItemTrendingClick: (TrendingItem) -> Unit = {},
) : BaseItem<LayoutTrendingItemBinding>(R.layout.layout_trending_item) {
    // The suppression covers the count-plus-label text built by string concatenation below.
    @SuppressLint("SetTextI18n")
    private fun bindView(
        trendingItem: TrendingItem
    ) {

        binding?.apply {
            // Stopping and hiding the shimmer clears any placeholder animation that
            // showLoadingView may have started on this layout.
            shimmerLayout.stopShimmer()
            shimmerLayout.hideShimmer()
            // This re-enables the button that showLoadingView disables.
            btnGenerate.isEnabled = true
            // A viewGen of 120 produces "120 " followed by the localized generate string.
            txtGenerate.text = "${trendingItem.viewGen} ${txtGenerate.context?.getString(R.string.generate)}"
            txtGenerate.isSelected = true
            // The text is painted with a two-colour gradient built from these hex strings by the
            // color extension.
            txtGenerate.setGradientText(intArrayOf("#F79808".color(), "#EDBB0B".color()))
            btnGenerate.text = context?.getString(R.string.generate)
            txtSongNameTrending.text = trendingItem.nameSong
            txtArtistNameTrending.text = trendingItem.nameSinger
            // The thumbnail value is converted with toString before it is handed to the image
            // loader.
            imgTrendingModel.loadImageWithGlideAndListener(trendingItem.thumbnailModel.toString())
        }
    }

    // This is the placeholder state used when no TrendingItem was supplied, and the button stays
    // disabled until bindView runs.
    private fun showLoadingView() {
        binding?.apply {
            shimmerLayout.apply {
                setShimmer(Shimmer.AlphaHighlightBuilder().build())
                startShimmer()
            }
            btnGenerate.isEnabled = false
        }
    }

    override fun addEvent() {
        super.addEvent()
        binding?.apply {
            btnGenerate.setOnClickListener {
                // When there is no item (the placeholder row), taps are ignored and the callback
                // is not invoked.
                trendingItem?.let {
                    handleItemTrendingClick(it)
                }
            }
            root.setOnClickListener {
                trendingItem?.let {
                    handleItemTrendingClick(it)
                }
            }
        }
    }
    override fun initView() {
        super.initView()
        if(trendingItem!=null) {
            bindView(trendingItem)
        }
        else{
            showLoadingView()
        }
    }


    override fun initializeViewBinding(view: View): LayoutTrendingItemBinding = LayoutTrendingItemBinding.bind(view)
}
