/*
 * Mutable inputs for one voice transfer request.
 */
package com.brinedor.aimusic.data.dto.voice_transfer_model

import java.io.File
import java.util.UUID

/**
 * Each instance gets a fresh random userId unless one is supplied.
 */
data class VoiceTransferModel(
    var audio: File? = null,
    var modelId: String = "",
    var isPurchase: Boolean = false,
    var idToObserve: String = "",
    var userId: String = UUID.randomUUID().toString(),
    var userEmail: String = ""
)
