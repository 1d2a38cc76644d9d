/*
 * Starts a background download that caches the audio of an in-app purchase song item through the
 * repository.
 */
package com.brinedor.aimusic.viewmodel

import androidx.lifecycle.viewModelScope
import com.brinedor.aimusic.data.DataRepository
import com.brinedor.aimusic.data.dto.song_iap_item.SongIapItem
import com.brinedor.aimusic.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class OnboardingViewModel @Inject constructor(
    private val dataRepository: DataRepository
) : BaseViewModel() {
    fun cacheAudio(item: SongIapItem) =
    viewModelScope.launch(Dispatchers.IO) {

        // The item's songUrl is passed as the video id and its idItem as the file name. The
        // completion callback is empty, so callers only get the returned Job.
        dataRepository.downloadAudioOnly(
            videoId = item.songUrl,
            name = item.idItem,
            onConvertSuccessListener = {

            }
        )

    }
}
