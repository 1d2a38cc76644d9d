/*
 * Fetches two JSON files by name relative to the Retrofit base URL, one for model data and one for
 * explore data, each wrapped in a Response.
 */
package com.brinedor.aimusic.data.remote.server

import com.brinedor.aimusic.data.dto.explore_item.ExploreDataResponse
import com.brinedor.aimusic.data.dto.model.ModelResponse
import retrofit2.Response
import retrofit2.http.GET

interface JsonServer {

    @GET("model_data.json")
    suspend fun getModelData(): Response<ModelResponse>

    @GET("create_music.json")
    suspend fun getExploreData(): Response<ExploreDataResponse>

}
