/*
 * Holds one audio URL as a Parcelable, so Android components can pass it in Bundles or Intents.
 */
package com.brinedor.aimusic.data.dto.request_cut_audio

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CutAudioResponse(
    val audioUrl: String,
): Parcelable
