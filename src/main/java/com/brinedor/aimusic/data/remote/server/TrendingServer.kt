/*
 * Reads trending items, model data and suggested data as JSON, and asks the server to cut a
 * suggested song between two times.
 */
package com.brinedor.aimusic.data.remote.server

import com.brinedor.aimusic.data.dto.model.ModelResponse
import com.brinedor.aimusic.data.dto.suggested_data.SuggestDataResponse
import com.brinedor.aimusic.data.dto.trending_item.TrendingResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface TrendingServer {

    @Headers("Accept: application/json")
    @GET("musicdetail")
    suspend fun getTrendingItems(): Response<TrendingResponse>

    @Headers("Accept: application/json")
    @GET("modeldata")
    suspend fun getModelData(): Response<ModelResponse>

    @Headers("Accept: application/json")
    @GET("sussgestdata")
    suspend fun getSuggestedData(): Response<SuggestDataResponse>

    /**
     * All four values go out as query strings, so the times must already be formatted the way the
     * server expects. The body is read as a String, which needs a converter that can produce one.
     */
    @GET("cut-audio")
    suspend fun cutSuggestedAudio(
        @Query("modelId") modelId: String,
        @Query("songId") songId: String,
        @Query("startTime") startTime: String,
        @Query("endTime") endTime: String
    ): Response<String>

}
