/*
 * Room access to the model_voice.db table. It offers a Flow that emits the full list of ModelVoice
 * rows and emits again whenever the table changes. Its insert silently skips any row that
 * conflicts with one already stored.
 */
package com.brinedor.aimusic.data.database.model_voice

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.brinedor.aimusic.data.dto.modelvoice.ModelVoice

import kotlinx.coroutines.flow.Flow

@Dao
interface ModelVoiceDao {
    @Query("SELECT * FROM `model_voice.db`")
    fun getModelVoices(): Flow<List<ModelVoice>>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertModelVoice(modelVoice: ModelVoice)
}
