/*
 * Part of the stand-in server (see StubServer): one request as the server reads it (host segment,
 * path, query, body, multipart parts) and its answers (JSON, files with byte ranges).
 */
package stubserver

import com.sun.net.httpserver.HttpExchange
import java.io.File
import java.net.URLDecoder

class Call(private val ex: HttpExchange) {
    val method: String = ex.requestMethod
    val host: String
    val path: String
    val query: Map<String, String> = ex.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        decode(it.substringBefore('=')) to decode(it.substringAfter('=', ""))
    }
    val body: ByteArray by lazy { ex.requestBody.readBytes() }

    init {
        val raw = ex.requestURI.rawPath.removePrefix("/")
        host = decode(raw.substringBefore('/'))
        path = "/" + raw.substringAfter('/', "")
    }

    fun header(name: String): String? = ex.requestHeaders.getFirst(name)

    fun text() = String(body, Charsets.UTF_8)

    /** A form-data part: its text value, or its file name and bytes. */
    class Part(val name: String, val fileName: String?, val bytes: ByteArray) {
        /** The part's text as sent: a form field's value is not JSON, so quotes stay part of it. */
        val value: String get() = String(bytes, Charsets.UTF_8).trim()
    }

    val parts: Map<String, Part> by lazy {
        val boundary = header("Content-Type")?.substringAfter("boundary=", "")?.trim('"').orEmpty()
        if (boundary.isEmpty()) return@lazy emptyMap()
        val delimiter = "--$boundary".toByteArray()
        val result = mutableMapOf<String, Part>()
        var start = indexOf(body, delimiter, 0)
        while (start >= 0) {
            val headersStart = start + delimiter.size + 2
            val next = indexOf(body, delimiter, headersStart)
            if (next < 0 || headersStart > body.size) break
            val headersEnd = indexOf(body, "\r\n\r\n".toByteArray(), headersStart)
            if (headersEnd in 0 until next) {
                val headers = String(body, headersStart, headersEnd - headersStart, Charsets.UTF_8)
                val disposition = headers.lines().firstOrNull { it.startsWith("Content-Disposition", true) }.orEmpty()
                val name = Regex("""\bname="([^"]*)"""").find(disposition)?.groupValues?.get(1)
                val fileName = Regex("""filename="([^"]*)"""").find(disposition)?.groupValues?.get(1)
                if (name != null) result[name] = Part(name, fileName, body.copyOfRange(headersEnd + 4, next - 2))
            }
            start = next
        }
        result
    }

    fun json(status: Int, value: Any?) =
        send(status, "application/json; charset=utf-8", StubServer.gson.toJson(value).toByteArray())

    fun send(status: Int, type: String?, bytes: ByteArray?) {
        if (type != null) ex.responseHeaders.set("Content-Type", type)
        val empty = bytes == null || bytes.isEmpty() || method == "HEAD"
        ex.sendResponseHeaders(status, if (empty) -1 else bytes!!.size.toLong())
        if (!empty) ex.responseBody.use { it.write(bytes) }
    }

    /** Serves a file whole or the byte range asked for; 404 when it is missing. */
    fun file(file: File?) {
        if (file == null || !file.isFile) return json(404, mapOf("msg" to "No such file: $host$path"))
        val length = file.length()
        ex.responseHeaders.set("Content-Type", TYPES[file.extension.lowercase()] ?: "application/octet-stream")
        ex.responseHeaders.set("Accept-Ranges", "bytes")
        ex.responseHeaders.set("ETag", "\"${length}-${file.lastModified()}\"")
        // Only the first bytes=from-to range in the Range header is read, so a request for several
        // ranges gets just the first range back as 206, and a range whose end is before its start
        // gets 416 here, where HTTP ignores such an invalid Range header and sends the whole file
        // as 200.
        val range = Regex("""bytes=(\d*)-(\d*)""").find(header("Range").orEmpty())
        var from = 0L
        var to = length - 1
        if (range != null) {
            val (a, b) = range.destructured
            if (a.isEmpty()) from = (length - b.toLong()).coerceAtLeast(0) else {
                from = a.toLong()
                if (b.isNotEmpty()) to = minOf(b.toLong(), length - 1)
            }
            if (from >= length || from > to) {
                ex.responseHeaders.set("Content-Range", "bytes */$length")
                return send(416, null, null)
            }
            ex.responseHeaders.set("Content-Range", "bytes $from-$to/$length")
        }
        val count = to - from + 1
        val status = if (range != null) 206 else 200
        if (method == "HEAD") {
            ex.responseHeaders.set("Content-Length", count.toString())
            return ex.sendResponseHeaders(status, -1)
        }
        ex.sendResponseHeaders(status, count)
        ex.responseBody.use { out ->
            file.inputStream().use { input ->
                input.skip(from)
                val buffer = ByteArray(64 * 1024)
                var left = count
                while (left > 0) {
                    val n = input.read(buffer, 0, minOf(buffer.size.toLong(), left).toInt())
                    if (n < 0) break
                    out.write(buffer, 0, n)
                    left -= n
                }
            }
        }
    }

    private companion object {
        val TYPES = mapOf("mp3" to "audio/mpeg", "mp4" to "video/mp4", "png" to "image/png", "json" to "application/json")

        fun decode(s: String): String = URLDecoder.decode(s, "UTF-8")

        fun indexOf(data: ByteArray, pattern: ByteArray, from: Int): Int {
            outer@ for (i in from..data.size - pattern.size) {
                for (j in pattern.indices) if (data[i + j] != pattern[j]) continue@outer
                return i
            }
            return -1
        }
    }
}
