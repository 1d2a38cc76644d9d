/*
 * Pairs a drawable resource id with a display title as a parcelable genre option, and supplies the
 * fixed list of genre options.
 */
package com.brinedor.aimusic.data.dto.genre_item

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.example.aimusic.R
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation from the constructor properties, so a
 * GenreItem can be passed in a Bundle.
 */
@Parcelize
data class GenreItem(
    @DrawableRes val icon: Int,
    val title: String,
) : Parcelable {
    companion object{
        /**
         * Builds a new list of twelve options on each call, always in this order with "None"
         * first.
         */
        fun getItems() = listOf(
            GenreItem(R.drawable.ic_genre_none, "None"),
            GenreItem(R.drawable.ic_genre_rap, "Rap"),
            GenreItem(R.drawable.ic_genre_rock, "Rock"),
            GenreItem(R.drawable.ic_genre_rb, "R&B"),
            GenreItem(R.drawable.ic_genre_rb, "Pop"),
            GenreItem(R.drawable.ic_genre_techno, "Techno"),
            GenreItem(R.drawable.ic_genre_classical, "Classical"),
            GenreItem(R.drawable.ic_genre_funk, "Funk"),
            GenreItem(R.drawable.ic_genre_metal, "Metal"),
            GenreItem(R.drawable.ic_genre_jazz, "Jazz"),
            GenreItem(R.drawable.ic_genre_kpop, "Kpop"),
            GenreItem(R.drawable.ic_genre_country, "Country"),
        )
    }
}
