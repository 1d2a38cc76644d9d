/*
 * Describes a server notice read through Gson from the turn_on and content keys, defaulting to a
 * shown down message.
 */
package com.brinedor.aimusic.data.dto.server_toast

import com.google.gson.annotations.SerializedName

data class ServerToast(
    @SerializedName("turn_on")
    val turnOn: Boolean = true,
    @SerializedName("content")
    val content: String= "SERVER DOWN NOTICE!!! We are working to fix ASAP. Apologies for inconvenience.  Please return later. "
)
