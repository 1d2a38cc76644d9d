/*
 * Declares the Retrofit calls of a lyrics and music generation gateway. Every method takes a token
 * that is sent in the api-key header, so callers supply it on each call. Music is requested from a
 * prompt or from lyrics and then looked up by id through queryMusicGeneration. Lyrics follow the
 * same two steps, with getRandomLyricsId starting the job and queryRandomLyrics fetching it by
 * path id.
 */
package com.brinedor.aimusic.data.remote.server

import com.example.ailyricsdemo.dto.fox_ai.FoxAICheckLimitResponse
import com.brinedor.aimusic.data.dto.ai_lyrics_response.fox_ai.FoxAIGenerateLyricsResponse
import com.brinedor.aimusic.data.dto.ai_lyrics_response.fox_ai.FoxAIGenerateLyricsResponseQuery
import com.brinedor.aimusic.data.dto.ai_lyrics_response.fox_ai.FoxAIGenerateMusicResponse
import com.brinedor.aimusic.data.dto.ai_lyrics_response.request.GenerateLyricsRequest
import com.brinedor.aimusic.data.dto.ai_lyrics_response.request.GeneratePromptRequest
import com.brinedor.aimusic.data.dto.ai_lyrics_response.request.GenerateRequest
import com.brinedor.aimusic.data.dto.ai_lyrics_response.response.GenerateDetailResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FoxApi {

    /**
     * Only the api-key header identifies the caller; this request has no body or parameters.
     */
    @GET("gateway/limit")
    suspend fun checkLimit(@Header(API_KEY_HEADER) token: String): Response<FoxAICheckLimitResponse>

    @POST("gateway/generate/gpt_desc")
    suspend fun generateMusicWithPrompt(
        @Body generatePromptRequest: GeneratePromptRequest,
        @Header(API_KEY_HEADER) token: String,
    ): Response<FoxAIGenerateMusicResponse>

    @POST("gateway/generate/music")
    suspend fun generateMusicWithLyrics(
        @Body generateRequest: GenerateRequest,
        @Header(API_KEY_HEADER) token: String,
    ): Response<FoxAIGenerateMusicResponse>

    companion object {
        // Header name shared by every method here, so renaming it changes the header of all
        // requests at once.
        private const val API_KEY_HEADER = "api-key"
    }

    /**
     * The response is a list even though one id string is passed, so callers must handle an empty
     * list or more than one entry.
     */
    @GET("gateway/query")
    suspend fun queryMusicGeneration(
        @Query("ids") id: String,
        @Header(API_KEY_HEADER) token: String,
    ): Response<List<GenerateDetailResponse>>


    @POST("gateway/generate/lyrics")
    suspend fun getRandomLyricsId(
        @Body request: GenerateLyricsRequest,
        @Header(API_KEY_HEADER) token: String,
    ): Response<FoxAIGenerateLyricsResponse>

    @GET("gateway/lyrics/{id}")
    suspend fun queryRandomLyrics(
        @Path("id") id: String,
        @Header(API_KEY_HEADER) token: String,
    ): Response<FoxAIGenerateLyricsResponseQuery>

}
