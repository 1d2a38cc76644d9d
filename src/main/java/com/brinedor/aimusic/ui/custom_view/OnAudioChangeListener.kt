/*
 * Callback for a selected audio range and touch-down stop requests.
 */
package com.brinedor.aimusic.ui.custom_view

interface OnAudioChangeListener {
    fun onAudioChanged(startPos: Int, endPos: Int)
    fun stopAudioWhenTouchDown()
}
