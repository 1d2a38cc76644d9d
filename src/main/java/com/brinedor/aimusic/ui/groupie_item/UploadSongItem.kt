/*
 * Shows an upload card that either offers audio and YouTube entry points or lists selected files
 * in a nested RecyclerView. Callers push data through setCoverSongs, setUploadSongs or
 * setArtistAndNameAndThumbOfCover, which store it in fields and call notifyChanged. initView
 * builds a new UploadSongAdapter, and setSongsData copies the stored fields into it.
 * categoryUpload decides what is shown. An empty value keeps the entry layout, "cover" also sets
 * the processing title and cover metadata, and any non-empty value swaps the entry layout for the
 * list.
 */
package com.brinedor.aimusic.ui.groupie_item

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.aimusic.R
import com.example.aimusic.databinding.LayoutUploadSongItemBinding
import com.brinedor.aimusic.adapter.UploadSongAdapter
import com.brinedor.aimusic.ui.base.BaseItem
import com.brinedor.aimusic.utils.view.toGone
import com.brinedor.aimusic.utils.view.toVisible
import android.view.View
import java.io.File
import kotlin.Triple

class UploadSongItem (
    private var navigateAudio:() -> Unit = {},
    private var navigateYoutube:() -> Unit = {},
    private var deleteSongUpload:() -> Unit = {},
):BaseItem<LayoutUploadSongItemBinding>(R.layout.layout_upload_song_item) {
    // This is assigned only in initRecycleView, so setSongsData must not run before it.
    private lateinit var uploadSongAdapter: UploadSongAdapter
    // The setters replace the contents of this list, so the same list instance is always the one
    // handed to the adapter.
    private var songs: MutableList<File> = mutableListOf<File>()
    // This stays empty until setCoverSongs or setUploadSongs runs.
    private var categoryUpload = ""
    private var txtArtist = ""
    private var txtCoverName = ""
    private var thumbUrl = ""
    private  fun initRecycleView() {
        // The adapter's delete callback switches back to the entry layout and then notifies the
        // owner. It leaves songs and categoryUpload unchanged.
        uploadSongAdapter = UploadSongAdapter {
            binding?.audioYoutubeLayout?.toVisible()
            binding?.uploadSongsRV?.toGone()
            deleteSongUpload()
        }
        binding?.uploadSongsRV?.apply {
            adapter = uploadSongAdapter
            layoutManager = LinearLayoutManager(binding!!.root.context)
            // A null animator disables item change animations in the list.
            itemAnimator = null
        }
        // This must run after the adapter is created, because setSongsData writes to
        // uploadSongAdapter.
        setSongsData()
    }

    @SuppressLint("SetTextI18n")
    private fun setSongsData(){
        // With an empty category, no visibility is changed and the entry layout keeps its default
        // state.
        if (categoryUpload.isNotEmpty()){
            // Only "cover" sets the processing title and pushes the cover name, artist and
            // thumbnail into the adapter.
            if (categoryUpload == "cover"){
                binding?.txtUploadSongTitle?.text =
                    binding?.root?.context?.getString(R.string.cover_in_processing)
                uploadSongAdapter.txtCoverName = txtCoverName
                uploadSongAdapter.txtCoverArtist = txtArtist
                uploadSongAdapter.thumbUrl = thumbUrl
            }
            binding?.audioYoutubeLayout?.toGone()
            binding?.uploadSongsRV?.toVisible()
            uploadSongAdapter.setUploadSongs(songs)
            uploadSongAdapter.categoryUpload = categoryUpload
        }
    }

    override fun addEvent() {
        binding?.audioCardView?.setOnClickListener {
            navigateAudio()
        }
        binding?.ytbCardView?.setOnClickListener {
            navigateYoutube()
        }
    }

    override fun initView() {
        super.initView()
        initRecycleView()
    }

    // The Triple is read in this order: first is the artist, second is the cover name, third is
    // the thumbnail URL. The category is not changed here.
    fun setArtistAndNameAndThumbOfCover(artistAndName: Triple<String,String,String>){
        txtArtist = artistAndName.first
        txtCoverName = artistAndName.second
        thumbUrl = artistAndName.third
        notifyChanged()
    }
    // clear followed by addAll replaces the contents while keeping the list instance the adapter
    // holds.
    fun setCoverSongs (songs: List<File>){
        this.songs.clear()
        this.songs.addAll(songs)
        categoryUpload = "cover"
        notifyChanged()
    }
    fun setUploadSongs (songs: List<File>){
        this.songs.clear()
        this.songs.addAll(songs)
        categoryUpload = "upload"
        notifyChanged()
    }
    override fun initializeViewBinding(view: View): LayoutUploadSongItemBinding =
  LayoutUploadSongItemBinding.bind(view)

}
