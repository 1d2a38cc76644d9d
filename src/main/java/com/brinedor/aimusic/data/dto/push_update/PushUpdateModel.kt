/*
 * Gson model of an update notice, holding version code and name, a required flag with a list of
 * version codes, status, title, message and a new package name.
 */
package com.brinedor.aimusic.data.dto.push_update

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PushUpdateModel(
    @SerializedName("required")
    val required: Boolean = false,
    @SerializedName("version_code_required")
    val versionCodeRequired: List<Int> = emptyList(),
    @SerializedName("status")
    val status: Boolean = false,
    @SerializedName("version_code")
    val versionCode: Int = 1,
    @SerializedName("version_name")
    val versionName: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("message")
    val message: String = "",
    @SerializedName("new_package")
    val newPackage: String = "",
) : Parcelable
