/*
 * Room DAO for ProcessingModel rows in the table named `processing_model.db`: whole-row insert,
 * update and delete, a full-table read, and a progress-only update by id; every call suspends, so
 * callers need a coroutine.
 */
package com.brinedor.aimusic.data.database.processing

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.brinedor.aimusic.data.dto.processing.ProcessingModel

@Dao
interface ProcessingModelDao {

    @Insert
    suspend fun insertProcessingModel(processingModel: ProcessingModel)

    @Update
    suspend fun updateProcessingModel(processingModel: ProcessingModel)

    @Delete
    suspend fun deleteProcessingModel(processingModel: ProcessingModel)

    @Query("SELECT * FROM `processing_model.db`")
    suspend fun getAllProcessingModels(): List<ProcessingModel>

    /**
     * Changes only the progress column of the row whose id matches; an id with no row changes
     * nothing and raises no error.
     */
    @Query("UPDATE `processing_model.db` SET progress=:progress WHERE id = :id")
    suspend fun update(progress: Float, id: Int)
}
