/*
 * Holds one suggested prompt, identified either by a string resource ID or by literal text.
 */
package com.brinedor.aimusic.data.dto.suggested_prompt_item

import androidx.annotation.StringRes
import com.example.aimusic.R

data class SuggestedPromptItem(
    @StringRes val idResText: Int = 0,
    val text: String = ""
) {
    companion object {
        /**
         * Returns a new list on each call, and every item sets only idResText, leaving text at its
         * default.
         */
        fun getItems(): List<SuggestedPromptItem> {
            return listOf(
                SuggestedPromptItem(idResText = R.string.chill_lo_fi_for_studying),
                SuggestedPromptItem(idResText = R.string.hardcore_techno),
                SuggestedPromptItem(idResText = R.string.rainy),
            )
        }
    }
}
