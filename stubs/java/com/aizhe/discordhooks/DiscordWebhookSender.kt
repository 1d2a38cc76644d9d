// Stand-in for the maker's Discord webhook library (com.aizhe.discordhooks), which is not in this
// repository: posts a message to a Discord webhook URL, through
// com.brinedor.aimusic.utils.network.ServerAddress (the stand-in server takes it when set).
package com.aizhe.discordhooks

import android.util.Log
import com.brinedor.aimusic.utils.network.ServerAddress
import com.google.gson.Gson
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException

object DiscordWebhookSender {

    private const val TAG = "DiscordWebhookSender"
    private val client = OkHttpClient()

    /** A webhook message: its text. */
    data class DiscordWebhookMessage(val content: String)

    /** Posts [message] as JSON ({"content": ...}) to [url] in the background; the outcome is logged. */
    fun sendWebhook(url: String, message: DiscordWebhookMessage) {
        val body = Gson().toJson(message).toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(ServerAddress.of(url)).post(body).build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.w(TAG, "Webhook not sent: $e")
            }

            override fun onResponse(call: Call, response: Response) {
                response.use { Log.i(TAG, "Webhook answered HTTP ${it.code}") }
            }
        })
    }
}
