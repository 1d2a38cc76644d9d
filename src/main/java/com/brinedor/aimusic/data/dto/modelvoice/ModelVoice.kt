/*
 * Voice record stored by Room and passable as a Parcelable; every column has a default, and one
 * method spots a placeholder "Loading" entry.
 */
package com.brinedor.aimusic.data.dto.modelvoice

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "model_voice.db")
data class ModelVoice(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,

    var name: String = "Create",

    var thumb: Int = 0,

    @ColumnInfo(name = "thumb_url")
    var thumbUrl: String = "", // Store thumbnail URL

    @ColumnInfo(name = "model_id")
    var modelId: String = UUID.randomUUID().toString(),

    var uuid: String = "",

    @ColumnInfo(name = "have_to_purchase", defaultValue = "false")
    var haveToPurchase: Boolean = false,

    @ColumnInfo(name = "category")
    var category: String? = null,

    @ColumnInfo(name = "stt")
    var index: Int = 0,

    @ColumnInfo(name = "showAds", defaultValue = "false")
    var showAds: Boolean = false
) : Parcelable {
    /**
     * True only when all four fields hold the placeholder values; a default-constructed instance
     * fails, since name starts as "Create" and modelId as a random UUID, so a placeholder must set
     * both.
     */
    fun isLoadingModelVoice(): Boolean {
        return name == "Loading" && thumb == 0 && modelId == "" && uuid == ""
    }
}
