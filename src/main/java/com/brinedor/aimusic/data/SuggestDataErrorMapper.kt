/*
 * Turns an exception into a DataError whose code is the exception's hashCode and whose message
 * includes the exception's message.
 */
package com.brinedor.aimusic.data

import com.brinedor.aimusic.data.dto.suggested_data.SuggestDataResponse

internal object SuggestDataErrorMapper : (Exception) -> Resource<SuggestDataResponse> {
    override fun invoke(exception: Exception): Resource<SuggestDataResponse> {
        return Resource.DataError(
            exception.hashCode(),
            "Error in getting model data: ${exception.message}"
        )
    }
}
