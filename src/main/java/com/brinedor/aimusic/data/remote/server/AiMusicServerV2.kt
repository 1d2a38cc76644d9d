/*
 * Declares the same server endpoints and parts as AiMusicServerV1, except that transferVoice also
 * sends a user_email part. Every call suspends and returns a Response that callers must check,
 * since error statuses do not throw.
 */
package com.brinedor.aimusic.data.remote.server

import com.brinedor.aimusic.data.dto.model.Model
import com.brinedor.aimusic.data.dto.result_youtube.ResultYoutubeLink
import com.brinedor.aimusic.data.dto.voice_trainer_result.VoiceTrainerResult
import com.brinedor.aimusic.data.dto.voice_transfer_result.VoiceTransferResult
import com.brinedor.aimusic.data.dto.youtube_id.YoutubeOutputId
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface AiMusicServerV2 {

    @POST("task/create")
    @Headers("Accept: multipart/form-data")
    @Multipart
    suspend fun createTaskIdYoutubeLink(
        @Part("user_id") userId: RequestBody,
        @Part("model_id") modelId: RequestBody,
        @Part("youtube_link") youtubeLink: RequestBody,
    ): Response<YoutubeOutputId>

    @POST("task/generate")
    @Headers("Accept: multipart/form-data")
    @Multipart
    suspend fun generateOutputYoutubeLink(
        @Part("task_id") taskId: RequestBody,
        @Part("start_sec") startSec: Int,
        @Part("end_sec") endSec: Int,
    ): Response<ResultYoutubeLink>

    @GET("task/result")
    suspend fun getResultOfOutputYoutubeLink(
        @Query("task_id") taskId: String,
    ): Response<ResultYoutubeLink>

    /**
     * This request header lets an OkHttp cache, if the client has one, answer with a stored model
     * list up to 300 seconds old without asking the server.
     */
    @Headers("Cache-Control: max-age=300")
    @GET("models")
    suspend fun getDataModels(): Response<Model>

    /**
     * Here modelId and userId are Strings, so the converter encodes them, while transferVoice
     * takes ready-made RequestBody values for the same fields.
     */
    @POST("voice-trainer")
    @Headers("Accept: multipart/form-data")
    @Multipart
    suspend fun trainVoice(
        @Part audioInput: MultipartBody.Part,
        @Part("model_id") modelId: String,
        @Part("user_id") userId: String,
    ): Response<VoiceTrainerResult>

    /**
     * The unnamed audio part must carry its own Content-Disposition; isPurchase passes through the
     * converter, and userEmail is sent exactly as given.
     */
    @Headers("Accept: multipart/form-data")
    @Multipart
    @POST("voice-transfer")
    suspend fun transferVoice(
        @Part audioInput: MultipartBody.Part,
        @Part("model_id") modelId: RequestBody,
        @Part("user_id") userId: RequestBody,
        @Part("is_purchase") isPurchase: Boolean,
        @Part("user_email") userEmail: RequestBody,
    ): Response<VoiceTransferResult>
}
