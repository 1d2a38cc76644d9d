/*
 * Gives a single file to the repository's youtubeExtractorHelper for codec conversion, and passes
 * each Resource<File> result the helper reports to the callback supplied at construction.
 */
package com.brinedor.aimusic.data

import java.io.File

class ConvertAudioAction(
    private val repository: DataRepository,
    private val callback: (Resource<File>) -> Unit
) : (File) -> Unit {
    override fun invoke(file: File) {
        convertCodec(file)
    }

    private fun convertCodec(file: File) {
        repository.youtubeExtractorHelper.convertCodecAudio(
            file,
            ConvertResultCallback(callback)
        )
    }

    /**
     * Only wraps the outer callback and forwards every result to it unchanged.
     */
    private class ConvertResultCallback(
        private val callback: (Resource<File>) -> Unit
    ) : (Resource<File>) -> Unit {
        override fun invoke(res: Resource<File>) {
            callback(res)
        }
    }
}
