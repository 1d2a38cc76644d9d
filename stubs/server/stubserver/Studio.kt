/*
 * Part of the stand-in server (see StubServer): the AI work, as plain stand-ins computed from each
 * request. Training keeps the uploaded voice; a "cover" is the given audio, trimmed as asked and
 * pitched by the chosen voice with ffmpeg; a generated song is a tune whose notes come from its
 * words, with a cover image and video in a colour from its tags; lyrics are written from the prompt.
 * Generations run in the background and report submitted/queued/running, then complete.
 */
package stubserver

import com.google.gson.JsonParser
import stubserver.StubServer.Companion.newId
import stubserver.StubServer.Companion.string
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import kotlin.math.abs
import kotlin.random.Random

/**
 * Answers the voice, cut, cover and gateway requests from local state kept in memory and files
 * under workDir, so this code shows nothing about how the real hosts behave. A voice model counts
 * as known when the catalogue lists it or a trained upload exists under voices/. Each ffmpeg
 * result goes to a temporary .part file that is then renamed, and cut and cover outputs are reused
 * by file name. Gateway calls need a non-blank api-key, which also keys the per-key song count
 * held in songsLeft; that count is decremented inside compute, so concurrent requests cannot both
 * take the last song. A song is stored before a two-thread daemon pool renders it, and a status
 * query then reports by elapsed time against taskMillis together with the volatile rendered flag:
 * "error" once rendering fails, and "complete" only after both the time has passed and rendering
 * has succeeded.
 */
class Studio(private val catalogue: Catalogue, private val mediaDir: File, private val workDir: File, private val base: String) {
    private val taskMillis = (System.getProperty("aimusic.server.taskSeconds", "3").toDouble() * 1000).toLong()
    private val foxLimit = System.getProperty("aimusic.server.foxLimit", "100").toInt()
    private val songsLeft = ConcurrentHashMap<String, Int>()
    private val songs = ConcurrentHashMap<String, Song>()
    private val lyrics = ConcurrentHashMap<String, Lyrics>()
    private val renderer = Executors.newFixedThreadPool(2) { Thread(it, "stub-server-render").apply { isDaemon = true } }
    private val out = File(workDir, "out").apply { mkdirs() }

    // --- voice API (AiMusicServerV1/V2)

    fun voiceTrainer(call: Call) {
        val audio = call.parts["audio_input"]
        val modelId = call.parts["model_id"]?.value.orEmpty()
        if (audio == null || audio.bytes.isEmpty() || modelId.isBlank()) return failure(call, "audio_input and model_id are required")
        val voice = voiceFile(modelId)
        voice.parentFile.mkdirs()
        voice.writeBytes(audio.bytes)
        call.json(200, mapOf(
            "content" to mapOf("model_id" to modelId, "user_id" to call.parts["user_id"]?.value.orEmpty()),
            "msg" to "Voice model $modelId trained on ${audio.bytes.size / 1024} KB of audio",
        ))
    }

    fun voiceTransfer(call: Call) {
        val audio = call.parts["audio_input"]
        val modelId = call.parts["model_id"]?.value.orEmpty()
        if (audio == null || audio.bytes.isEmpty()) return failure(call, "audio_input is required")
        if (!knownModel(modelId)) return call.json(404, mapOf("content" to null, "msg" to "Unknown voice model: $modelId"))
        val id = newId()
        val input = File(workDir, "uploads/$id-${safe(audio.fileName ?: "audio")}")
        input.parentFile.mkdirs()
        input.writeBytes(audio.bytes)
        sing(input, modelId, File(out, "$id.mp3"))
        call.json(200, mapOf("content" to mapOf("model_id" to modelId, "output_link" to "$base/files/out/$id.mp3"), "msg" to "success"))
    }

