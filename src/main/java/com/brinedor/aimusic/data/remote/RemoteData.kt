/*
 * Wraps the app's Retrofit services so that each remote call ends up as a Resource, either
 * returned or passed to a caller's observer lambda. Every public call except
 * requestSuggestCutAudio goes through processCall. processCall checks connectivity, runs the
 * service call, logs screen-tagged Firebase events and returns the body, the HTTP code, -1 or -2.
 * The public methods then sort that Any? by type into Success, DataError or Loading. Fox API calls
 * read their key from getApiKey at call time. Music generation with lyrics first checks how many
 * songs the key has left, records low keys in Hawk and retries.
 */
package com.brinedor.aimusic.data.remote

import android.util.Log
import com.aizhe.discordhooks.DiscordWebhookSender
import com.example.ailyricsdemo.dto.fox_ai.FoxAICheckLimitResponse
import com.orhanobut.hawk.Hawk
import com.brinedor.aimusic.data.Resource
import com.brinedor.aimusic.data.dto.ai_lyrics_response.fox_ai.FoxAIGenerateLyricsResponse
import com.brinedor.aimusic.data.dto.ai_lyrics_response.fox_ai.FoxAIGenerateLyricsResponseQuery
import com.brinedor.aimusic.data.dto.ai_lyrics_response.fox_ai.FoxAIGenerateMusicResponse
import com.brinedor.aimusic.data.dto.ai_lyrics_response.request.GenerateLyricsRequest
import com.brinedor.aimusic.data.dto.ai_lyrics_response.request.GeneratePromptRequest
import com.brinedor.aimusic.data.dto.ai_lyrics_response.request.GenerateRequest
import com.brinedor.aimusic.data.dto.ai_lyrics_response.response.GenerateDetailResponse
import com.brinedor.aimusic.data.dto.explore_item.ExploreDataResponse
import com.brinedor.aimusic.data.dto.model.Model
import com.brinedor.aimusic.data.dto.model.ModelResponse
import com.brinedor.aimusic.data.dto.request_cut_audio.RequestCutAudio
import com.brinedor.aimusic.data.dto.search_music.SearchMusic
import com.brinedor.aimusic.data.dto.search_music.SearchQuery
import com.brinedor.aimusic.data.dto.search_music.response.SearchMusicResponse
import com.brinedor.aimusic.data.dto.suggested_data.SuggestDataResponse
import com.brinedor.aimusic.data.dto.trending_item.TrendingResponse
import com.brinedor.aimusic.data.dto.voice_trainer_model.VoiceTrainerModel
import com.brinedor.aimusic.data.dto.voice_trainer_result.VoiceTrainerResult
import com.brinedor.aimusic.data.dto.voice_transfer_model.VoiceTransferModel
import com.brinedor.aimusic.data.dto.voice_transfer_result.VoiceTransferResult
import com.brinedor.aimusic.data.remote.server.AiMusicServerV1
import com.brinedor.aimusic.data.remote.server.AiMusicServerV2
import com.brinedor.aimusic.data.remote.server.FoxApi
import com.brinedor.aimusic.data.remote.server.JsonServer
import com.brinedor.aimusic.data.remote.server.SearchMusicServer
import com.brinedor.aimusic.data.remote.server.TrendingServer
import com.google.ads.pro.utils.logFirebaseEvent
import com.brinedor.aimusic.utils.error_helper.ErrorHelper
import com.brinedor.aimusic.utils.firebase.RemoteConfigManager
import com.brinedor.aimusic.utils.network.NetworkConnectivity
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

/**
 * Holds one instance of each server interface. getApiKey, processCall and foxApi are internal, so
 * other code in the module can reuse the key lookup, the call wrapper and the Fox client directly.
 */
