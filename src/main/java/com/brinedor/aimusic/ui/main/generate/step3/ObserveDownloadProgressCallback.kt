/*
 * Forwards each progress value unchanged to the fragment's observeDownloadProgress.
 */
package com.brinedor.aimusic.ui.main.generate.step3

class ObserveDownloadProgressCallback(
    private val fragment: GenerateStep3Fragment
) : (Int) -> Unit {
    override fun invoke(progress: Int) {
        fragment.observeDownloadProgress(progress)
    }
}
