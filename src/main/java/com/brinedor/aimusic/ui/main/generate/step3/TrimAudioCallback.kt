/*
 * Triggers the fragment's handleTrimAudioEvent directly, with no reward check.
 */
package com.brinedor.aimusic.ui.main.generate.step3

class TrimAudioCallback(
    private val fragment: GenerateStep3Fragment
) : () -> Unit {
    override fun invoke() {
        fragment.handleTrimAudioEvent()
    }
}
