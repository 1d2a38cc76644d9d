/*
 * Parcelable Gson record for one model entry, whose string fields are all nullable and whose flags
 * have defaults, converted to a ModelVoice for display.
 */
package com.brinedor.aimusic.data.dto.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.brinedor.aimusic.data.dto.modelvoice.ModelVoice
import kotlinx.parcelize.Parcelize

@Parcelize
data class ModelData(
    @SerializedName("id")
    val id: String?,
    @SerializedName("modelId")
    val modelId: String?,
    @SerializedName("modelName")
    val modelName: String?,
    @SerializedName("imageUrl")
    val thumb: String?,
    @SerializedName("cate")
    val category: String?,
    @SerializedName("buttom")
    val on: String?,

    @SerializedName("stt")
    var index: Int = 0,
    @SerializedName("showPremium")
    var premium: Boolean = false,
    @SerializedName("showAds")
    var showAds: Boolean = false
) : Parcelable {
    /**
     * Maps premium to haveToPurchase and keeps index and showAds; each nullable string goes
     * through toString, so a null field becomes the text "null" rather than null.
     */
    fun toModelVoice() : ModelVoice {
        return ModelVoice(
            name = this.modelName.toString(),
            modelId = this.modelId.toString(),
            thumbUrl = this.thumb.toString(),
            haveToPurchase = this.premium,
            category = this.category.toString(),
            index = this.index,
            showAds = this.showAds
        )
    }
}
