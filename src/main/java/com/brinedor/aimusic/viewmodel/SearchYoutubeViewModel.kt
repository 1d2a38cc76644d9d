/*
 * Runs YouTube keyword searches and YouTube link extraction through the repository on IO
 * coroutines. Each repository callback result is posted into one of two LiveData channels. The
 * search channel starts as Loading. The extraction channel starts with no value until a request,
 * an error or a reset sets it.
 */
package com.brinedor.aimusic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brinedor.aimusic.data.DataRepository
import com.brinedor.aimusic.data.Resource
import com.brinedor.aimusic.ui.base.BaseViewModel
import com.brinedor.aimusic.utils.extractor.YoutubeVideo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class SearchYoutubeViewModel @Inject constructor(
    private val dataRepository: DataRepository
) : BaseViewModel() {
    private val _observeSearchYoutubeResult = MutableLiveData<Resource<List<YoutubeVideo>>>(Resource.Loading())
    private val _observeYoutubeVideoExtractFromYoutubeLink = MutableLiveData<Resource<YoutubeVideo>>()

    fun extractYoutubeVideosFromYoutubeLink(url : String) =
        viewModelScope.launch(Dispatchers.IO) {
            // The repository reports through a callback rather than a return value, and the result
            // is posted because this runs off the main thread.
            dataRepository.extractYoutubeVideoFromYoutubeLink(url){
                _observeYoutubeVideoExtractFromYoutubeLink.postValue(it)
            }
        }

    fun setStatePasteLinkError(){
        // Sets the extraction channel to a DataError with code 2 and a fixed message, without
        // calling the repository.
        _observeYoutubeVideoExtractFromYoutubeLink.postValue(Resource.DataError(2, "Wrong Link Youtube"))
    }

    fun resetStatePasteLinkYoutube(){
        _observeYoutubeVideoExtractFromYoutubeLink.postValue(Resource.Loading())
    }
    fun resetStateSearchYoutube(){
        _observeSearchYoutubeResult.postValue(Resource.Loading())
    }

    /**
     * The page number is passed unchanged to the repository. Each call starts a separate
     * coroutine, and results from overlapping calls are posted in whatever order they arrive.
     */
    fun searchYoutube(searchKeyword: String, page : Int) =
        viewModelScope.launch(Dispatchers.IO) {
            dataRepository.searchYoutube(searchKeyword, page){
                _observeSearchYoutubeResult.postValue(it)
            }
        }

    val observeSearchYoutubeResult: LiveData<Resource<List<YoutubeVideo>>>
        get() = _observeSearchYoutubeResult

    val observeYoutubeVideoExtractFromYoutubeLink: LiveData<Resource<YoutubeVideo>>
        get() = _observeYoutubeVideoExtractFromYoutubeLink
}