    /** The trending host's cut-audio: a catalogue song's span in a voice; the answer is the file's URL. */
    fun cutAudio(call: Call) {
        val modelId = call.query["modelId"].orEmpty()
        val video = catalogue.video(call.query["songId"].orEmpty())
        if (video == null || !knownModel(modelId)) return call.send(404, "text/plain", "Unknown song or voice".toByteArray())
        val from = (call.query["startTime"]?.toDoubleOrNull() ?: 0.0).coerceIn(0.0, video.seconds.toDouble())
        val to = (call.query["endTime"]?.toDoubleOrNull() ?: 0.0).let { if (it > from) minOf(it, video.seconds.toDouble()) else video.seconds.toDouble() }
        val output = File(out, "cut-${video.id}-${safe(modelId)}-${from.toInt()}-${to.toInt()}.mp3")
        if (!output.exists()) sing(File(mediaDir, video.audio), modelId, output, from, to - from)
        val url = "$base/files/out/${output.name}"
        // the answer is the URL as plain text, for the raw OkHttp caller and for Retrofit's TrendingServer
        call.send(200, "text/plain; charset=utf-8", url.toByteArray())
    }

    /** The pre-rendered cover host: <videoId>_<modelId>.mp3 is that catalogue song in that voice. */
    fun preRenderedCover(call: Call, name: String) {
        val video = catalogue.video(name.substringBeforeLast('_'))
        val modelId = name.substringAfterLast('_')
        if (video == null || !knownModel(modelId)) return call.file(null)
        val output = File(out, "cover-${video.id}-${safe(modelId)}.mp3")
        if (!output.exists()) sing(File(mediaDir, video.audio), modelId, output)
        call.file(output)
    }

    private fun voiceFile(modelId: String) = File(workDir, "voices/${safe(modelId)}")

    private fun knownModel(modelId: String) = catalogue.isServerModel(modelId) || voiceFile(modelId).exists()

    /** FastAPI-style failure, as VoiceTransferFailure reads it. */
    private fun failure(call: Call, detail: String) =
        call.json(422, mapOf("status_code" to 422, "detail" to detail, "headers" to null))

    /** The input (or its span from..from+length) pitched by the voice; the input itself when ffmpeg can't read it. */
    private fun sing(input: File, modelId: String, output: File, from: Double = 0.0, length: Double = 0.0) {
        val f = PITCH[abs(modelId.hashCode()) % PITCH.size]
        val span = if (length > 0) listOf("-ss", "$from", "-t", "$length") else emptyList()
        val temp = File("${output.path}.${newId()}.part")
        val ok = ffmpeg(*span.toTypedArray(), "-i", input.path,
            "-af", "aresample=44100,asetrate=${44100 * f},aresample=44100,atempo=${1 / f}", "-ac", "1", "-b:a", "64k", "-f", "mp3", temp.path)
        if (!ok) input.copyTo(temp, true)
        temp.renameTo(output)
    }

    // --- lyrics/music generation API (FoxApi, under api/v1/gateway/)

