/*
 * Carries a local file plus artist, song and model names as one Parcelable value.
 */
package com.brinedor.aimusic.data.dto.trending_item

import android.os.Parcelable

import java.io.File

import kotlinx.parcelize.Parcelize

@Parcelize
data class TrendingItemToGenerateAI(
    val file: File,
    val artist: String,
    val songName: String,
    val nameModel: String,
) : Parcelable
