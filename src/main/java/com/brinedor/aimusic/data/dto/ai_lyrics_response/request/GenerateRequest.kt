/*
 * Request body for a generation call that defaults to a TEXT generation with an empty prompt, tags
 * and title, while the continuation and infill fields stay null.
 */
package com.brinedor.aimusic.data.dto.ai_lyrics_response.request

import com.google.gson.annotations.SerializedName

data class GenerateRequest(
    @SerializedName("continue_at")
    val continueAt: Long? = null,
    @SerializedName("continue_clip_id")
    val continueClipId: String? = null,
    @SerializedName("continued_aligned_prompt")
    val continuedAlignedPrompt: Any? = null,
    @SerializedName("generation_type")
    val generationType: String = "TEXT",
    @SerializedName("infill_end_s")
    val infillEndS: Long? = null,
    @SerializedName("infill_start_s")
    val infillStartS: Long? = null,
    val mv: String = "chirp-v3-5",
    @SerializedName("negative_tags")
    val negativeTags: String = "",
    @SerializedName("prompt")
    val prompt: String = "",
    @SerializedName("tags")
    val tags: String = "",
    @SerializedName("task")
    val task: Any? = null,
    @SerializedName("title")
    val title: String = ""
)
