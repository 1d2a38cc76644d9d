/*
 * Contract for turning a list of input files into a Flow of Resource states that carry the output
 * File.
 */
package com.brinedor.aimusic.utils.file.converter

import com.brinedor.aimusic.data.Resource
import java.io.File
import kotlinx.coroutines.flow.Flow

interface FileConverter {
    fun convertFile(
        inputFile: List<File>,
        saveToExternalStorage: Boolean
    ): Flow<Resource<File>>
}
