/*
 * Turns any caught exception into a trending-data error resource, using the exception's hash code
 * as the error code and its message in the text.
 */
package com.brinedor.aimusic.data

import com.brinedor.aimusic.data.dto.trending_item.TrendingResponse

class ExceptionToErrorMapper private constructor() :
    Function1<Exception, Resource<TrendingResponse>> {

    override fun invoke(p1: Exception): Resource<TrendingResponse> {
        // A null exception message shows up as the word null in the text.
        return Resource.DataError<TrendingResponse>(
            p1.hashCode(), "Error in getting model data: ${p1.message}"
        )
    }

    companion object {
        val instance = ExceptionToErrorMapper()
    }
}