class RemoteData @Inject constructor(
    private val serviceGenerator: ServiceGenerator,
    private val networkConnectivity: NetworkConnectivity,
    private val trendingServer: TrendingServer,
    private val aiMusicServerV1: AiMusicServerV1,
    private val aiMusicServerV2: AiMusicServerV2,
    private val searchMusicServer: SearchMusicServer,
    private val jsonServer: JsonServer,
    internal val foxApi: FoxApi,
) {
    // Hàm lấy API key
    internal suspend fun getApiKey(): String {
        // Nothing is cached here, so each caller, including each retry in generateMusicWithLyrics,
        // gets whatever RemoteConfigManager returns at that moment.
        return RemoteConfigManager.getApiKeyFoxApi()
    }

    /**
     * Returns true when the key should be treated as low on uses. That covers songsLeft of 50 or
     * less, any non-200 status code, and a 200 with no body, since null also falls to the else
     * branch.
     */
    private suspend fun isUsesLeftSmallerThan50(apiKey: String): Boolean = coroutineScope {
        // async on Dispatchers.IO followed at once by await only moves the limit call onto the IO
        // dispatcher; the caller still suspends until it finishes.
        val response = async(Dispatchers.IO) { processCall { foxApi.checkLimit(apiKey) } }.await()
        when (response) {
            is FoxAICheckLimitResponse -> {
                val songsLeft = response.data.songsLeft
                // The bound is inclusive: 50 songs left gives true and a notification, while 51
                // gives false and no message.
                if (songsLeft <= 50) {
                    // The notification is sent on every check that finds the key low, so a retried
                    // check on the same key sends it again.
                    notifyToDiscord(songsLeft, apiKey)
                    true
                } else {
                    false
                }
            }
            // No connection (-1) or an IO failure (-2) says nothing about the key; the generation
            // call that follows reports it.
            -1, -2 -> false
            else -> {
                // An HTTP error code or a null body from the limit call lands here and is treated
                // as low uses.
                true
            }
        }
    }

    private fun notifyToDiscord(usesLeft: Int, key: String) {
        // The message carries the remaining count and the key itself, formatted with Discord's
        // bold markup and an @everyone mention.
        val content = "Lượt sử dụng cho AI Lyrics còn: **${usesLeft}** bài hát cho key: **$key**. Nạp tiền vào key: **$key** hoặc thay key đó @everyone"
        val message = DiscordWebhookSender.DiscordWebhookMessage(content = content)
        // The message goes to a fixed webhook through DiscordWebhookSender.
        DiscordWebhookSender.sendWebhook("https://discord.com/api/webhooks/WEBHOOK_ID/WEBHOOK_TOKEN", message)
    }

    /**
     * It is inline with a reified T so that the result of processCall can be tested with "is T".
     * The lambda is noinline because it is passed on to processCall instead of being inlined.
     */
    private suspend inline fun <reified T> onGettingDataResource(noinline processCallServer: suspend () -> Response<T>): Resource<T> {
        val result = processCall { processCallServer() }
        // A body of type T becomes Success. Anything else is taken to be one of processCall's Int
        // codes: the HTTP status, -1 or -2.
        return if (result is T) {
            Resource.Success(result)
        } else {
            // The message embeds the lambda's toString, not a readable endpoint name.
            Resource.DataError(result as Int, "Error in calling $processCallServer")
        }
    }

    // Returns the response body on HTTP 200, the status code otherwise,
    // -1 when there is no connection and -2 on an IO failure.
    internal suspend fun processCall(screen: String = "", responseCall: suspend () -> Any?): Any? {
        // With no connection the service is never called and no Firebase event is logged for any
        // screen.
        return if (!networkConnectivity.isConnected()) {
            -1
        } else {
            try {
                // The lambda must return a Retrofit Response. Only IOException is caught below, so
                // any other exception thrown here reaches the caller.
                val response = responseCall.invoke() as Response<*>
                val statusCode = response.code()
                // The Request_Success event is logged for any response that arrives, whatever its
                // status. A 404 on "add_voice_upload_file", for example, logs
                // AddVoice_UploadFile_Request_Success and no Output event. An unknown or empty
                // screen logs nothing.
                when(screen){
                    "generate_step2_upload_file" ->{
                        logFirebaseEvent("Home_Step3_Click_Upload_Request_Success")
                    }
                    "add_voice_upload_file" ->{
                        logFirebaseEvent("AddVoice_UploadFile_Request_Success")
                    }
                    "generate_step2_search_youtube" ->{
                        logFirebaseEvent("Home_Step3_SearchYoutube_Request_Success")
                    }
                    "generate_step2_paste_link" ->{
                        logFirebaseEvent("Home_Step3_PasteLink_Request_Success")
                    }
                    "add_voice_record" ->{
                        logFirebaseEvent("AddVoice_Record_Request_Success")
                    }
                    "trending_step2_screen" ->{
                        logFirebaseEvent("Trending_Detail_Step2_Request_Success")
                    }
                }
                // Only 200 counts as success. Other 2xx codes such as 201 or 202 are returned as
                // plain Int codes.
                if (statusCode == 200) {
                    when(screen){
                        "generate_step2_upload_file" ->{
                            logFirebaseEvent("Home_Step3_Click_Upload_Output_Sucess")
                        }
                        "add_voice_upload_file" ->{
                            logFirebaseEvent("AddVoice_UploadFile_Output_Success")
                        }
                        "generate_step2_search_youtube" ->{
                            logFirebaseEvent("Home_Step3_SearchYoutube_Output_Sucess")
                        }
                        "generate_step2_paste_link" ->{
                            logFirebaseEvent("Home_Step3_Paste_Output_Success")
                        }
                        "add_voice_record" ->{
                            logFirebaseEvent("AddVoice_Record_Output_Success")
                        }
                        "trending_step2_screen" ->{
                            logFirebaseEvent("Trending_Detail_Step2_Output_Sucess")
                        }
                    }
                    // The body may be null on a 200, so callers can get null back rather than a
                    // typed object or an Int.
                    response.body()
                } else {
                    when(screen){
                        "generate_step2_upload_file" ->{
                            // Output_Fail is logged only for 202 and 500. A 500 logs
                            // Request_Success and then Output_Fail, while a 404 logs no failure
                            // event at all.
                            if(statusCode == 202 || statusCode == 500)
                            logFirebaseEvent("Home_Step3_Click_Upload_Output_Fail")
                        }
                        "add_voice_upload_file" ->{
                            if(statusCode == 202 || statusCode == 500)
                            logFirebaseEvent("AddVoice_UploadFile_Output_Fail")
                        }
                        "generate_step2_search_youtube" ->{
                            if(statusCode == 202 || statusCode == 500)
                            logFirebaseEvent("Home_Step3_SearchYoutube_Output_Fail")
                        }
                        "generate_step2_paste_link" ->{
                            if(statusCode == 202 || statusCode == 500)
                            logFirebaseEvent("Home_Step3_Paste_Output_Fail")
                        }
                        "add_voice_record" ->{
                            if(statusCode == 202 || statusCode == 500)
                            logFirebaseEvent("AddVoice_Record_Output_Fail")
                        }
                        "trending_step2_screen" ->{
                            if(statusCode == 202 || statusCode == 500)
                            logFirebaseEvent("Trending_Detail_Step2_Output_Fail")
                        }
                    }
                    statusCode
                }
            } catch (e: IOException) {
                // The IOException branch logs the Request_Fail event, so a network failure never
                // also produces a Request_Success or Output event.
                when(screen){
                    "generate_step2_upload_file" ->{
                        logFirebaseEvent("Home_Step3_Click_Upload_Request_Fail")
                    }
                    "add_voice_upload_file" ->{
                        logFirebaseEvent("AddVoice_UploadFile_Request_Fail")
                    }
                    "generate_step2_search_youtube" ->{
                        logFirebaseEvent("Home_Step3_SearchYoutube_Request_Fail")
                    }
                    "generate_step2_paste_link" ->{
                        logFirebaseEvent("Home_Step3_PasteLink_Request_Fail")
                    }
                    "add_voice_record" ->{
                        logFirebaseEvent("AddVoice_Record_Request_Fail")
                    }
                    "trending_step2_screen" ->{
                        logFirebaseEvent("Trending_Detail_Step2_Request_Fail")
                    }
                }
                -2
            }
        }
    }

    /**
     * Wraps a string as a text/plain multipart field; voiceTransfer sends its model id, user id
     * and email this way.
     */
    private fun String.toRequestBodyTextPlain() =
        toRequestBody(MEDIA_TYPE_TEXT.toMediaTypeOrNull())

    /**
     * Example: getApiKey returns key A, which has 30 songs left and is not yet in the list. A is
     * added and the method runs again. If getApiKey still returns A, the second check finds A
     * listed and the request goes ahead with A.
     */
    suspend fun generateMusicWithLyrics(request: GenerateRequest): Resource<FoxAIGenerateMusicResponse> {
        val apiKey = getApiKey() // Lấy API key từ hàm riêng biệt
        // The check and its Discord notification run before the expiry list is read, so a retry
        // always costs one more limit call.
        val notEnoughUses = isUsesLeftSmallerThan50(apiKey)
        // Keys found low on uses are collected under "api_keys_expired", which Hawk keeps
        // across launches. A key already in the list ends the retries: no fresh key is left.
        val apiKeysFoxApiExpired: MutableList<String> = Hawk.get("api_keys_expired", mutableListOf())
        if(notEnoughUses && apiKey !in apiKeysFoxApiExpired){
            apiKeysFoxApiExpired.add(apiKey)
            Hawk.put("api_keys_expired", apiKeysFoxApiExpired)
            // The retry asks getApiKey again and repeats the whole check. It ends once a key
            // reports more than 50 songs left, or once getApiKey can only hand back a listed key.
            return generateMusicWithLyrics(request)
        }
        // getApiKey is called again here instead of reusing apiKey, so the key sent is whatever
        // RemoteConfigManager returns now.
        return onGettingDataResource { foxApi.generateMusicWithLyrics(request, getApiKey()) }
    }

    /**
     * No uses-left check here; the prompt request goes straight out with the current key.
     */
    suspend fun generateMusicWithPrompt(request: GeneratePromptRequest): Resource<FoxAIGenerateMusicResponse> {
        // Lấy API key
        return onGettingDataResource { foxApi.generateMusicWithPrompt(request, getApiKey()) }
    }

    suspend fun getDataModels(): Resource<Model> {
        // A 200 with a null body matches neither branch below and comes back as Loading, not as an
        // error.
        val response = processCall { aiMusicServerV1.getDataModels() }
        return when (response) {
            is Model -> Resource.Success(response)
            is Int -> Resource.DataError(response, "Error")
            else -> Resource.Loading()
        }
    }

    suspend fun getExploreData(): Resource<ExploreDataResponse> {
        val response = processCall { jsonServer.getExploreData() }
        return if (response is ExploreDataResponse) {
            logFirebaseEvent("Call_Api_Create_Music_Success")
            Resource.Success(response)
        } else Resource.DataError<ExploreDataResponse>(response.hashCode(), "Error").apply {
            logFirebaseEvent("Call_Api_Create_Music_Fail")
        }

    }

    /**
     * Unlike getExploreData, a null body here becomes Loading and logs no event.
     */
    suspend fun getModelData(): Resource<ModelResponse> {
        val response = processCall { jsonServer.getModelData() }
        return when (response) {
            is ModelResponse -> {
                logFirebaseEvent("Call_Api_Model_Data_Success")
                Resource.Success(response)
            }

            is Int -> {
                logFirebaseEvent("Call_Api_Model_Data_Fail")
                Resource.DataError(response, "Error")
            }

            else -> Resource.Loading()
        }

    }

    suspend fun getRandomLyricsId(): Resource<FoxAIGenerateLyricsResponse> {
        return onGettingDataResource {
            // A default GenerateLyricsRequest is built on every call; the caller supplies no
            // fields.
            val request = GenerateLyricsRequest()
            foxApi.getRandomLyricsId(request, getApiKey())
        }
    }

    suspend fun getSuggestedData(): Resource<SuggestDataResponse> {
        val response = processCall { trendingServer.getSuggestedData() }
        return if (response is SuggestDataResponse) {
            Resource.Success(response)
        } else Resource.DataError(response.hashCode(), "Error")
    }

    suspend fun getTrendingItems(): Resource<TrendingResponse> {
        val response = processCall { trendingServer.getTrendingItems() }
        return if (response is TrendingResponse) {
            Resource.Success(response)
        } else Resource.DataError(response.hashCode(), "Error")
    }

    /**
     * The body is expected to be a list. Because of type erasure, the "is T" check in
     * onGettingDataResource only confirms it is a List, not the type of its elements.
     */
    suspend fun queryMusicGeneration(query: String): Resource<List<GenerateDetailResponse>> {
        return onGettingDataResource {
            foxApi.queryMusicGeneration(query, getApiKey())
        }
    }

    suspend fun queryRandomLyrics(query: String): Resource<FoxAIGenerateLyricsResponseQuery> {
        return onGettingDataResource {
            foxApi.queryRandomLyrics(query, getApiKey())
        }
    }

    /**
     * Reports Loading, then enqueues the cut-audio request; the cut file's URL or the error reaches
     * the observer later, from OkHttp's thread. The Result only tells whether the request was sent.
     */
    suspend fun requestSuggestCutAudio(
        requestCutAudio: RequestCutAudio,
        observeCutAudioEvent: (Resource<String>) -> Unit
    ): Result<Unit> = withContext(Dispatchers.IO) {
        // runCatching turns any throw into a failed Result, including the failure rethrown by
        // getOrThrow. The map then drops the value, so success carries only Unit.
        runCatching {
            // Loading is sent on the IO dispatcher, so the observer runs off the main thread.
            observeCutAudioEvent.invoke(Resource.Loading())
            // The lambda object is given this CoroutineScope of withContext.
            RequestSuggestCutAudioLambda(requestCutAudio, observeCutAudioEvent)(this).getOrThrow()
        }.map { }
    }

    suspend fun searchMusic(query: String): Resource<SearchMusicResponse> {
        // The query string is wrapped in SearchQuery inside a SearchMusic body before it is
        // posted.
        val response = processCall {
            SearchMusic(
                searchQuery = SearchQuery(query),
            ).let {
                searchMusicServer.searchMusic(it)
            }
        }
        return if (response is SearchMusicResponse) {
            Resource.Success(response)
        } else Resource.DataError(response.hashCode(), "Error")
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun voiceTrainer(
        voiceTrainerModel: VoiceTrainerModel,
        observeTrainerResultEvent: (Resource<VoiceTrainerResult>) -> Unit,
        screen: String = ""
    ) {
        // Loading is reported before the file is read or the network is checked, so the observer
        // always sees Loading first.
        observeTrainerResultEvent.invoke(Resource.Loading())
        // The multipart part is named "audio_input", uses the file name without its extension as
        // the file name, and sends the bytes as audio/mpeg.
        val audio = MultipartBody.Part.createFormData(
            "audio_input",
            voiceTrainerModel.audio.nameWithoutExtension,
            voiceTrainerModel.audio.asRequestBody(MEDIA_TYPE_AUDIO_MP3.toMediaTypeOrNull())
        )
        val modelId = voiceTrainerModel.modelId
        val userId = voiceTrainerModel.userId

        // screen is passed through so that processCall logs that screen's Firebase events for this
        // upload.
        val response = processCall(screen) {
            aiMusicServerV1.trainVoice(audio, modelId, userId)
        }

        when (response) {
            is VoiceTrainerResult -> {
                observeTrainerResultEvent.invoke(Resource.Success(response))
            }

            else -> {
                Log.i("Train", "Error: $response")
                // Every non-result outcome is read as an Int code, whether an HTTP status, -1 or
                // -2, and ErrorHelper maps it to a message for the observer.
                val errorCode = response as Int
                observeTrainerResultEvent.invoke(
                    Resource.DataError(errorCode, ErrorHelper.errorMessageDueToErrorCode(errorCode))
                )
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun voiceTransfer(
        voiceTransferModel: VoiceTransferModel,
        observeTransferEvent: (Resource<VoiceTransferResult>) -> Unit,
        screen: String = ""
    ) {
        // As in voiceTrainer, Loading reaches the observer before any check on the input.
        observeTransferEvent.invoke(Resource.Loading())
        // audio is optional here, unlike in voiceTrainer, so a missing file yields a null part.
        val audio = voiceTransferModel.audio?.let {
            MultipartBody.Part.createFormData(
                "audio_input",
                it.nameWithoutExtension,
                it.asRequestBody(MEDIA_TYPE_AUDIO_MP3.toMediaTypeOrNull())
            )
        }
        val modelId = voiceTransferModel.modelId.toRequestBodyTextPlain()
        // isPurchase is passed as-is, while the string fields are wrapped as text/plain bodies.
        val isPurchase = voiceTransferModel.isPurchase
        val userId = voiceTransferModel.userId.toRequestBodyTextPlain()
        val userEmail = voiceTransferModel.userEmail.toRequestBodyTextPlain()

        // A missing file ends the call before any network work, with code 0.
        if (audio == null) {
            observeTransferEvent.invoke(Resource.DataError(0, "Audio Input is null"))
            // Only the four generate and trending screens log a Request_Fail event here; the
            // add-voice screens log nothing for a missing file.
            when(screen){
                "generate_step2_upload_file" ->{
                    logFirebaseEvent("Home_Step3_Click_Upload_Request_Fail")
                }
                "generate_step2_search_youtube" ->{
                    logFirebaseEvent("Home_Step3_SearchYoutube_Request_Fail")
                }
                "generate_step2_paste_link" ->{
                    logFirebaseEvent("Home_Step3_PasteLink_Request_Fail")
                }
                "trending_step2_screen" ->{
                    logFirebaseEvent("Trending_Detail_Step2_Request_Fail")
                }
            }
            return
        }

        // With a file present, the events and result codes follow processCall, just as in
        // voiceTrainer.
        val response = processCall (screen){
            aiMusicServerV2.transferVoice(
                audioInput = audio,
                modelId = modelId,
                userId = userId,
                isPurchase = isPurchase,
                userEmail = userEmail
            )
        }

        when (response) {
            is VoiceTransferResult -> {
                observeTransferEvent.invoke(Resource.Success(response))
                Log.i("Transfer", response.toString())
            }

            else -> {
                // The Int code is mapped to a message by ErrorHelper, just as in voiceTrainer.
                val errorCode = response as Int
                observeTransferEvent.invoke(
                    Resource.DataError(errorCode, ErrorHelper.errorMessageDueToErrorCode(errorCode))
                )
                Log.i("Transfer", "Error: $response")
            }
        }
    }

    companion object {
        /**
         * Used by toRequestBodyTextPlain for the text fields of the transfer request.
         */
        private const val MEDIA_TYPE_TEXT = "text/plain"
        private const val MEDIA_TYPE_AUDIO = "audio/"
        private const val MEDIA_TYPE_BINARY_STRING = "application/binary-stream"
        /**
         * This media type is set on both uploads, the voiceTrainer file and the voiceTransfer
         * file.
         */
        private const val MEDIA_TYPE_AUDIO_MP3 = "audio/mpeg"
    }
}
