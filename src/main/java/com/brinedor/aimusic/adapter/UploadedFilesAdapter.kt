/*
 * Lists audio files in a RecyclerView, one row per file with its name, its duration and a delete
 * button. setUploadedFiles replaces the whole list and redraws every row. onCreateViewHolder
 * inflates a row, and onBindViewHolder picks the file at that position and passes it to the holder
 * to fill. A delete tap only hands the File to the constructor callback and does not change the
 * list, so rows change only when setUploadedFiles is called again.
 */
package com.brinedor.aimusic.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.aimusic.databinding.LayoutUploadedAudioFileItemBinding
import com.brinedor.aimusic.utils.extractor.durationOfRecordFileInMillis
import com.brinedor.aimusic.utils.number.toTimeDuration
import java.io.File

/**
 * The delete callback defaults to a no-op, so a delete tap does nothing unless a handler is passed
 * in.
 */
class UploadedFilesAdapter(
    private var handleDeleteAudioEvent: (File) -> Unit = { }
) : RecyclerView.Adapter<UploadedFilesAdapter.UploadedFilesViewHolder>() {
    // The adapter keeps its own list, filled by copying the elements from setUploadedFiles.
    private val uploadedFiles = mutableListOf<File>()

    @SuppressLint("NotifyDataSetChanged")
    fun setUploadedFiles(uploadedFiles: List<File>) {
        this.uploadedFiles.apply {
            clear()
            addAll(uploadedFiles)
        }
        // There is no diffing, so every visible row rebinds, even when only one file changed.
        notifyDataSetChanged()
    }

    // It is an inner class so the delete listener can reach the adapter's callback.
    inner class UploadedFilesViewHolder(private val binding: LayoutUploadedAudioFileItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView(file: File) {
            binding.txtFileName.text = file.name
            // The duration is worked out from the file on every bind and is not cached.
            binding.txtFileDuration.text =
                file.durationOfRecordFileInMillis().toTimeDuration(true)
            binding.imgDelete.setOnClickListener { handleDeleteAudioEvent(file) }
        }
    }

    override fun getItemCount(): Int {
        return uploadedFiles.size
    }

    override fun onBindViewHolder(holder: UploadedFilesViewHolder, position: Int) {
        val file = uploadedFiles[position]
        holder.bindView(file)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UploadedFilesViewHolder {
        val binding =
            LayoutUploadedAudioFileItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UploadedFilesViewHolder(binding)
    }
}
