package com.example.ailyricsdemo.dto.fox_ai

/**
 * Answer of gateway/limit: how many songs the API key may still generate.
 */
data class FoxAICheckLimitResponse(
    val code: Int = 0,
    val msg: String = "",
    val data: Data = Data(),
) {
    /**
     * Every field has a default, so Data() reads as zero songs left.
     */
    data class Data(
        val songsLeft: Int = 0,
    )
}
