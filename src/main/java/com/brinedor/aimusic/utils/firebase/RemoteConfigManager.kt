/*
 * Reads app settings from Firebase Remote Config: an API key, a feature flag, the onboarding IAP
 * count, the model list and the song IAP list, with JSON values parsed through Gson. init starts
 * an asynchronous fetch-and-activate with a zero minimum fetch interval. The plain getters read
 * whatever values are active at that moment, so they return defaults until activation completes.
 * getModelResponse resets the config, fetches again and emits a single Resource through a
 * channelFlow once the fetch task finishes.
 */
package com.brinedor.aimusic.utils.firebase

import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import com.brinedor.aimusic.data.Resource
import com.brinedor.aimusic.data.dto.ai_lyrics_response.api_key.ApiKey
import com.brinedor.aimusic.data.dto.model.ModelResponse
import com.brinedor.aimusic.data.dto.song_iap_item.SongIapResponse
import com.google.ads.pro.utils.logFirebaseEvent
import com.brinedor.aimusic.utils.others.logInfo

import java.io.IOException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn

object RemoteConfigManager {

    /**
     * Both properties are getters evaluated on every access; getInstance returns the default
     * Remote Config instance each time.
     */
    private val ioDispatcher: CoroutineDispatcher
        get() = Dispatchers.IO

    private val remoteConfig: FirebaseRemoteConfig
        get() = FirebaseRemoteConfig.getInstance()

    private fun fetchAndActivateRemoteConfig() {
        val remoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0)
            .build()
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings)
        // The returned task is not awaited, so callers cannot tell here when new values become
        // active.
        remoteConfig.fetchAndActivate()
    }

    /**
     * Picks a random key from the configured list, leaving out keys stored in Hawk under
     * "api_keys_expired". Returns an empty string if parsing fails or every key is filtered out.
     */
    private fun selectApiKey(): String {
        var apiKey = ""
        try {
            val apiKeyFoxApi = remoteConfig.getString("api_key_fox_ai")
            val listApiKey = Gson().fromJson(apiKeyFoxApi, ApiKey::class.java).keys.toMutableList()
            val listKeyRemoved = Hawk.get("api_keys_expired", mutableListOf<String>())
            // For example, keys [a, b, c] with b stored as expired leave [a, c]; shuffling then
            // makes either one equally likely to be returned.
            listApiKey.removeIf {
                listKeyRemoved.contains(it)
            }
            val keyLeft = listApiKey.shuffled()
            apiKey = keyLeft.firstOrNull().orEmpty()
        } catch (e: Exception) {
            //ignore
        }
        return apiKey
    }

    /**
     * Runs the key selection on the IO dispatcher and suspends until it returns, so an empty
     * string comes back instead of an exception.
     */
    suspend fun getApiKeyFoxApi() = coroutineScope {
        async(ioDispatcher) {
            selectApiKey()
        }.await()
    }

    fun getConfigAnimationGenerateStep3(): Boolean {
        return try {
            remoteConfig.getBoolean("animation_generate_step3")
        } catch (e: Exception) {
            //ignore
            false
        }
    }

    fun getConfigOnboardIap(): Int {
        val configOnboardIap = remoteConfig.getLong("config_ob_iap")
        // Values below 1 become 1, including the 0 Remote Config returns for a missing key: 0
        // gives 1, and 3 gives 3.
        return configOnboardIap.coerceAtLeast(1).toInt()
    }

    private fun handleRemoteConfigResult(
        scope: ProducerScope<Resource<ModelResponse>>,
        task: Task<Boolean>
    ) {
        // A failed fetch emits DataError with the exception's hash code as the error code, or 0
        // when there is no exception, and skips parsing.
        if (!task.isSuccessful) {
            logInfo(this, "Exception: ${task.exception?.message}")
            logFirebaseEvent("GetData_Remote_Config_Failed")
            // trySend does not suspend, which lets it be called from the Task listener callback
            // that is not a coroutine.
            scope.trySend(
                    Resource.DataError(
                        errorCode = task.exception?.hashCode() ?: 0,
                        messageError = task.exception?.message.toString()
                    )
                )
            return
        }

        try {
            val gson = Gson()
            val dataJson = remoteConfig.getString("item_models")
            logInfo(this, "DataJson: $dataJson")
            val data: ModelResponse =
                gson.fromJson(
                    dataJson,
                    ModelResponse::class.java
                )
            logInfo(this, "Data: $data")
            scope.trySend(Resource.Success(data))
        } catch (e: IOException) {
            logInfo(this, "Error in get model: -2 - ${e.message}")
            scope.trySend(Resource.DataError(errorCode = -2, messageError = e.message.toString()))
        } catch (e: Exception) {
            logInfo(this, "Error in get model: ${e.hashCode()} - ${e.message}")
            scope.trySend(
                Resource.DataError(
                    errorCode = e.hashCode(),
                    messageError = e.message.toString()
                )
            )
        }
    }

    /**
     * reset clears both the active values and the settings, and fetchAndActivateRemoteConfig then
     * restores the zero interval before the listened fetch starts. The flow emits once, and
     * because awaitClose has an empty block it stays open until the collector cancels.
     */
    suspend fun getModelResponse(): Flow<Resource<ModelResponse>> = channelFlow {
        remoteConfig.reset()
        fetchAndActivateRemoteConfig()
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            handleRemoteConfigResult(this, it)
        }

        awaitClose { }
    }.flowOn(ioDispatcher)

    /**
     * Any parse failure falls back to a default SongIapResponse instead of throwing.
     */
    fun getSongIapResponse(): SongIapResponse = try {
        val dataJson = remoteConfig.getString("item_song_iap")
        Gson().fromJson(
            dataJson,
            SongIapResponse::class.java
        )
    } catch (e: Exception) {
        SongIapResponse()
    }

    fun init() {
        fetchAndActivateRemoteConfig()
    }
}
