// Stand-in for the InnerTube client library's transcript response model: the nested cue-group types
// and the members that CueGroupTimestampFormatter reads. Nothing here fetches transcripts.
package com.torsanix.innertube.models.response

class GetTranscriptResponse {
    class Action {
        class UpdateEngagementPanelAction {
            class Content {
                class TranscriptRenderer {
                    class Body {
                        class TranscriptBodyRenderer {
                            data class CueGroup(
                                val transcriptCueGroupRenderer: TranscriptCueGroupRenderer = TranscriptCueGroupRenderer(),
                            ) {
                                data class TranscriptCueGroupRenderer(
                                    val cues: List<Cue> = emptyList(),
                                ) {
                                    data class Cue(
                                        val transcriptCueRenderer: TranscriptCueRenderer = TranscriptCueRenderer(),
                                    ) {
                                        data class TranscriptCueRenderer(
                                            val cue: SimpleText = SimpleText(),
                                            val startOffsetMs: Long = 0,
                                        ) {
                                            data class SimpleText(
                                                val simpleText: String = "",
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
