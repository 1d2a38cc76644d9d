/*
 * Gson model of two flags read from the "status" and "status_dialog" keys, both false by default.
 */
package com.brinedor.aimusic.data.dto.cmp

import com.google.gson.annotations.SerializedName

data class CMPModel(
    @SerializedName("status") val status: Boolean = false,
    @SerializedName("status_dialog") val statusDialog: Boolean = false
)
