/*
 * Renders one library entry as a list row that is either a finished track or an in-progress
 * generation card, switching between two sibling layouts by hiding one and showing the other. A
 * full bind picks the layout from the item's progress and then registers a progress observer with
 * the row position, so later updates can arrive as payloads. Payload binds reuse the bound views:
 * below 99 only the remaining-time text changes, otherwise the row is rebuilt as finished. User
 * actions go to the constructor callbacks with the item.
 */
package com.brinedor.aimusic.ui.groupie_item

import android.view.View
import com.example.aimusic.R
import com.example.aimusic.databinding.LayoutLibraryItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.brinedor.aimusic.data.dto.library.LibraryItem
import com.brinedor.aimusic.ui.base.BaseItem
import com.google.ads.pro.utils.logFirebaseEvent
import com.brinedor.aimusic.utils.extractor.getAlbumArtOfSong
import com.brinedor.aimusic.utils.number.toTimeDuration
import com.brinedor.aimusic.utils.view.toGone
import com.brinedor.aimusic.utils.view.toInvisible
import com.brinedor.aimusic.utils.view.toVisible
import com.xwray.groupie.viewbinding.GroupieViewHolder

/**
 * Callbacks default to no-ops, so a row built without them shows its buttons but does nothing when
 * tapped.
 */
class LibraryItemView(
    private var handleShareSocialAppsEvent: (LibraryItem, List<String>) -> Unit = { _, _ -> },
    private var handlePlay: (LibraryItem) -> Unit = {},
    private val libraryItem: LibraryItem,
    private val registerObserverProgress: (LibraryItem, Int) -> Unit = { _, _ -> },
    private var handleDelete: (LibraryItem) -> Unit = {},
) : BaseItem<LayoutLibraryItemBinding>(R.layout.layout_library_item) {

    // Builds the finished row and wires the play, delete and share clicks; it can run again on the
    // same views from a payload, and each run replaces the earlier listeners.
    private fun bindView(item: LibraryItem) {
        binding!!.apply {
            layoutLibraryItemGenerating.root.toGone()
            layoutLibraryItem.toVisible()
            with(itemLayout) {
                txtCoverName.text = item.name
                txtCoverArtist.text = item.artist

                // Local files get their embedded album art, remote ones load the URL directly
                Glide.with(root)
                    .load(if (item.thumbUrl.startsWith("/storage")) {
                        getAlbumArtOfSong(item.thumbUrl)
                    } else item.thumbUrl)
                    .error(item.thumbRes).into(imgCoverAudio)

                txtTimeRemaining.toInvisible()
                progressBar.toGone()
                tvPlay.setOnClickListener {
                    handlePlay(item)
                }
            }
            root.setOnClickListener {
                handlePlay(item)
            }
            // The row's menu button asks to delete the finished item.
            imgThreeDots.setOnClickListener { handleDelete(item) }
            with(shareLayout) {
                txtOthers.isSelected = true
                txtFacebook.isSelected = true
                txtInstagram.isSelected = true
                txtTiktok.isSelected = true
                txtMessenger.isSelected = true

                // Each share target passes the package names of its app, with TikTok under two
                // names; the Others button passes an empty list, naming no app.
                tiktokLayout.setOnClickListener {
                    handleShareSocialAppsEvent(item, listOf("com.ss.android.ugc.trill", "com.zhiliaoapp.musically"))
                }
                instagramLayout.setOnClickListener {
                    handleShareSocialAppsEvent(item, listOf("com.instagram.android"))
                }
                messengerLayout.setOnClickListener {
                    handleShareSocialAppsEvent(item, listOf("com.facebook.orca"))
                }
                facebookLayout.setOnClickListener {
                    handleShareSocialAppsEvent(item, listOf("com.facebook.katana"))
                }
                othersLayout.setOnClickListener {
                    handleShareSocialAppsEvent(item, listOf())
                }
            }

        }
    }

    private fun bindViewProgressTransferring(item: LibraryItem) {
        binding?.apply {
            layoutLibraryItem.toGone()
            layoutLibraryItemGenerating.root.toVisible()
            with(layoutLibraryItemGenerating) {
                txtTitle.text = item.name
                txtArtist.text = item.artist
                Glide.with(this@apply.root)
                    .load(item.thumbUrl.ifEmpty { item.thumbRes })
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imgModel)
                // Remaining time is the part of timeProcessing not yet done, with progress read as
                // a percentage: timeProcessing 200 at progress 25 gives 200 - 200 × 0.25 = 150.
                txtTimeRemaining.text = (item.timeProcessing - item.timeProcessing * (item.progress / 100)).toLong().toTimeDuration(false)
                root.setOnClickListener {
                    logFirebaseEvent("Library_Click_Noti")
                }
            }
        }
    }

    private fun setProgressTransferChange(
        item: LibraryItem,
    ) {
        binding?.apply {
            layoutLibraryItemGenerating?.apply {
                // Only the countdown is refreshed; the layouts are not switched, so this relies on
                // an earlier full bind having shown the generating card.
                txtTimeRemaining.text = (item.timeProcessing - item.timeProcessing * (item.progress / 100)).toLong().toTimeDuration(false)
            }
        }
    }

    override fun initializeViewBinding(view: View): LayoutLibraryItemBinding {
        return LayoutLibraryItemBinding.bind(view)
    }

    override fun bind(viewBinding: LayoutLibraryItemBinding, position: Int) {
        super.bind(viewBinding, position)
        // Progress above 99 counts as finished, so 99.5 shows the finished row while exactly 99
        // still shows the generating card.
        if (libraryItem.progress > 99f) {
            bindView(libraryItem)
        } else {
            bindViewProgressTransferring(libraryItem)
        }
        registerObserverProgress(libraryItem, position)
    }

    override fun bind(viewBinding: LayoutLibraryItemBinding, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            // Only the first payload is read, and it must be a LibraryItem or the cast throws;
            // with no payloads the default full rebind runs.
            val item = payloads[0] as LibraryItem
            if (item.progress < 99f) {
                setProgressTransferChange(item)
            } else {
                bindView(item)
            }
        } else {
            super.bind(viewBinding, position, payloads)
        }
    }

    override fun bind(viewHolder: GroupieViewHolder<LayoutLibraryItemBinding>, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            val item = payloads[0] as LibraryItem
            if (item.progress < 99f) {
                setProgressTransferChange(item)
            } else {
                bindView(item)
            }
        } else {
            super.bind(viewHolder, position, payloads)
        }
    }
}
