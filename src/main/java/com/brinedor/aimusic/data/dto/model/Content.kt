/*
 * Gson-mapped model list item holding image URL, id, name and optional category, converted to a
 * ModelVoice for use elsewhere.
 */
package com.brinedor.aimusic.data.dto.model

import com.google.gson.annotations.SerializedName
import com.brinedor.aimusic.data.dto.modelvoice.ModelVoice

data class Content(
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("model_id")
    val modelId: String,
    @SerializedName("model_name")
    val modelName: String,
    @SerializedName("cate")
    val category: String?,
) {
    /**
     * Category is passed through unchanged, so a missing cate stays null.
     */
    fun toModelVoice() : ModelVoice{
        return ModelVoice(name = this.modelName, modelId = this.modelId, thumbUrl = this.imageUrl, category = this.category)
    }
}
