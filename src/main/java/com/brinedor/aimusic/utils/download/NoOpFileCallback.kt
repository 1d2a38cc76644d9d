/*
 * Default completion callback for downloadAudioSegment that ignores the file.
 */
package com.brinedor.aimusic.utils.download

import java.io.File

internal object NoOpFileCallback : (File) -> Unit {
    override fun invoke(file: File) {
        //NO OP
    }
}
