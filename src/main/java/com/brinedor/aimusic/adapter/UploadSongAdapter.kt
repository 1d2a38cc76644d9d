/*
 * Shows either the songs picked for upload or a single cover-processing card, chosen by
 * categoryUpload. Each public property setter stores its value and rebinds every row, so the
 * category, cover name, artist and thumbnail URL can be set in any order. In "upload" mode each
 * row shows title and artist read from the song file and a close icon that removes that song. When
 * removing a song empties the list, handleUploadSongsEmptyEvent runs instead of a rebind. In any
 * other mode the card shows the cover fields, and its close icon calls the same callback.
 */
package com.brinedor.aimusic.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.aimusic.R
import com.example.aimusic.databinding.LayoutUploadSongCoverItemBinding
import com.brinedor.aimusic.utils.extractor.getArtistOfSong
import com.brinedor.aimusic.utils.extractor.getNameOfSong
import com.brinedor.aimusic.utils.view.loadImageWithGlide
import com.brinedor.aimusic.utils.view.toGone
import com.brinedor.aimusic.utils.view.toVisible
import java.io.File
import java.util.Locale

class UploadSongAdapter(
    private val handleUploadSongsEmptyEvent: () -> Unit = {}
) : RecyclerView.Adapter<UploadSongAdapter.UploadSongViewHolder>() {
    // Filled by setUploadSongs and shrunk by the close icon in bindUploadView.
    private val uploadSongs: MutableList<File> = mutableListOf()
    // "upload" selects per-song rows; any other value, the empty default included, selects the
    // processing card.
    var categoryUpload: String = ""
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var txtCoverName: String = ""
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var txtCoverArtist: String = ""
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var thumbUrl: String = ""
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    // A single row is shown even when there are no songs
    override fun getItemCount(): Int {
        // For example, 0 songs gives 1 row and 3 songs give 3 rows; the processing card needs only
        // that one row.
        return if (uploadSongs.isEmpty()) 1 else uploadSongs.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setUploadSongs(songs: List<File>) {
        // Copies the given songs in, so later changes to the caller's list do not change the rows.
        uploadSongs.clear()
        uploadSongs.addAll(songs)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: UploadSongViewHolder, position: Int) {
        if (categoryUpload == "upload") {
            holder.bindUploadView(uploadSongs[position])
        } else {
            holder.bindCoverProcessingView()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UploadSongViewHolder {
        val itemBinding = LayoutUploadSongCoverItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return UploadSongViewHolder(itemBinding)
    }


    inner class UploadSongViewHolder(private val binding: LayoutUploadSongCoverItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
        fun bindCoverProcessingView(){
            // Both sub-layouts live in one item, so every bind sets the visibility of each one and
            // a recycled holder keeps no state from the other mode.
            binding.uploadSongsLayout.root.toGone()
            binding.coverProcessingLayout.root.toVisible()
            binding.coverProcessingLayout.root.apply {
                isEnabled = false
            }
            // Text comes from the adapter-level properties, whose setters rebind this card
            // whenever they change.
            binding.coverProcessingLayout.txtCoverName.text = txtCoverName
            binding.coverProcessingLayout.txtCoverArtist.text = txtCoverArtist
            binding.coverProcessingLayout.progressBar.toGone()
            binding.coverProcessingLayout.txtTimeRemaining.toGone()
            // thumbUrl is passed to the Glide helper together with a drawable resource.
            binding.coverProcessingLayout.imgCoverAudio.loadImageWithGlide(
                thumbUrl,
                R.drawable.icon_image_cover_processing_item
            )
            // The tick view is reused as a close button, and its click goes to the owner through
            // the callback.
            binding.coverProcessingLayout.imgTick.apply {
                setImageResource(
                    R.drawable.icon_upload_files_close
                )
                toVisible()
                setOnClickListener {
                    handleUploadSongsEmptyEvent.invoke()
                }
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        fun bindUploadView(song: File) {
            val nameOfSong = song.getNameOfSong()
            // A result equal to the text "null" counts as no title, so the file name is shown
            // instead.
            binding.uploadSongsLayout.txtFileName.text =
                "${if (nameOfSong == "null") song.name else nameOfSong}"
            val artistOfSong = song.getArtistOfSong()
            binding.uploadSongsLayout.txtFileType.text =
                "${if (artistOfSong == "null") song.extension.uppercase(Locale.ROOT) else artistOfSong}"
            binding.uploadSongsLayout.imgTick.apply {
                setImageResource(
                    R.drawable.icon_upload_files_close
                )
                toVisible()
                setOnClickListener {
                    // remove drops the first element equal to this File; an empty list goes to the
                    // callback, and otherwise every row is rebound so the positions match the
                    // shortened list.
                    uploadSongs.remove(song)
                    if (uploadSongs.isEmpty()) {
                        handleUploadSongsEmptyEvent.invoke()
                    } else {
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
