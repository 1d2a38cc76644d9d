/*
 * Lists folders and music files in a RecyclerView and lets the user pick one file, with the pick
 * shown as a tick on its row. setFiles filters and replaces the rows, and onBindViewHolder sends
 * each row through a bind method chosen by category; the voice-model path delegates to the
 * AI-cover path, so both render alike. Clicking a folder hands it to handleFolderForwardEvent.
 * Clicking a new file moves the tick from the remembered row binding to the clicked row, updates
 * chooseFile and then calls handleFileAICoverEvent. chooseFile and chooseFileLayoutBinding are
 * adapter state shared by every holder, and setChooseFile rebinds all rows so a selection made
 * from outside shows up.
 */
package com.brinedor.aimusic.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.aimusic.R
import com.example.aimusic.databinding.LayoutUploadFilesItemBinding
import com.example.aimusic.utils.others.ExtensionConstants
import com.brinedor.aimusic.utils.view.toGone
import com.brinedor.aimusic.utils.view.toVisible
import java.io.File
import java.util.Locale

class UploadFilesAdapter(
    private val handleFolderForwardEvent: (File) -> Unit = {},
    private val handleFileAICoverEvent:(File) -> Unit = {},
    private val category:String = "voice_model",
) : RecyclerView.Adapter<UploadFilesAdapter.UploadFilesViewHolder>() {

    // Rows currently shown; only setFiles fills it, and both getItemCount and onBindViewHolder
    // read it by position.
    private var files: MutableList<File> = mutableListOf()
    private var audioFileChooseItems: MutableList<File> = mutableListOf()
    // Compared with each bound file by File equality, which compares paths; while it is null no
    // row gets the tick.
    private  var chooseFile: File? = null
    // Binding of the row that last showed the tick, kept so a click can clear that tick directly
    // without rebinding every row.
    private  var chooseFileLayoutBinding: LayoutUploadFilesItemBinding? = null
    var audioFileChoose: List<File>
        get() = audioFileChooseItems
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            // Clearing and then adding copies the given elements, so later changes to the caller's
            // list do not reach this one.
            audioFileChooseItems.clear()
            audioFileChooseItems.addAll(value)
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return files.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setChooseFile(file: File){
        chooseFile = file
        notifyDataSetChanged()
    }

    // Keeps folders and files with a music extension only
    @SuppressLint("NotifyDataSetChanged")
    fun setFiles(files: List<File>) {
        // Clearing first makes each call replace the rows rather than append, and the input order
        // is kept.
        this.files.clear()
        files.forEach {
            if (!it.isDirectory) {
                // File.extension is the text after the last dot with its case kept, so "song.MP3"
                // is kept only if MUSIC holds exactly "MP3".
                if (ExtensionConstants.MUSIC.contains(it.extension)) {
                    this.files.add(it)
                }
            } else {
                this.files.add(it)
            }
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: UploadFilesViewHolder, position: Int) {
        val file = files[position]
        // Any category other than "voice_model" takes the AI-cover path.
        if (category == "voice_model") {
            holder.bindViewVoiceModel(file)
        } else {
            holder.bindViewAICover(file)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UploadFilesViewHolder {
        val itemBinding =
            LayoutUploadFilesItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return UploadFilesViewHolder(itemBinding)
    }

    inner class UploadFilesViewHolder(private val binding: LayoutUploadFilesItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var isFileChoose = false
        fun bindViewAICover(file: File) {
            // The tick is set or hidden on every bind because holders are reused for other files;
            // the chosen row's binding is recorded here too.
            if (chooseFile == file) {
                binding.apply {
                    root.setBackgroundColor(Color.parseColor("#17171F"))
                    imgTick.toVisible()
                    chooseFileLayoutBinding = this
                }
            } else {
                binding.apply {
                    root.setBackgroundColor(Color.parseColor("#17171F"))
                    imgTick.toGone()
                }
            }

            binding.imgIconFile.setImageResource(
                if (file.isDirectory) {
                    R.drawable.icon_folder_upload_files
                } else {
                    R.drawable.icon_file_music_upload_files
                }
            )
            binding.txtFileName.text = file.name
            // For example "track.flac" shows "FLAC", and a directory shows "Folder".
            binding.txtFileType.text = if (file.isFile) {
                file.extension.uppercase(Locale.ROOT)
            } else {
                "Folder"
            }
            binding.root.setOnClickListener {
                if (file.isDirectory) {
                    handleFolderForwardEvent.invoke(file)
                } else {
                    // Clicking the file that is already chosen does nothing, so the callback runs
                    // once per change of selection; the old tick is cleared before the new one is
                    // shown and the shared fields are updated.
                    if (chooseFile != file) {
                        chooseFileLayoutBinding?.apply {
                            root.setBackgroundColor(Color.parseColor("#17171F"))
                            imgTick.toGone()
                        }
                        it.setBackgroundColor(Color.parseColor("#17171F"))
                        binding.apply {
                            imgTick.toVisible()
                        }
                        chooseFileLayoutBinding = binding
                        chooseFile = file
                        handleFileAICoverEvent.invoke(file)
                    }
                }
            }
        }
        /**
         * Voice-model rows reuse the AI-cover binding unchanged, click handling included.
         */
        fun bindViewVoiceModel(file: File){
            bindViewAICover(file)
        }
    }
}
