// Stand-in for WaveformSeekBar (com.masoudss.lib, not served): the pieces the app's own waveform
// views use.
package com.masoudss.lib.utils

/** Where the bars of a waveform stand in its height. */
enum class WaveGravity {
    TOP,
    CENTER,
    BOTTOM,
}
