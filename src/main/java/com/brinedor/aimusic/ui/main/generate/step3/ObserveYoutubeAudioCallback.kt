/*
 * Routes each Resource<File> emission, whatever its state, to the fragment's
 * observeYoutubeAudioEvent.
 */
package com.brinedor.aimusic.ui.main.generate.step3

import com.brinedor.aimusic.data.Resource
import java.io.File

class ObserveYoutubeAudioCallback(
    private val fragment: GenerateStep3Fragment
) : (Resource<File>) -> Unit {
    override fun invoke(resource: Resource<File>) {
        fragment.observeYoutubeAudioEvent(resource)
    }
}
