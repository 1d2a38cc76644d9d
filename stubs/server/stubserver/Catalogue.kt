/*
 * Part of the stand-in server (see StubServer): the data files in stubs/server/data (voice models,
 * trending covers, example songs, the song-search catalogue, the YouTube catalogue, the Remote Config
 * template) with "{base}" replaced by the server's own address, and the YouTube search page built from them.
 */
package stubserver

import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import java.io.File

class Catalogue(private val root: File, private val base: String) {
    class Video(
        val id: String, val title: String, val author: String, val description: String, val audio: String,
        val thumb: String, val views: Long, val published: String, val suggested: Boolean, val seconds: Int,
    )

    private fun load(name: String): List<Map<String, Any?>> = StubServer.gson.fromJson(
        File(root, "data/$name").readText().replace("{base}", base),
        object : TypeToken<List<Map<String, Any?>>>() {}.type,
    )

    /** Length in seconds of each generated media file, as make-media.sh makes it from media.txt. */
    private val seconds: Map<String, Int> = File(root, "media.txt").readLines()
        .filter { !it.startsWith("#") && it.isNotBlank() }
        .map { it.trim().split(Regex("\\s+")) }
        .associate { it[0] to (it[2].toIntOrNull() ?: 0) }

    val models = load("models.json")
    val trending = load("trending.json")
    val explore = load("explore.json")
    val songs = load("songs.json")
    val videos = load("youtube.json").map {
        Video(
            it["id"] as String, it["title"] as String, it["author"] as String, it["description"] as String,
            it["audio"] as String, it["thumb"] as String, (it["views"] as Number).toLong(), it["published"] as String,
            it["suggested"] == true, seconds[it["audio"]] ?: 0,
        )
    }

    /** The Remote Config template: each key's value as the backend hands it out, a string (JSON in compact form). */
    val remoteConfig: Map<String, String> = JsonParser.parseString(File(root, "data/remote_config.json").readText().replace("{base}", base))
        .asJsonObject.entrySet().associate { (key, value) -> key to if (value.isJsonPrimitive) value.asString else StubServer.gson.toJson(value) }

    fun video(id: String) = videos.firstOrNull { it.id == id }

    fun isServerModel(modelId: String) = models.any { it["modelId"] == modelId }

    /** The voice API's model list (AiMusicServerV1/V2 models). */
    fun voiceModels() = mapOf(
        "msg" to "success",
        "content" to models.map {
            mapOf("image_url" to it["imageUrl"], "model_id" to it["modelId"], "model_name" to it["modelName"], "cate" to it["cate"])
        },
    )

    /** The trending host's suggested songs: the catalogue videos marked suggested. */
    fun suggestions() = videos.filter { it.suggested }.mapIndexed { i, v ->
        mapOf(
            "id" to "${i + 1}", "vidId" to v.id, "thumbnail" to "$base/media/${v.thumb}", "tittle" to v.title,
            "duration" to duration(v.seconds), "views" to v.views.toString(), "audioUrl" to "$base/media/${v.audio}",
        )
    }

    /** YouTube's results page: the videos matching any word of the query, in ytInitialData. */
    fun resultsPage(query: String): String {
        val terms = words(query)
        val found = videos.filter { v -> terms.isEmpty() || terms.any { it in words("${v.title} ${v.author} ${v.description}") } }
        val renderers = found.map { v ->
            mapOf("videoRenderer" to mapOf(
                "videoId" to v.id,
                "thumbnail" to mapOf("thumbnails" to listOf(mapOf("url" to "$base/media/${v.thumb}", "width" to 64, "height" to 64))),
                "title" to runs(v.title),
                "descriptionSnippet" to runs(v.description),
                "longBylineText" to runs(v.author),
                "lengthText" to mapOf("simpleText" to duration(v.seconds).trimStart('0').let { if (it.startsWith(":")) "0$it" else it }),
                "viewCountText" to mapOf("simpleText" to "%,d views".format(v.views)),
                "publishedTimeText" to mapOf("simpleText" to v.published),
                "navigationEndpoint" to mapOf("commandMetadata" to mapOf("webCommandMetadata" to mapOf("url" to "/watch?v=${v.id}"))),
            ))
        }
        val data = mapOf("contents" to mapOf("twoColumnSearchResultsRenderer" to mapOf("primaryContents" to mapOf(
            "sectionListRenderer" to mapOf("contents" to listOf(mapOf("itemSectionRenderer" to mapOf("contents" to renderers))))
        ))))
        val title = query.replace("<", "&lt;")
        return "<!DOCTYPE html><html><head><title>$title - YouTube</title></head><body>" +
            "<script>var ytInitialData = ${StubServer.gson.toJson(data)};</script></body></html>"
    }

    private fun runs(text: String) = mapOf("runs" to listOf(mapOf("text" to text)))

    companion object {
        const val BUCKET = "aimusic-and.appspot.com"

        fun duration(seconds: Int) = "%02d:%02d".format(seconds / 60, seconds % 60)

        /** Lower-case words of three letters or more ("r&b" and "hip-hop" stay whole). */
        fun words(text: String) = text.lowercase().split(Regex("[^a-z0-9&-]+")).filter { it.length >= 3 }.toSet()
    }
}
