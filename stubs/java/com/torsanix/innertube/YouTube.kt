// Stand-in for the YouTube InnerTube client library's entry point (com.torsanix.innertube.YouTube):
// only the player call that utils/extractor makes. It posts InnerTube's player request for a video
// id to https://www.youtube.com/youtubei/v1/player through ServerAddress (the stand-in server plays
// YouTube from its catalogue) and reads the answer into PlayerResponse.
package com.torsanix.innertube

import com.brinedor.aimusic.utils.network.ServerAddress
import com.google.gson.Gson
import com.torsanix.innertube.models.response.PlayerResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

object YouTube {
    private const val PLAYER_URL = "https://www.youtube.com/youtubei/v1/player?prettyPrint=false"
    private val client = OkHttpClient()
    private val gson = Gson()

    /**
     * Fails when the request fails or the video is not playable (the reason YouTube gives becomes
     * the message).
     */
    suspend fun player(videoId: String): Result<PlayerResponse> = withContext(Dispatchers.IO) {
        runCatching {
            val body = gson.toJson(mapOf(
                "context" to mapOf("client" to mapOf("clientName" to "ANDROID_MUSIC", "clientVersion" to "5.01", "hl" to "en")),
                "videoId" to videoId,
            ))
            val request = Request.Builder()
                .url(ServerAddress.of(PLAYER_URL))
                .post(body.toRequestBody("application/json".toMediaType()))
                .build()
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw IOException("Player request failed: HTTP ${response.code}")
                val player = gson.fromJson(response.body!!.charStream(), PlayerResponse::class.java)
                if (player.playabilityStatus.status != "OK") {
                    throw IllegalStateException(player.playabilityStatus.reason ?: "Video unavailable")
                }
                player
            }
        }
    }
}
