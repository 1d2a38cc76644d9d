/*
 * Declares the Retrofit calls of a music server: a task built from a YouTube link, the model list,
 * voice training and voice transfer. Each method is a suspend call that returns a Response. Error
 * statuses come back as unsuccessful responses rather than exceptions, so callers must check them.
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

interface AiMusicServerV1 {
    /**
     * Creates a task from the link and returns a YoutubeOutputId; the generate and result calls
     * below are both keyed by a task_id.
     */
    @POST("task/create")
    @Headers("Accept: multipart/form-data")
    @Multipart
    suspend fun createTaskIdYoutubeLink(
        @Part("user_id") userId : RequestBody,
        @Part("model_id") modelId : RequestBody,
        @Part("youtube_link") youtubeLink : RequestBody,
    ): Response<YoutubeOutputId>

    /**
     * start_sec and end_sec are plain Int parts, so the configured converter encodes them, while
     * taskId is sent as the raw RequestBody it is given.
     */
    @POST("task/generate")
    @Headers("Accept: multipart/form-data")
    @Multipart
    suspend fun generateOutputYoutubeLink(
        @Part("task_id") taskId : RequestBody,
        @Part("start_sec") startSec :Int,
        @Part("end_sec") endSec : Int,
    ): Response<ResultYoutubeLink>

    @GET("task/result")
    suspend fun getResultOfOutputYoutubeLink(
        @Query("task_id") taskId : String,
    ): Response<ResultYoutubeLink>

    @Headers("Cache-Control: max-age=300")
    @GET("models")
    suspend fun getDataModels(): Response<Model>

    /**
     * The audio part has no name here, so it must carry its own form name and file name in its
     * headers, as Retrofit requires for MultipartBody.Part.
     */
    @POST("voice-trainer")
    @Headers("Accept: multipart/form-data")
    @Multipart
    suspend fun trainVoice(
        @Part audioInput: MultipartBody.Part,
        @Part("model_id") modelId: String,
        @Part("user_id") userId: String
    ): Response<VoiceTrainerResult>

    @Headers("Accept: multipart/form-data")
    @Multipart
    @POST("voice-transfer")
    suspend fun transferVoice(
        @Part audioInput: MultipartBody.Part,
        @Part("model_id") modelId: RequestBody,
        @Part("user_id") userId: RequestBody,
        @Part("is_purchase") isPurchase: Boolean,
    ): Response<VoiceTransferResult>
}
