/*
 * Downloads generated audio as mp3 files and model-voice thumbnails as png files into the app's
 * external Downloads folder, then hands results back through callbacks. Both audio entry points go
 * through one private routine that deletes any earlier file of the same name before passing the
 * link to a storage download helper. The overload with progress and failure callbacks checks
 * connectivity first. Thumbnails are fetched one per server entry, and each finished image yields
 * a ModelVoice that points at the local file.
 */
package com.brinedor.aimusic.utils.download

import android.content.Context
import android.os.Environment
import com.example.aimusic.utils.network.NetworkUtil
import com.brinedor.aimusic.data.dto.model.Content
import com.brinedor.aimusic.data.dto.modelvoice.ModelVoice
import com.brinedor.aimusic.nameOutputGeneratedYoutubeLink
import com.brinedor.aimusic.nameOutputTransferringVoiceAudio
import com.brinedor.aimusic.utils.file.isFilePathExists
import java.io.File
import javax.inject.Inject

class DownloadHelper @Inject constructor(private val context: Context){
    private fun downloadSongFromGeneratedYoutubeOutputLink(
        outputLink: String,
        nameFile: String = nameOutputGeneratedYoutubeLink,
        observeFileDownloadedEvent: (File) -> Unit = {},
        observeDownloadProgress: (Int) -> Unit = {},
        handleDownloadFailedEvent: (Exception?) -> Unit = {}
    ) {
        val folderPath = Environment.DIRECTORY_DOWNLOADS
        val mediaDirs = context.getExternalFilesDir(folderPath)
        // For nameFile "song" this is the app's external Downloads directory plus "/song.mp3",
        // built from the same folder, name and extension passed to the download call below.
        val filePath = "${mediaDirs?.absolutePath}${File.separator}$nameFile.mp3"
        // If the file already exists, it is removed so the new download replaces it.
        if (filePath.isFilePathExists()) File(filePath).delete()

        // The success callback ignores what the helper reports and hands back a File built from
        // filePath.
        handleDownloadFileToStorageWithOkDownload(
            context = context,
            urlDownload = outputLink,
            extension = "mp3",
            nameFile = nameFile,
            dirType = folderPath,
            handleDownloadedEvent = {
                observeFileDownloadedEvent(File(filePath))
            },
            observeDownloadProgress = observeDownloadProgress,
            handleDownloadFailedEvent = handleDownloadFailedEvent
        )
    }

    /**
     * This overload skips the connectivity check and gets no progress or failure reports. Its
     * default name is the transferring-voice output name with everything from ".mp3" cut off,
     * because the routine appends the extension itself.
     */
    fun downloadAudio(
        outputLink: String,
        nameFile: String = nameOutputTransferringVoiceAudio.substringBefore(".mp3"),
        observeFileDownloadedEvent: (File) -> Unit = {}
    ) {
        downloadSongFromGeneratedYoutubeOutputLink(outputLink, nameFile, observeFileDownloadedEvent)
    }

    fun downloadModelVoicesFromServer(
        voicesFromServer: List<Content>,
        observeFileDownloadedEvent: (ModelVoice) -> Unit = {}
    ) {
        voicesFromServer.forEach { modelVoice ->
            val nameFile = modelVoice.modelName.lowercase().replace(" ", "_")
            val folderPath = Environment.DIRECTORY_DOWNLOADS
            val mediaDirs = context.getExternalFilesDir(folderPath)
            val localPath = "${mediaDirs?.absolutePath}${File.separator}$nameFile.png"
            // Each entry starts its own download inside the loop, and no failure callback is
            // passed.
            handleDownloadFileToStorageWithRxDownload(
                context = context,
                urlDownload = modelVoice.imageUrl,
                extension = "png",
                nameFile = nameFile,
                dirType = folderPath,
                handleDownloadedEvent = {
                    val dtoToModel = modelVoice.run {
                        // The DTO is converted and its thumbUrl is replaced with the local png
                        // path; every model whose id is not "MD1" is marked as needing purchase.
                        toModelVoice().copy(
                            thumbUrl = localPath,
                            haveToPurchase = modelId != "MD1"
                        )
                    }
                    observeFileDownloadedEvent(dtoToModel)
                }
            )
        }
    }

    /**
     * Unlike the shorter overload, this one requires progress and failure callbacks.
     */
    fun downloadAudio(
        outputLink: String,
        nameFile: String = nameOutputTransferringVoiceAudio.substringBefore(".mp3"),
        observeFileDownloadedEvent: (File) -> Unit = {},
        observeDownloadProgress: (Int) -> Unit,
        handleDownloadFailedEvent: (Exception?) -> Unit
    ) {
        // Without a connection the failure callback gets a plain Exception, and no file is deleted
        // or downloaded.
        if (!NetworkUtil.isConnection(context)) {
            val e = Exception("No internet connection")
            handleDownloadFailedEvent(e)
        } else {
            downloadSongFromGeneratedYoutubeOutputLink(
                outputLink,
                nameFile,
                observeFileDownloadedEvent,
                observeDownloadProgress,
                handleDownloadFailedEvent
            )
        }
    }

}
