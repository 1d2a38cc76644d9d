/*
 * Request body pairing a description prompt with an instrumental flag, sent under snake_case keys
 * and defaulting to empty and false.
 */
package com.brinedor.aimusic.data.dto.ai_lyrics_response.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GeneratePromptRequest(
    @SerializedName("gpt_description_prompt")
    val prompt: String = "",
    @SerializedName("make_instrumental")
    val makeInstrumental: Boolean = false,
) : Parcelable
