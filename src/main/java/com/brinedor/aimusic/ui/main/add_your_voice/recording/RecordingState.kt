/*
 * Lists the states of recording a voice and of playing back the recorded file.
 */
package com.brinedor.aimusic.ui.main.add_your_voice.recording

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming these constants.
 */
@Keep
enum class RecordingState {
    NOT_RECORDING, START_RECORDING, PLAYING_RECORDING_FILE, STOP_RECORDING,
    PAUSE_PLAYING_RECORDING_FILE, PAUSE_RECORDING, RESUME_RECORDING
}
