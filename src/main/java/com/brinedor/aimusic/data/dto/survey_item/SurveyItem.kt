/*
 * Parcelable base for survey entries, carrying a thumbnail URI and a display name.
 */
package com.brinedor.aimusic.data.dto.survey_item

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
open class SurveyItem(
    open val imgThumb: String,
    open val name: String
) : Parcelable
