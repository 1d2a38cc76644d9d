/*
 * Callback that receives audio bytes to play, plus touch-down stop requests.
 */
package com.brinedor.aimusic.ui.custom_view

interface OnDurationChangedListener{
    fun playAmountOfAudio(data: ByteArray)
    fun stopAudioWhenTouchDown()
}
