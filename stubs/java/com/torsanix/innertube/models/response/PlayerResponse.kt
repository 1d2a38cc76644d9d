// Stand-in for the InnerTube client library's player response model: the members utils/extractor
// reads (stream formats and video details) and the playability status that YouTube.player checks.
// Every field has a default, so Gson builds it through the no-argument constructor.
package com.torsanix.innertube.models.response

data class PlayerResponse(
    val playabilityStatus: PlayabilityStatus = PlayabilityStatus(),
    val streamingData: StreamingData? = null,
    val videoDetails: VideoDetails? = null,
) {
    data class PlayabilityStatus(
        val status: String = "",
        val reason: String? = null,
    )

    data class StreamingData(
        val adaptiveFormats: List<Format> = emptyList(),
    ) {
        data class Format(
            val mimeType: String = "",
            val url: String? = null,
        ) {
            val isAudio: Boolean get() = mimeType.startsWith("audio/")
        }
    }

    data class VideoDetails(
        val title: String = "",
        val author: String = "",
        val lengthSeconds: String = "0",
        val viewCount: String = "0",
        val thumbnail: Thumbnails = Thumbnails(),
    ) {
        data class Thumbnails(
            val thumbnails: List<Thumbnail> = emptyList(),
        ) {
            data class Thumbnail(
                val url: String = "",
            )
        }
    }
}