    fun gateway(call: Call, endpoint: String) {
        val key = call.header("api-key")
        if (key.isNullOrBlank() || key == "null") return call.json(401, mapOf("code" to 401, "msg" to "Invalid api-key"))
        val post = call.method == "POST"
        when {
            !post && endpoint == "limit" ->
                call.json(200, mapOf("code" to 0, "msg" to "success", "data" to mapOf("songsLeft" to songsLeft.getOrDefault(key, foxLimit))))
            post && endpoint == "generate/music" -> {
                val body = JsonParser.parseString(call.text()).asJsonObject
                val prompt = body.string("prompt").orEmpty()
                val title = body.string("title").orEmpty().ifBlank { titleOf(prompt) }
                generate(call, key, title, prompt, body.string("tags").orEmpty())
            }
            post && endpoint == "generate/gpt_desc" -> {
                val body = JsonParser.parseString(call.text()).asJsonObject
                val description = body.string("gpt_description_prompt").orEmpty()
                val tags = GENRES.filter { it in Catalogue.words(description) }.joinToString(", ").ifEmpty { "ai music" }
                val instrumental = body.get("make_instrumental")?.asBoolean == true
                val words = if (instrumental) "[Instrumental]" else writeLyrics(description, tags, newId()).second
                generate(call, key, titleOf(description), words, tags)
            }
            !post && endpoint == "query" -> {
                val found = call.query["ids"].orEmpty().split(',').mapNotNull { songs[it.trim()] }
                if (found.isEmpty()) call.json(404, mapOf("code" to 404, "msg" to "No such song"))
                else call.json(200, found.map { it.detail() })
            }
            post && endpoint == "generate/lyrics" -> {
                val prompt = runCatching { JsonParser.parseString(call.text()).asJsonObject.string("prompt") }.getOrNull().orEmpty()
                val item = Lyrics(newId(), prompt)
                lyrics[item.id] = item
                call.json(200, mapOf("code" to 0, "msg" to "success", "data" to mapOf("id" to item.id)))
            }
            !post && endpoint.startsWith("lyrics/") -> {
                val item = lyrics[endpoint.removePrefix("lyrics/")] ?: return call.json(404, mapOf("code" to 404, "msg" to "No such lyrics"))
                call.json(200, mapOf("code" to 0, "msg" to "success",
                    "data" to mapOf("id" to item.id, "title" to item.title, "text" to item.text, "status" to item.status())))
            }
            else -> call.json(404, mapOf("code" to 404, "msg" to "Not found: $endpoint"))
        }
    }

    /** Starts a song if the key has songs left (each costs one) and answers its id. */
    private fun generate(call: Call, key: String, title: String, words: String, tags: String) {
        var granted = false
        songsLeft.compute(key) { _, left -> (left ?: foxLimit).let { if (it > 0) { granted = true; it - 1 } else it } }
        if (!granted) return call.json(402, mapOf("code" to 402, "msg" to "No songs left for this api-key"))
        val song = Song(newId(), title, words, tags)
        songs[song.id] = song
        renderer.execute { song.render() }
        call.json(200, mapOf("code" to 0, "msg" to "success",
            "data" to listOf(mapOf("song_id" to song.id, "meta_prompt" to words, "meta_tags" to tags))))
    }

    private inner class Song(val id: String, val title: String, val words: String, val tags: String) {
        private val started = System.currentTimeMillis()
        /** null while rendering, then whether it worked. */
        @Volatile private var rendered: Boolean? = null

        fun render() {
            val notes = Catalogue.words("$title $words").take(8).ifEmpty { listOf(title) }
            val inputs = notes.flatMap { listOf("-f", "lavfi", "-i", "sine=frequency=${SCALE[abs(it.hashCode()) % SCALE.size]}:duration=0.4:sample_rate=22050") }
            val mix = notes.indices.joinToString("") { "[$it:a]" } + "concat=n=${notes.size}:v=0:a=1"
            val colour = "0x%06X".format(tags.hashCode() and 0xFFFFFF or 0x404040)
            rendered = ffmpeg(*inputs.toTypedArray(), "-filter_complex", mix, "-ac", "1", "-b:a", "48k", File(out, "$id.mp3").path) &&
                ffmpeg("-f", "lavfi", "-i", "color=c=$colour:s=64x64", "-frames:v", "1", File(out, "$id.png").path) &&
                ffmpeg("-loop", "1", "-framerate", "10", "-i", File(out, "$id.png").path, "-i", File(out, "$id.mp3").path,
                    "-c:v", "mpeg4", "-pix_fmt", "yuv420p", "-c:a", "aac", "-shortest", File(out, "$id.mp4").path)
        }

        fun status(): String {
            val elapsed = System.currentTimeMillis() - started
            return when {
                rendered == false -> "error"
                elapsed < taskMillis / 4 -> "submitted"
                elapsed < taskMillis / 2 -> "queued"
                rendered != true || elapsed < taskMillis -> "running"
                else -> "complete"
            }
        }

        fun detail(): Map<String, Any?> {
            val status = status()
            val file = { ext: String -> if (status == "complete") "$base/files/out/$id.$ext" else "" }
            return mapOf(
                "id" to id, "title" to title, "status" to status, "display_name" to "AI Music", "tags" to tags, "prompt" to words,
                "audio_url" to file("mp3"), "video_url" to file("mp4"), "image_url" to if (rendered == true) "$base/files/out/$id.png" else "",
            )
        }
    }

