/*
 * Default completion callback for downloadAudioSegmentWithRxDownload that ignores the file.
 */
package com.brinedor.aimusic.utils.download

import java.io.File

internal object NoOpFileCallbackRx : (File) -> Unit {
    override fun invoke(file: File) {
        //NO OP
    }
}
