/*
 * Converter job pairing an MP3 download URL with an image file, with the uuid required.
 */
package com.brinedor.aimusic.data.dto.converter_model

import java.io.File

data class Mp3ToMp4ConverterModel(
    val urlMp3Download: String,
    val imageFile: File,
    override val uuid: String,
) : ConverterModel(uuid)
