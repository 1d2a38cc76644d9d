/*
 * Lets the fragment's download-event handling be passed wherever a no-argument callback is
 * expected.
 */
package com.brinedor.aimusic.ui.main.result

class HandleDownloadFileEventAction(private val fragment: ResultFragment) : () -> Unit {
    override fun invoke() {
        fragment.handleDownloadFileEvent()
    }
}
