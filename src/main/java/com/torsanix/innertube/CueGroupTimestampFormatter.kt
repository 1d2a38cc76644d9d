/*
 * Turns a transcript cue group into a timestamp string, using the text of its first cue as a
 * format pattern. The start offset is split into minutes, seconds and milliseconds and applied to
 * that pattern.
 */
package com.torsanix.innertube

import com.torsanix.innertube.models.response.GetTranscriptResponse
import java.util.IllegalFormatException

internal object CueGroupTimestampFormatter :
    (GetTranscriptResponse.Action.UpdateEngagementPanelAction.Content.TranscriptRenderer.Body.TranscriptBodyRenderer.CueGroup) -> CharSequence {

    override fun invoke(cueGroup: GetTranscriptResponse.Action.UpdateEngagementPanelAction.Content.TranscriptRenderer.Body.TranscriptBodyRenderer.CueGroup): CharSequence {
        // A group with no cues yields an empty string, and no formatting is attempted.
        val firstCue = cueGroup.transcriptCueGroupRenderer.cues.firstOrNull()?.transcriptCueRenderer
            ?: return ""
        // The cue text itself serves as the format pattern for minutes, seconds and milliseconds
        val format: String = "" + firstCue.cue.simpleText.trim(*charArrayOf()).trim(*charArrayOf())
        // For example, a start offset of 125340 ms gives 2 minutes, 5 seconds and 340
        // milliseconds.
        val numbers = arrayOf(firstCue.startOffsetMs / 60000,
            firstCue.startOffsetMs / 1000 % 60,
            firstCue.startOffsetMs % 1000)
        val timestamp: String = try {
            String.format(format, *numbers)
        } catch (e: IllegalFormatException) {
            format
        }
        return timestamp
    }
}
