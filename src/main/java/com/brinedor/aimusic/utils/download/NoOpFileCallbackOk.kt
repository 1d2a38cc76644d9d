/*
 * Default completion callback for downloadAudioSegmentWithOkDownload that ignores the file.
 */
package com.brinedor.aimusic.utils.download

import java.io.File

internal object NoOpFileCallbackOk : (File) -> Unit {
    override fun invoke(file: File) {
        //NO OP
    }
}
