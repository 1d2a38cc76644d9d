/*
 * Builds Groupie items for video suggestions. An item shows a shimmering placeholder while it has
 * no video and shows the video's details once it has one. The adapter holds shared state, the last
 * clicked video and its row binding. Item click handlers read and write that state so that only
 * one row at a time shows the resume icon. Each callback gets the video and a flag: true when a
 * different video was picked, false when the same video was toggled. resetBinding clears the
 * shared state. Items are inner classes, so they are made through createYoutubeVideoGroupieItem on
 * an adapter instance.
 */
package com.brinedor.aimusic.adapter

import android.annotation.SuppressLint
import android.view.View
import com.example.aimusic.R
import com.example.aimusic.databinding.ItemSongSuggestBinding
import com.facebook.shimmer.Shimmer
import com.brinedor.aimusic.ui.base.BaseItem
import com.brinedor.aimusic.utils.extractor.YoutubeVideo
import com.brinedor.aimusic.utils.number.convertToViews
import com.brinedor.aimusic.utils.others.logInfo
import com.brinedor.aimusic.utils.view.loadImageWithGlideAndListener
import com.xwray.groupie.GroupieAdapter

class YoutubeVideoAdapter : GroupieAdapter() {

    /**
     * This points at the last clicked row's views so their icon can be set back to pause when
     * another row is clicked.
     */
    private var lastClickedItemBinding: ItemSongSuggestBinding? = null
    /**
     * Each item compares its own video with this value using ==.
     */
    private var lastClickedVideo : YoutubeVideo? = null

    fun createYoutubeVideoGroupieItem(
        video: YoutubeVideo? = null,
        onVideoClick: (YoutubeVideo?, Boolean) -> Unit = { _, _ -> },
        onImgPlayClick: (YoutubeVideo?, Boolean) -> Unit = { _, _ -> }
    ): YoutubeVideoGroupieItem {
        return YoutubeVideoGroupieItem(video, onVideoClick, onImgPlayClick)
    }

    /**
     * Clears the shared selection, so the next click on any row counts as a new video and reports
     * true.
     */
    fun resetBinding() {
        lastClickedItemBinding = null
        lastClickedVideo = null
    }

    inner class YoutubeVideoGroupieItem(
        private val video: YoutubeVideo? = null,
        private var onVideoClick: (YoutubeVideo?, Boolean) -> Unit = { _, _ -> },
        private var onImgPlayClick: (YoutubeVideo?, Boolean) -> Unit = { _, _ -> }
    ): BaseItem<ItemSongSuggestBinding>(R.layout.item_song_suggest){

        val youtubeVideo: YoutubeVideo?
            get() = video
        // Kept per item, so it only stays meaningful while this item's video is the last clicked
        // one.
        private var isPlaying = false

        private fun bindView(video: YoutubeVideo?) {
            binding?.apply {
                tvTitle.text = video?.title
                tViewCount.text = video?.views.toString().convertToViews()
                tvVideoLength.text = video?.duration.toString()
                ivDemoVideo.loadImageWithGlideAndListener(video?.thumbnails?.firstOrNull().toString(), R.drawable.icon_app_test)
                rootContent.setOnClickListener{
                    // A second click on the same video toggles play and pause and reports false;
                    // a click on another video reports true.
                    if(lastClickedVideo == video){
                        // Example: the first click on a video sets isPlaying to true. A second
                        // click flips it to false and shows the pause icon. A third click flips it
                        // back to true.
                        isPlaying = !isPlaying
                        this.ivPlayMusic.setImageResource(if(isPlaying) R.drawable.ic_resume_v201 else R.drawable.ic_pause_v201)
                        onVideoClick(video, false)
                    } else{
                        // The old row is set to pause before this row is marked, so two resume
                        // icons are never shown together.
                        lastClickedItemBinding?.ivPlayMusic?.setImageResource(R.drawable.ic_pause_v201)
                        this.ivPlayMusic.setImageResource(R.drawable.ic_resume_v201)
                        onVideoClick(video, true)
                        // Only on a new video does this row become the shared selection and start
                        // from playing.
                        lastClickedItemBinding = this
                        lastClickedVideo = video
                        isPlaying = true
                    }
                }
                // On rebind, only the last clicked video gets the resume icon while it plays, and
                // its row becomes the last clicked one; every other row gets the pause icon.
                ivPlayMusic.setImageResource(if(lastClickedVideo != video || !isPlaying) R.drawable.ic_pause_v201 else R.drawable.ic_resume_v201)
                if (lastClickedVideo == video) lastClickedItemBinding = this
                // The play icon follows the same toggle rules as the row click. It shares
                // isPlaying and the adapter state with it but reports through onImgPlayClick.
                ivPlayMusic.setOnClickListener{
                    if(lastClickedVideo == video){
                        isPlaying = !isPlaying
                        this.ivPlayMusic.setImageResource(if(isPlaying) R.drawable.ic_resume_v201 else R.drawable.ic_pause_v201)
                        onImgPlayClick(video, false)
                    } else{
                        lastClickedItemBinding?.ivPlayMusic?.setImageResource(R.drawable.ic_pause_v201)
                        this.ivPlayMusic.setImageResource(R.drawable.ic_resume_v201)
                        onImgPlayClick(video, true)
                        lastClickedItemBinding = this
                        lastClickedVideo = video
                        isPlaying = true
                    }
                }
            }
        }

        // This undoes showLoadingView. It removes the shimmer and turns clicks back on, which a
        // recycled placeholder row needs once it gets a video.
        private fun hideLoadingView() {
            binding?.apply {
                shimmerLayout.hideShimmer()
                shimmerLayout.stopShimmer()
                shimmerLayout.setShimmer(null)
                ivPlayMusic.isEnabled = true
                rootContent.isEnabled = true
            }
        }

        @SuppressLint("SetTextI18n")
        private fun showLoadingView() {
            binding?.apply {
                // The guard keeps a rebind from restarting a shimmer that is already showing.
                if (!shimmerLayout.isShimmerVisible) {
                    shimmerLayout.setShimmer(Shimmer.AlphaHighlightBuilder().build())
                    shimmerLayout.showShimmer(true)
                }
                // Clicks stay off while there is no video, so no callback receives a null video
                // from a placeholder.
                ivPlayMusic.isEnabled = false
                ivDemoVideo.setImageResource(R.drawable.ic_suggest_demo)
                tvTitle.text = "Loading"
                tViewCount.text = "Loading"
                tvVideoLength.text = "Loading"
                rootContent.isEnabled = false
            }
        }

        // A non-null video hides the loading state and then binds the data. A null video shows the
        // placeholder and leaves the click handlers unset.
        override fun initView() {
            super.initView()
            video?.let {video ->
                hideLoadingView()
                bindView(video)
                this@YoutubeVideoAdapter.logInfo("bind View Video")
            }?:run {
                showLoadingView()
                this@YoutubeVideoAdapter.logInfo("Show Loading View")
            }
        }

        // The binding is created from the already inflated item_song_suggest view given by
        // BaseItem.
        override fun initializeViewBinding(view: View) = ItemSongSuggestBinding.bind(view)

    }

}
