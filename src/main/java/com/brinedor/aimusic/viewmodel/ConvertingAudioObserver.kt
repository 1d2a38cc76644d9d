/*
 * Forwards each Resource<File> it is invoked with to the view model's converting-audio LiveData
 * through postValue, so it can be called from a background thread.
 */
package com.brinedor.aimusic.viewmodel

import com.brinedor.aimusic.data.Resource
import java.io.File

class ConvertingAudioObserver(private val viewModel: HomeViewModel) : (Resource<File>) -> Unit {
    override fun invoke(resource: Resource<File>) {
        postConvertingAudio(resource)
    }

    private fun postConvertingAudio(resource: Resource<File>) {
        viewModel.observeConvertingAudioToVideoState.postValue(resource)
    }
}
