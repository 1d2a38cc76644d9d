/*
 * Room entity for a model being processed, holding its progress, name, drawable and processing
 * time. Room assigns id on insert while it is still 0.
 */
package com.brinedor.aimusic.data.dto.processing

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.example.aimusic.R
import com.brinedor.aimusic.data.dto.modelvoice.ModelVoice
import java.util.UUID

@Entity(tableName = "processing_model.db")
data class ProcessingModel(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var uuid: UUID = UUID.randomUUID(),
    var progress: Float,
    var name: String,
    var imageModel: Int = R.drawable.icon_model_after_creating,
    var timeProcessing: Long = 0
) {
    fun toModelVoice(): ModelVoice {
        // modelId lowercases the name and replaces spaces with underscores, so "My Voice" gives
        // "my_voice"; uuid is passed as a string.
        return ModelVoice(
            name = name,
            thumb = imageModel,
            modelId = name.lowercase().replace(" ", "_"),
            uuid = uuid.toString()
        )
    }
}
