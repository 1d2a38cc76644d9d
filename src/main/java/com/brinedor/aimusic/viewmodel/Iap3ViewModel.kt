/*
 * Holds the state for a video purchase screen: a list of videos, a horizontal page padding and an
 * audio play state. Each is exposed read-only, as a Flow or LiveData, over a private mutable
 * holder. `getVideosIap` resets the video state to Loading, then the repository callback replaces
 * it with Success or DataError. The padding flow drops repeated values by comparing the peeked
 * content of each event.
 */
package com.brinedor.aimusic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brinedor.aimusic.data.DataRepository
import com.brinedor.aimusic.data.Resource
import com.brinedor.aimusic.data.dto.iap6_video_item.Iap6VideoItem
import com.brinedor.aimusic.ui.base.BaseViewModel
import com.brinedor.aimusic.utils.others.SingleEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch

@HiltViewModel
class Iap3ViewModel @Inject constructor(private val dataRepository: DataRepository) : BaseViewModel() {

    /**
     * Starts in Loading, so collectors see a loading state before `getVideosIap` is ever called.
     */
    private val _onGetVideosIap = MutableStateFlow<SingleEvent<Resource<List<Iap6VideoItem>>>>(
        SingleEvent(
            Resource.Loading()
        )
    )

    val onGetVideosIap: Flow<SingleEvent<Resource<List<Iap6VideoItem>>>>
        get() = _onGetVideosIap.asStateFlow()

    private val _paddingHorizontalInPage = MutableStateFlow(SingleEvent(0))
    val paddingHorizontalInPage: Flow<SingleEvent<Int>>
        get() = _paddingHorizontalInPage.asStateFlow().distinctUntilChangedBy(PeekContentSelector.PEEK_SELECTOR)

    private val _statePlayAudio = MutableLiveData(1)
    val statePlayAudio: LiveData<Int>
        get() = _statePlayAudio

    /**
     * Runs on the IO dispatcher. Loading is set first, so every call resets the UI before the
     * repository answers. Result kinds other than Success or DataError leave the value unchanged.
     */
    fun getVideosIap(): Job = viewModelScope.launch(Dispatchers.IO) {
        _onGetVideosIap.value = SingleEvent(Resource.Loading())
        dataRepository.getVideosIAP(
            result = {
                if (it is Resource.Success) {
                    _onGetVideosIap.value =
                        SingleEvent(Resource.Success(it.data?.map { videoIap ->
                            Iap6VideoItem(
                                title = "",
                                videoUrl = videoIap
                            )
                        } ?: emptyList()))
                } else if (it is Resource.DataError) {
                    _onGetVideosIap.value =
                        SingleEvent(Resource.DataError(errorCode = it.errorCode ?: 0, messageError = it.messageError))
                }

            })
    }

    override fun onCleared() {
        super.onCleared()
    }

    fun setPaddingHorizontalInPage(paddingHorizontal: Int) {
        _paddingHorizontalInPage.value = SingleEvent((paddingHorizontal))
    }

    fun setStatePlayAudio(stateResId: Int) {
        // `postValue` lets any thread call this, but values posted in quick succession may
        // collapse to the last one.
        _statePlayAudio.postValue(stateResId)
    }
}
