/*
 * Maps any exception to a DataError for model data, using the exception's hashCode as the code and
 * prefixing its message.
 */
package com.brinedor.aimusic.data

import com.brinedor.aimusic.data.dto.model.ModelResponse

internal object ModelErrorMapper : (Exception) -> Resource<ModelResponse> {
    override fun invoke(e: Exception): Resource<ModelResponse> =
        Resource.DataError(e.hashCode(), "Error in getting model data: ${e.message}")
}
