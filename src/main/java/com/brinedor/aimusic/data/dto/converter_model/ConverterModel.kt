/*
 * Open base model carrying a uuid that defaults to a new random UUID string.
 */
package com.brinedor.aimusic.data.dto.converter_model

import java.util.UUID

open class ConverterModel(open val uuid: String = UUID.randomUUID().toString())
