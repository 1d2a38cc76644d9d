/*
 * Collects the app's local data access: MediaStore queries for audio and images on external
 * storage, a plain directory listing, and calls passed straight through to three DAOs for
 * processing models, model voices and library items. The MediaStore methods return cold Flows that
 * run their query on Dispatchers.IO when collected and emit a single list of content URIs. The DAO
 * methods add no logic, so threading and conflict handling come from the DAOs.
 */
package com.brinedor.aimusic.data.local

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import com.brinedor.aimusic.data.database.library.LibraryDao
import com.brinedor.aimusic.data.database.model_voice.ModelVoiceDao
import com.brinedor.aimusic.data.database.processing.ProcessingModelDao
import com.brinedor.aimusic.data.dto.library.LibraryItem
import com.brinedor.aimusic.data.dto.modelvoice.ModelVoice
import com.brinedor.aimusic.data.dto.processing.ProcessingModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LocalData @Inject constructor(
    val context: Context, private val processingModelDao: ProcessingModelDao,
    private val modelVoiceDao: ModelVoiceDao,
    private val libraryDao: LibraryDao
) {
    /**
     * Returns the display name from the first row of the URI's query, or an empty string when
     * there is no cursor or no row.
     */
    @SuppressLint("Recycle")
    private fun convertFileName(contentUri: Uri): String {
        val cursor = context.contentResolver.query(contentUri, null, null, null, null)
        if (cursor != null && cursor.moveToFirst()) {
            val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            return cursor.getString(nameIndex)
        }
        return ""
    }

    /**
     * Builds one content URI per result row by appending the row id to uriMedia; for row id 42 the
     * URI is uriMedia ending in /42. Column 0 is read as the id, so the projection must list _ID
     * first. A null cursor or no rows gives an empty list.
     */
    private fun queryMediaFile(
        uriMedia: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): List<Uri> {
        val listUri = arrayListOf<Uri>()
        val cursor = context.contentResolver.query(
            uriMedia, projection, selection,
            selectionArgs, sortOrder
        )
        cursor?.let {
            var imageId: Long
            if (it.moveToFirst()) {
                do {
                    // The id is the first projected column.
                    imageId = it.getLong(0)
                    val imageUri: Uri =
                        ContentUris.withAppendedId(uriMedia, imageId)
                    listUri.add(imageUri)
                } while (it.moveToNext())
            }
        }
        return listUri
    }


    /**
     * Lists the direct files and folders of path; listFiles returns null when path is missing, not
     * a directory or unreadable, which becomes an empty list.
     */
    fun getFileAndFolderInStorage(path: String): List<File> {
        return File(path).listFiles()?.toList() ?: emptyList()
    }
    /**
     * Emits one list covering every audio row, with no selection or sort order; only _ID is
     * projected because only the id is read.
     */
    fun getRecordsInStorage(): Flow<List<Uri>> = flow {
        val audioCollection: Uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Audio.Media._ID,
        )
        val result = queryMediaFile(audioCollection, projection, null, null, null)
        emit(result)
    }.flowOn(Dispatchers.IO)

    /**
     * Same query shape as the audio one, over the external image collection.
     */
    fun getImageInStorage(): Flow<List<Uri>> = flow {
        val collection: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
        )

        val result = queryMediaFile(collection, projection, null, null, null)
        emit(result)

    }.flowOn(Dispatchers.IO)



    /**
     * Processing model calls go to ProcessingModelDao unchanged.
     */
    suspend fun insertProcessingModel(processingModel: ProcessingModel) {
        processingModelDao.insertProcessingModel(processingModel)
    }

    suspend fun deleteProcessingModel(processingModel: ProcessingModel) {
        processingModelDao.deleteProcessingModel(processingModel)
    }

    suspend fun updateProcessingModel(processingModel: ProcessingModel) {
        processingModelDao.updateProcessingModel(processingModel)
    }

    suspend fun getAllProcessingModel(): List<ProcessingModel> {
        return processingModelDao.getAllProcessingModels()
    }




    suspend fun insertModelVoice(modelVoice: ModelVoice) {
        modelVoiceDao.insertModelVoice(modelVoice)
    }

    /**
     * Returns the DAO's Flow as-is, rather than suspending like the other reads.
     */
    fun getAllModelVoice(): Flow<List<ModelVoice>> {
        return modelVoiceDao.getModelVoices()
    }





    /**
     * Library item calls go to LibraryDao unchanged.
     */
    suspend fun insertLibraryItem(libraryItem: LibraryItem) {
        libraryDao.insertLibraryItem(libraryItem)
    }

    suspend fun updateLibraryItem(libraryItem: LibraryItem) {
        libraryDao.updateLibraryItem(libraryItem)
    }

    suspend fun deleteLibraryItem(libraryItem: LibraryItem) {
        libraryDao.deleteLibraryItem(libraryItem)
    }

    /**
     * Deletes by uuid alone, so the caller needs no full LibraryItem.
     */
    suspend fun deleteLibraryItemByUUID(uuid: String) {
        libraryDao.deleteLibraryItemByUUID(uuid)
    }
    suspend fun getAllLibraryItems():List<LibraryItem> {
        return libraryDao.getAllLibraryItems()
    }

    /**
     * Returns null when the DAO finds no item with that uuid.
     */
    suspend fun getLibraryItem(uuidOfLibraryItem: String): LibraryItem? {
        return libraryDao.getLibraryItem(uuidOfLibraryItem)
    }
}
