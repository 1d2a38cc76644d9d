/*
 * Runs audio-to-video conversions either directly or through ConvertingVideoService. The direct
 * path downloads the mp3, converts the image and audio, and forwards each Resource to the caller.
 * The queued path adds a ConverterModel to the service's shared companion list and starts the
 * service if needed. Callers then read progress per uuid, read the state map or drop a model, all
 * through that shared state.
 */
package com.brinedor.aimusic.utils.processing.helper

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.brinedor.aimusic.data.Resource
import com.brinedor.aimusic.data.dto.converter_model.ConverterModel
import com.brinedor.aimusic.data.dto.state_converting.StateConverting
import com.brinedor.aimusic.service.ConvertingVideoService
import com.brinedor.aimusic.utils.download.DownloadHelper
import com.brinedor.aimusic.utils.file.converter.AudioToVideoConverter
import com.brinedor.aimusic.utils.processing.isServiceRunning
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConvertingVideoHelper @Inject constructor(
    private val context: Context,
    private val audioToVideoConverter: AudioToVideoConverter,
    private val downloadHelper: DownloadHelper
) {
    private val serviceIntent = Intent(context, ConvertingVideoService::class.java)

    fun convertAudioToVideoInBackground(
        urlMp3DownloadLink: String,
        imgFile: File,
        keepAudio:Boolean,
        observeConvertingEvent: (Resource<File>) -> Unit
    ) {
        // Conversion begins only after the download helper hands back the audio file; the image
        // goes first in the list, then the audio.
        downloadHelper.downloadAudio(urlMp3DownloadLink) { audioFile ->
            CoroutineScope(Dispatchers.IO).launch {
                val converterFlow = audioToVideoConverter.convertFile(listOf(imgFile, audioFile),keepAudio)
                converterFlow.collect {
                    // Runs on the IO dispatcher for each emitted Resource, so UI work needs a
                    // thread switch.
                    observeConvertingEvent(it)
                }
            }
        }
    }

    fun convertingModel(converterModel: ConverterModel) {
        ConvertingVideoService.converterModels.add(converterModel)
        // Skips startService while the service is running, so adding a model never sends a second
        // start command.
        if (!isServiceRunning(ConvertingVideoService::class.java, context)) {
            context.startService(serviceIntent)
        }
    }

    fun getLiveDataOfConvertingModel(uuidOfConvertingModel: String): LiveData<Resource<File>>? {
        // Returns null when the service has no flow under that uuid.
        return ConvertingVideoService.converterModelsMapFlow[uuidOfConvertingModel]?.asLiveData(Dispatchers.IO)
    }

    fun getStateConvertingModelsMap(): Map<String, StateConverting> = ConvertingVideoService.stateConvertingModels

    fun stopObserveConvertingModel(uuidOfConvertingModel: String) {
        val converterModels = ConvertingVideoService.converterModels
        // Removes only the first model with that uuid; an unknown uuid changes nothing.
        converterModels.find {
            it.uuid == uuidOfConvertingModel
        }?.let {
            converterModels.remove(it)
        }
    }
}
