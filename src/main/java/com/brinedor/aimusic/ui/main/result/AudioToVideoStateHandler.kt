/*
 * Adapts the fragment's audio-to-video conversion handler to a function type by forwarding each
 * Resource<File> unchanged.
 */
package com.brinedor.aimusic.ui.main.result

import com.brinedor.aimusic.data.Resource

import java.io.File

class AudioToVideoStateHandler(private val fragment: ResultFragment) : (Resource<File>) -> Unit {
    override fun invoke(p1: Resource<File>) {
        fragment.onConvertingAudioToVideoStateChanged(p1)
    }
}
