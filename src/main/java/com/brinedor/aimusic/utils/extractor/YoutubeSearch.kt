/*
 * Runs a YouTube search by fetching the results page, cutting the embedded ytInitialData JSON out
 * of the HTML and turning its video entries into YoutubeVideo objects. search does the blocking
 * request on the IO dispatcher inside a flow and emits Loading, then Success with the parsed and
 * optionally shortened list. Any exception thrown along the way, including cast failures inside
 * parseHtml, becomes a DataError. toDict and toJson read the object-level videos list, which is
 * separate from what search emits.
 */
package com.brinedor.aimusic.utils.extractor

import com.google.gson.Gson
import com.brinedor.aimusic.data.Resource
import com.brinedor.aimusic.utils.network.ServerAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.OkHttpClient
import okhttp3.Request
import java.net.URLEncoder

object YoutubeSearch {
    /**
     * Being in an object, this single list is shared by every caller of toDict and toJson.
     */
    private val videos = mutableListOf<YoutubeVideo>()

    private fun parseHtml(response: String): List<YoutubeVideo> {
        val result = mutableListOf<YoutubeVideo>()
        val marker = "ytInitialData"
        // The slice starts three characters past the end of the first marker occurrence.
        val startIndex = response.indexOf(marker) + marker.length + 3

        // The +1 keeps the closing brace and drops the semicolon: a "};" found at index 500 gives
        // endIndex 501.
        val endIndex = response.indexOf("};", startIndex) + 1

        // Gson yields nested maps and lists; unsafe casts here and below throw on a missing or
        // mistyped level, and search turns that into DataError.
        val json = Gson().fromJson(
            response.substring(startIndex, endIndex),
            Map::class.java
        ) as Map<*, *>

        val contents = json["contents"] as Map<*, *>
        val twoColumn = contents["twoColumnSearchResultsRenderer"] as Map<*, *>
        val primaryContents = twoColumn["primaryContents"] as Map<*, *>
        val sectionListRenderer = primaryContents["sectionListRenderer"] as Map<*, *>
        val sections = sectionListRenderer["contents"] as List<*>

        for (section in sections) {
            val section = (section as Map<*, *>)["itemSectionRenderer"] as Map<*, *>
            val items = section["contents"] as List<*>

            for (item in items) {
                // Items without a videoRenderer map are skipped instead of failing the parse.
                val video = (item as Map<*, *>)["videoRenderer"] as? Map<*, *> ?: continue

                // Gives the first entry of the key's runs list, or null when the key, the list or
                // its first element is missing.
                fun firstText(key: String): Map<*, *>? {
                    val runs = (video[key] as? Map<*, *>)?.get("runs") as? List<*>
                    return runs?.getOrNull(0) as? Map<*, *>
                }

                // Every field from here on uses safe casts, so a missing field becomes null rather
                // than an error.
                val videoId = video["videoId"] as? String
                val thumbnails = (video["thumbnail"] as? Map<*, *>)
                    ?.get("thumbnails") as? List<*>
                val titleText = firstText("title")?.get("text") as? String
                val descriptionSnippet = firstText("descriptionSnippet")?.get("text") as? String
                val longByline = firstText("longBylineText")?.get("text") as? String
                val duration = (video["lengthText"] as? Map<*, *>)?.get("simpleText") as? String
                val viewCountText = (video["viewCountText"] as? Map<*, *>)?.get("simpleText") as? String
                val publishedTimeText = (video["publishedTimeText"] as? Map<*, *>)?.get("simpleText") as? String
                val urlSuffix = (((video["navigationEndpoint"] as? Map<*, *>)
                    ?.get("commandMetadata") as? Map<*, *>)
                    ?.get("webCommandMetadata") as? Map<*, *>)
                    ?.get("url") as? String

                // A thumbnail entry without a string url stays in the list as null.
                val thumbnailUrls = thumbnails?.map {
                    (it as? Map<*, *>)?.get("url") as? String
                } ?: emptyList()

                result.add(
                    YoutubeVideo(
                        id = videoId,
                        thumbnails = thumbnailUrls,
                        title = titleText,
                        longDesc = descriptionSnippet,
                        channel = longByline,
                        duration = duration,
                        views = viewCountText,
                        publishTime = publishedTimeText,
                        urlSuffix = urlSuffix
                    )
                )

            }

            if (result.isNotEmpty()) {
                break // dừng nếu đã tìm thấy kết quả
            }
        }


        return result
    }

    fun search(searchTerms: String, maxResults: Int? = null): Flow<Resource<List<YoutubeVideo>>> =
        flow {
            emit(Resource.Loading())
            val url = ServerAddress.of("https://youtube.com/results?search_query=" + URLEncoder.encode(
                searchTerms,
                "utf-8"
            ))
            val client = OkHttpClient()

            // A null body becomes an empty string, which lacks the marker and so triggers the
            // retry.
            var responseBody = client.newCall(Request.Builder().url(url).build())
                .execute()
                .body?.string() ?: ""

            // parseHtml slices on this marker, so the request is repeated once if the body lacks
            // it, and a body still without it ends as a DataError.
            if (!responseBody.contains("ytInitialData")) {
                responseBody = client.newCall(Request.Builder().url(url).build())
                    .execute()
                    .body?.string() ?: ""
            }
            if (!responseBody.contains("ytInitialData")) {
                throw IllegalStateException("Search results page has no ytInitialData")
            }

            val result = parseHtml(responseBody)

            // With maxResults 5 and 12 parsed videos, 5 are kept; null, or 3 parsed videos, leaves
            // the list as is.
            val limitedResult = if (maxResults != null && result.size > maxResults) {
                result.take(maxResults)
            } else {
                result
            }

            // The catch below emits DataError with the throwable's hashCode as code and its
            // message, the text "null" when absent.
            emit(Resource.Success(data = limitedResult))
        }
            .catch { emit(Resource.DataError(it.hashCode(), it.message.toString())) }
            .flowOn(Dispatchers.IO)

    /**
     * Returns the shared list itself, so later changes to videos show through it.
     */
    fun toDict(clearCache: Boolean = true): List<YoutubeVideo> {
        return videos
    }


    /**
     * Serializes to a JSON object whose only key, videos, holds the list.
     */
    fun toJson(clearCache: Boolean = true): String {
        return Gson().toJson(mapOf("videos" to videos))
    }
}