    private inner class Lyrics(val id: String, prompt: String) {
        private val started = System.currentTimeMillis()
        val title: String
        val text: String

        init {
            val (t, words) = writeLyrics(prompt, "", id)
            title = t
            text = words
        }

        fun status() = if (System.currentTimeMillis() - started < taskMillis / 2) "running" else "complete"
    }

    /** Title and lyrics on the prompt's words (or, without any, on a theme picked by the seed). */
    private fun writeLyrics(prompt: String, genre: String, seed: String): Pair<String, String> {
        val random = Random(seed.hashCode())
        val themes = (Catalogue.words(prompt) - STOP - GENRES.toSet()).toList().ifEmpty { listOf(THEMES.random(random)) }
        val picks = themes.shuffled(random)
        fun lines(templates: List<String>, n: Int) = templates.shuffled(random).take(n)
            .mapIndexed { i, template -> template.format(picks[i % picks.size]).replaceFirstChar(Char::uppercase) }
        val verse = lines(VERSE, 4)
        val chorus = lines(CHORUS, 2)
        val bridge = if (genre.isNotBlank()) listOf("Feel the ${genre.substringBefore(',')} beat inside my heart") else emptyList()
        val text = (listOf("[Verse]") + verse + "" + listOf("[Chorus]") + chorus + bridge).joinToString("\n")
        val title = titleOf(if (prompt.isBlank()) "${picks.first()} ${ENDINGS.random(random)}" else prompt)
        return title to text
    }

    private fun titleOf(text: String) = (Catalogue.words(text.lines().firstOrNull { it.isNotBlank() && !it.trim().startsWith("[") }.orEmpty()) - STOP).take(3)
        .joinToString(" ") { it.replaceFirstChar(Char::uppercase) }.ifEmpty { "Untitled" }

    private fun ffmpeg(vararg args: String): Boolean {
        val process = ProcessBuilder(listOf("ffmpeg", "-nostdin", "-v", "error", "-y") + args).redirectErrorStream(true).start()
        val log = process.inputStream.readBytes()
        val ok = process.waitFor() == 0
        if (!ok) System.err.println("[stub-server] ffmpeg ${args.joinToString(" ")} failed: ${String(log)}")
        return ok
    }

    private fun safe(name: String) = name.replace(Regex("[^A-Za-z0-9._-]"), "_").take(80)

    private companion object {
        val PITCH = listOf(0.8, 0.85, 0.9, 0.94, 1.06, 1.12, 1.18, 1.25)
        val SCALE = listOf(262, 294, 330, 392, 440, 523, 587, 659, 784, 880)
        val GENRES = listOf("pop", "rap", "rock", "r&b", "techno", "classical", "funk", "metal", "jazz", "kpop", "country",
            "lofi", "lo-fi", "hip-hop", "hardcore", "edm", "folk", "blues", "ambient", "soul", "disco", "reggae")
        val STOP = setOf("the", "and", "with", "for", "song", "music", "about", "that", "this", "from", "into", "your", "make", "want")
        val THEMES = listOf("city lights", "open road", "midnight rain", "summer sky", "ocean waves", "neon dreams", "golden hour", "distant stars")
        val ENDINGS = listOf("Nights", "Dreams", "Forever", "Heartbeat", "Skies")
        val VERSE = listOf(
            "I hear the %s calling in the night", "Walking through the %s on my own", "Every %s tells a story of us",
            "We light up the %s like a fire", "Hold on to the %s, don't let go", "Dreaming of the %s in the rain",
        )
        val CHORUS = listOf("Oh, %s, sing it loud", "%s, take me higher", "We are the %s tonight", "%s, never fade away")
    }
}
