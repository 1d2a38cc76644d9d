/*
 * Abstract converter whose companion lazily creates and then reuses one
 * MediaMuxerAudioToVideoConverter. Subclasses must also provide a muxer-based conversion that may
 * throw IOException.
 */
package com.brinedor.aimusic.utils.file.converter

import android.content.Context
import java.io.File
import java.io.IOException

abstract class AudioToVideoConverter : FileConverter {

    companion object {
        private var instance: AudioToVideoConverter? = null

        /**
         * Only the first caller's context is kept; once the instance exists, later contexts are
         * ignored.
         */
        fun getInstance(context: Context): AudioToVideoConverter {
            if (instance == null) {
                instance = MediaMuxerAudioToVideoConverter(context)
            }
            return instance!!
        }
    }

    @Throws(IOException::class)
    abstract fun convertAudioToVideoUsingMediaMuxer(
        inputFile: List<File>,
        saveToExternalStorage: Boolean
    )
}
