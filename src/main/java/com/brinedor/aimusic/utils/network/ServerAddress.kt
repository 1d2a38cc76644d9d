package com.brinedor.aimusic.utils.network

/**
 * The one place that decides where remote hosts are reached. When the system property
 * "aimusic.server" names a base address (e.g. "http://127.0.0.1:8765", the stand-in server on this
 * machine), a remote URL is sent there instead, with its original host as the first path segment:
 * "https://host/a/b?q" becomes "http://127.0.0.1:8765/host/a/b?q". Without the property the code's own
 * URLs stay, and so do URLs that already point at that address. Read on every call, so a test may
 * point it at a server it starts.
 */
object ServerAddress {
    const val PROPERTY = "aimusic.server"

    fun of(url: String): String {
        val base = System.getProperty(PROPERTY)?.trimEnd('/') ?: return url
        if (url.startsWith("$base/")) return url // already on this machine (a URL the server handed out)
        val match = Regex("^[a-zA-Z][a-zA-Z0-9+.-]*://([^/]+)(.*)$").find(url) ?: return url
        return base + "/" + match.groupValues[1] + match.groupValues[2]
    }
}
