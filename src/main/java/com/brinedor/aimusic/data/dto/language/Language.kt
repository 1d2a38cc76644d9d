/*
 * Defines a parcelable language choice that pairs a drawable icon, a display name and a code,
 * along with a fixed catalogue of fourteen choices.
 */
package com.brinedor.aimusic.data.dto.language

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.example.aimusic.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class Language(
    @DrawableRes var idImg: Int,
    var name: String,
    var code: String
) : Parcelable {
    companion object {
        /**
         * Builds a new list on every call, in this order. The Chinese code is in the
         * resource-qualifier form zh-rCN, so any code comparison must match that exact string.
         */
        fun getLanguages(): List<Language> = listOf(
            Language(R.drawable.ic_hindi, "Hindi", "hi"),
            Language(R.drawable.ic_bengali, "Bengali", "bn"),
            Language(R.drawable.ic_marathi, "Marathi", "mr"),
            Language(R.drawable.ic_english, "English", "en"),
            Language(R.drawable.ic_spanish, "Spanish", "es"),
            Language(R.drawable.ic_portuguese, "Portuguese", "pt"),
            Language(R.drawable.ic_french, "French", "fr"),
            Language(R.drawable.ic_deutsch, "Deutsch", "de"),
            Language(R.drawable.ic_japanese, "Japanese", "ja"),
            Language(R.drawable.ic_korean, "Korean", "ko"),
            Language(R.drawable.ic_italian, "Italian", "it"),
            Language(R.drawable.ic_belgium, "Belgium", "nl"),
            Language(R.drawable.ic_irish, "Irish", "ga"),
            Language(R.drawable.ic_chinese, "Chinese", "zh-rCN"),
        )
    }
}
