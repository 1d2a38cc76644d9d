/*
 * Turns an exception into a DataError for explore data. The error code is the exception's hash
 * code, and the message is prefixed text.
 */
package com.brinedor.aimusic.data

import com.brinedor.aimusic.data.dto.explore_item.ExploreDataResponse

internal object ExceptionToDataError : (Exception) -> Resource<ExploreDataResponse> {
    override fun invoke(it: Exception): Resource<ExploreDataResponse> =
        Resource.DataError(it.hashCode(), "Error in getting model data: ${it.message}")
}
