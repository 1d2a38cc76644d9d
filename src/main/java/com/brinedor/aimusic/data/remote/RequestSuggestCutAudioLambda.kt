/*
 * Builds a GET URL from the RequestCutAudio fields, enqueues it on a new OkHttpClient and lets
 * CutAudioCallback report the server's reply to the observer later. The returned Result covers
 * only building and enqueueing, never the reply itself.
 */
package com.brinedor.aimusic.data.remote

import com.brinedor.aimusic.data.Resource
import com.brinedor.aimusic.data.dto.request_cut_audio.RequestCutAudio
import com.brinedor.aimusic.utils.network.ServerAddress
import kotlinx.coroutines.CoroutineScope
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request

class RequestSuggestCutAudioLambda(
    private val audio: RequestCutAudio,
    private val observeCutAudioEvent: (Resource<String>) -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope): Result<Unit?> {
        return try {
            val client = OkHttpClient()
            val url = ServerAddress.of("http://music-api.example/now/v1/cut-audio")

            // An unparseable URL gives null here, and the safe calls below carry that null
            // through.
            val httpBuilder = url.toHttpUrlOrNull()?.newBuilder()

            val cutAudioUrl = httpBuilder?.apply {
                // addQueryParameter percent-encodes each value, so ids and times need no escaping
                // here.
                addQueryParameter("modelId", audio.modelId)
                addQueryParameter("songId", audio.songId)
                addQueryParameter("startTime", audio.startTime)
                addQueryParameter("endTime", audio.endTime)
            }?.build()

            // Null when the URL could not be built and no request was sent
            val enqueued = cutAudioUrl?.let {
                val request = Request.Builder()
                    .url(it)
                    .addHeader("Accept", "text/plain")
                    .addHeader("Accept-Encoding", "UTF-8")
                    .get()
                    .build()

                client.newCall(request).enqueue(CutAudioCallback(observeCutAudioEvent))
            }

            // Success holding null means nothing was sent and the observer will never be called.
            Result.success(enqueued)
        } catch (e: Throwable) {
            // Any exception thrown while building or enqueueing comes back as a failure instead of
            // being thrown.
            Result.failure(e)
        }
    }
}
