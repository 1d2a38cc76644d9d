/*
 * Holds the state behind the app's home screens and hands nearly all real work to an injected
 * DataRepository. Loads and long jobs run as viewModelScope coroutines, mostly on the IO
 * dispatcher. Their results return as LiveData posts, through collector, observer or callback
 * objects that are given this view model, or as StateFlow values for lyrics generation. Each
 * underscore-prefixed mutable holder is paired with a read-only LiveData or StateFlow getter, and
 * most start at Resource.Loading so observers see a loading state before the first result. Status
 * for each task lives in string-keyed maps of LiveData that are created on the first status post.
 */
package com.brinedor.aimusic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.brinedor.aimusic.data.DataRepository
import com.brinedor.aimusic.data.Resource
import com.brinedor.aimusic.data.dto.Suggest.SuggestModel
import com.brinedor.aimusic.data.dto.ai_lyrics_response.request.GenerateRequest
import com.brinedor.aimusic.data.dto.ai_lyrics_response.response.GenerateDetailResponse
import com.brinedor.aimusic.data.dto.converting_case.ConvertingCase
import com.brinedor.aimusic.data.dto.explore_item.ExploreDataResponse
import com.brinedor.aimusic.data.dto.library.LibraryItem
import com.brinedor.aimusic.data.dto.model.Model
import com.brinedor.aimusic.data.dto.model.ModelResponse
import com.brinedor.aimusic.data.dto.modelvoice.ModelVoice
import com.brinedor.aimusic.data.dto.processing.ProcessingModel
import com.brinedor.aimusic.data.dto.request_cut_audio.RequestCutAudio
import com.brinedor.aimusic.data.dto.result_youtube.ResultYoutubeLink
import com.brinedor.aimusic.data.dto.search_music.response.SearchMusicResponse
import com.brinedor.aimusic.data.dto.suggested_data.SuggestDataResponse
import com.brinedor.aimusic.data.dto.trending_item.TrendingResponse
import com.brinedor.aimusic.data.dto.voice_trainer_model.VoiceTrainerModel
import com.brinedor.aimusic.data.dto.voice_transfer_model.VoiceTransferModel
import com.brinedor.aimusic.data.dto.voice_transfer_result.VoiceTransferResult
import com.brinedor.aimusic.listener.ProcessingListener
import com.brinedor.aimusic.ui.base.BaseViewModel
import com.brinedor.aimusic.utils.extractor.YoutubeVideo
import com.brinedor.aimusic.utils.model.ModelDataHelper
import com.brinedor.aimusic.utils.next_screen.Screen
import com.brinedor.aimusic.utils.others.SingleEvent
import com.brinedor.aimusic.utils.others.eventOf
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt supplies the repository. The repository and the underscore holders are internal rather than
 * private, so code in the same module that is handed this instance can read them and post to them.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    internal val dataRepository: DataRepository
) : BaseViewModel() {
    /**
     * Has no initial value, so observers receive nothing until setPurchase runs.
     */
    private val _observeUserPurchase = MutableLiveData<Boolean>()
    /**
     * Starts as an empty list rather than null, so observers can iterate the first value without a
     * null check.
     */
    private val _observeUnseenLibraryItems = MutableLiveData<List<LibraryItem>>(listOf())
    internal val _observeTrainedModelVoice = MutableLiveData<List<ModelVoice>>(listOf())
    internal val _observeLibraryItems = MutableLiveData<List<LibraryItem>>(listOf())
    /**
     * Starting at Resource.Loading means a screen that observes before getDataModels runs shows
     * its loading state.
     */
    internal val _observeDataModels = MutableLiveData<Resource<Model>>(Resource.Loading())
    internal val _observeTrendingItems = MutableLiveData<Resource<TrendingResponse>>(Resource.Loading())
    internal val _observeModelData = MutableLiveData<Resource<ModelResponse>>(Resource.Loading())
    internal val _observeSuggestedData = MutableLiveData<Resource<SuggestDataResponse>>(Resource.Loading())
    internal val _observeExploreData = MutableLiveData<Resource<ExploreDataResponse>>(Resource.Loading())
    /**
     * Starts on Screen.TRENDING until setScreenChange is called.
     */
    private val _observeScreenChange = MutableLiveData(Screen.TRENDING)
    private val _getDataModelStateEvent = MutableLiveData(ModelDataHelper.StateServerModel.LOADING)
    val getDataTrendingModelEvent = MutableLiveData(ModelDataHelper.StateTrending.LOADING)

    val observeSharedLinkFromYoutube = MutableLiveData("")
    /**
     * Keyed by a transfer model's idToObserve. Entries are created lazily by
     * setStatusFileVoiceTransfer, and a holder may contain null.
     */
    val voiceTransferLiveDataMap = mutableMapOf<String, MutableLiveData<Resource<VoiceTransferResult>?>>()

    var listSuggest = MutableLiveData<List<SuggestModel>>()
    private val suggestList = mutableListOf<SuggestModel>()

    internal val _observeSearchResponse = MutableLiveData<Resource<SearchMusicResponse>>(Resource.Loading())
    /**
     * A MutableStateFlow can be assigned from the IO coroutine directly, so this holder needs no
     * postValue step, unlike the LiveData fields.
     */
    internal val _observeSearchByLyricsResponse = MutableStateFlow<SingleEvent<Resource<GenerateDetailResponse>>>(eventOf(Resource.Loading()))

    private val observeTaskId = MutableLiveData<String>("task_id_not_available")

    /**
     * Follows the same lazy create-then-post pattern as voiceTransferLiveDataMap, filled by
     * setStatusGenerateOutputYoutubeLink.
     */
    val outputYoutubeLinkLiveDataMap = mutableMapOf<String, MutableLiveData<Resource<ResultYoutubeLink>?>>()

    val observeConvertingAudioToVideoState = MutableLiveData<Resource<File>>(Resource.Loading())
    /**
     * Has no initial value and is written only through postConvertingCaseValue.
     */
    val observeConvertingCase = MutableLiveData<ConvertingCase?>()

    var fetchSuggest = false

    val observeUserPurchase : LiveData<Boolean>
        get() = _observeUserPurchase

    val observeUnseenLibraryItems : LiveData<List<LibraryItem>>
        get() = _observeUnseenLibraryItems

    /**
     * postValue may be called from any thread. If several posts happen before the main thread
     * runs, observers receive only the last list.
     */
    fun setListUnseenLibraryItems(list: List<LibraryItem>) {
        _observeUnseenLibraryItems.postValue(list)
    }

    val urlLiveDataMap: MutableMap<String, MutableLiveData<Resource<String>>> = mutableMapOf()

    val observeTrainedModelVoice: LiveData<List<ModelVoice>>
        get() = _observeTrainedModelVoice

    val observeLibraryItems: LiveData<List<LibraryItem>>
        get() = _observeLibraryItems

    val observeDataModels: LiveData<Resource<Model>>
        get() = _observeDataModels

    val observeTrendingItems: LiveData<Resource<TrendingResponse>>
        get() = _observeTrendingItems

    val observeModelData: LiveData<Resource<ModelResponse>>
        get() = _observeModelData

    val observeSuggestedData: LiveData<Resource<SuggestDataResponse>>
        get() = _observeSuggestedData

    val observeExploreData: LiveData<Resource<ExploreDataResponse>>
        get() = _observeExploreData

    val observeScreenChange: LiveData<Screen>
        get() = _observeScreenChange

    /**
     * Setting value is synchronous and LiveData requires the main thread for it, so callers must
     * be on the main thread.
     */
    fun setScreenChange(screen: Screen) {
        _observeScreenChange.value = screen
    }

    val observeSearchResponse: LiveData<Resource<SearchMusicResponse>>
        get() = _observeSearchResponse

    /**
     * asStateFlow gives collectors a read-only view of the same state, so only this class can
     * assign it.
     */
    val observeSearchByLyricsResponse: StateFlow<SingleEvent<Resource<GenerateDetailResponse>>>
        get() = _observeSearchByLyricsResponse.asStateFlow()

    val getDataModelStateEvent: LiveData<ModelDataHelper.StateServerModel>
        get() = _getDataModelStateEvent

    /**
     * Uses postValue, so background coroutines may report the server-model state.
     */
    fun setStateGetDataFromServer(state: ModelDataHelper.StateServerModel) {
        _getDataModelStateEvent.postValue(state)
    }

    /**
     * Every call launches a new collector and returns its Job. Calling twice without cancelling
     * leaves two coroutines posting to the same LiveData.
     */
    fun getDataModels() = viewModelScope.launch(Dispatchers.IO) {
        dataRepository.getDataModels().collectLatest {
            _observeDataModels.postValue(it)
        }
    }

    /**
     * The collector object receives this view model, and results reach the LiveData through it
     * rather than through a post here.
     */
    fun getModelDataResponse() = viewModelScope.launch(Dispatchers.IO) {
        dataRepository.getModelDataResponse().collect(ModelDataCollector(this@HomeViewModel))
    }

    fun getSuggestedDataResponse() = viewModelScope.launch(Dispatchers.IO) {
        dataRepository.getSuggestedData().collect(SuggestedDataCollector(this@HomeViewModel))
    }

        fun getTrendingItems() = viewModelScope.launch(Dispatchers.IO) {
        dataRepository.getTrendingItems().collect(TrendingItemsCollector(this@HomeViewModel))
    }

    fun getExploreDataResponse() = viewModelScope.launch(Dispatchers.IO) {
        dataRepository.getExploreData().collect(ExploreDataCollector(this@HomeViewModel))
    }

    /**
     * Creates the holder on first use, with null as its initial value, then posts res into it. For
     * example, the first call for id "x" with Loading creates the entry and queues Loading. A null
     * res is posted as null.
     */
    fun setStatusFileVoiceTransfer(idOfLiveData: String, res: Resource<VoiceTransferResult>?) {
        if (voiceTransferLiveDataMap[idOfLiveData] == null) {
            voiceTransferLiveDataMap[idOfLiveData] = MutableLiveData(null)
        }

        voiceTransferLiveDataMap[idOfLiveData]?.postValue(res)
    }

    /**
     * Same create-if-absent then post sequence, for YouTube output links.
     */
    fun setStatusGenerateOutputYoutubeLink(idOfLiveData: String, res: Resource<ResultYoutubeLink>?) {
        if (outputYoutubeLinkLiveDataMap[idOfLiveData] == null) {
            outputYoutubeLinkLiveDataMap[idOfLiveData] = MutableLiveData(null)
        }

        outputYoutubeLinkLiveDataMap[idOfLiveData]?.postValue(res)
    }

    /**
     * The method reference is bound to a single LibraryItemsUpdater created for this call.
     * collectLatest cancels an update still running when a newer list arrives.
     */
    fun getAllLibraryItem() = viewModelScope.launch(Dispatchers.IO) {
        dataRepository.getAllLibraryItems().collectLatest(LibraryItemsUpdater(this@HomeViewModel)::updateLibraryItems)
    }

    fun insertLibraryItem(libraryItem: LibraryItem) = viewModelScope.launch(Dispatchers.IO) {
        dataRepository.insertLibraryItem(libraryItem)
    }

    fun updateLibraryItem(libraryItem: LibraryItem) = viewModelScope.launch(Dispatchers.IO) {
        dataRepository.updateLibraryItem(libraryItem)
    }

    /**
     * No dispatcher is given, so this runs on viewModelScope's main dispatcher unless the
     * repository switches context itself. The same holds for the other processing-model writes and
     * convertFileAndSaveToExternal.
     */
    fun insertProcessingModel(processingModel: ProcessingModel) = viewModelScope.launch {
        dataRepository.insertProcessingModel(processingModel)
    }

    fun updateProcessingModel(processingModel: ProcessingModel) = viewModelScope.launch {
        dataRepository.updateProcessingModel(processingModel)
    }

    fun getAllTrainedModelVoice() = viewModelScope.launch(Dispatchers.IO) {
        dataRepository.getAllModelVoice().collect(TrainedModelVoiceCollector(this@HomeViewModel))
    }

    /**
     * postValue already works off the main thread, and delivery to observers happens on the main
     * thread.
     */
    fun postConvertingCaseValue(case: ConvertingCase) = viewModelScope.launch(Dispatchers.IO) {
        observeConvertingCase.postValue(case)
    }

    fun convertAudioToVideoInBackground(
        urlMp3DownloadLink: String,
        imgFile: File,
        shouldGetOnlyResultCase: Boolean
    ) = viewModelScope.launch(Dispatchers.IO) {
        // Progress and results come back through a ConvertingAudioObserver that holds this view
        // model, not through the returned Job.
        dataRepository.convertAudioToVideoInBackground(urlMp3DownloadLink, imgFile, shouldGetOnlyResultCase, ConvertingAudioObserver(this@HomeViewModel))
    }

    /**
     * Returns the repository's object directly; nothing is cached in this view model.
     */
    fun getLiveDataOfConvertingModel(uuidOfConvertingModel: String) =
        dataRepository.getLiveDataOfConvertingModel(uuidOfConvertingModel)

    fun stopObserveConvertingModel(uuidOfConvertingModel: String) = dataRepository.stopObserveConvertingModel(uuidOfConvertingModel)

    fun convertFileAndSaveToExternal(imageFile: File, urlOutputMp3Link: String, uuidOfConvertingModel: String) = viewModelScope.launch {
        dataRepository.convertFileAndSaveToExternal(imageFile, urlOutputMp3Link, uuidOfConvertingModel)
    }

    fun getConvertingModelsMap() = dataRepository.getConvertingModelsMap()

    fun insertModelVoice(modelVoice: ModelVoice) =
        viewModelScope.launch(Dispatchers.IO) {
            dataRepository.insertModelVoice(modelVoice)
        }

    /**
     * asLiveData collects the flow on IO only while the LiveData has active observers, and stops a
     * short time after the last observer leaves. Each call creates a separate LiveData.
     */
    fun getAllProcessingModel() = dataRepository.getAllProcessingModel().asLiveData(Dispatchers.IO)

    /**
     * Collected on the Default dispatcher; each call builds a new LiveData for the given model.
     */
    fun getInfoProcessingModel(processingModel: ProcessingModel) =
        dataRepository.getInfoProcessingModel(processingModel).asLiveData(Dispatchers.Default)

    fun processingModelInBackground(processingModel: ProcessingModel) =
        dataRepository.processingModelInBackground(processingModel)

    fun getInfoTransferringVoice(uuidOfVoiceTransferModel: String) =
        dataRepository.getInfoTransferringVoice(uuidOfVoiceTransferModel)

    fun stopProcessingModelEvent(processingModel: ProcessingModel) =
        dataRepository.stopProcessingModelEvent(processingModel)

    fun getTimeTrainingProcessing() = dataRepository.getTimeTrainingProcessing()

    fun isVoiceTransferDone(uuidOfVoiceTransferModel: String) = dataRepository.isVoiceTransferDone(uuidOfVoiceTransferModel)

    fun setProcessingListener(processingModel: ProcessingModel, listener: ProcessingListener) =
        dataRepository.setProcessingListener(processingModel, listener)

    fun getTimeTransferringVoice() = dataRepository.getTimeTransferringVoice()

    val timeTransferringVoice: Long
        @JvmName("timeTransferringVoice") get() = dataRepository.getTimeTransferringVoice()

    fun transferringVoiceInBackground(voiceTransferModel: VoiceTransferModel) =
        dataRepository.transferringVoiceInBackground(voiceTransferModel)

    fun stopTransferringVoiceEvent(uuidOfVoiceTransferModel: String) =
        dataRepository.stopTransferringVoiceEvent(uuidOfVoiceTransferModel)

    fun getResultLinkOfVoiceTransfer(uuidOfVoiceTransferModel: String) =
        dataRepository.getResultLinkOfVoiceTransfer(uuidOfVoiceTransferModel)

    fun removeResultLinkOfVoiceTransfer(uuidOfVoiceTransferModel: String) =
        dataRepository.removeResultLinkOfVoiceTransfer(uuidOfVoiceTransferModel)

    fun setResultLinkOfVoiceTransfer(uuidOfVoiceTransferModel: String, result: String) =
        dataRepository.setResultLinkOfVoiceTransfer(uuidOfVoiceTransferModel, result)

    fun getRemainingGen() = dataRepository.getRemainingGen()

    fun getUse2Gen() = dataRepository.getUse2Gen()

    /**
     * Has no backing field, so each read and write goes straight to the repository.
     */
    var usesLeft: Int
        get() = dataRepository.getUsesLeft()
        set(uses) {
            dataRepository.setUsesLeft(uses)
        }

    fun setRemainingGen(uses: Int) = dataRepository.setRemainingGen(uses)

    fun setUse2Gen(uses: Int) = dataRepository.setUse2Gen(uses)

    ///////////////////////////////////////////////////////////////////////////
    // Request cut suggested Audio
    ///////////////////////////////////////////////////////////////////////////

    fun requestCutSuggestedAudio(requestCutAudio: RequestCutAudio, voiceTransferModel: VoiceTransferModel) =
        viewModelScope.launch {
            // Runs on the main dispatcher before the IO switch, so the Loading status is queued
            // before any cutting work starts.
            setStatusFileVoiceTransfer(voiceTransferModel.idToObserve, Resource.Loading())

            // withContext suspends this coroutine until requestCutAudio returns, so the returned
            // Job completes only after the request finishes.
            withContext(Dispatchers.IO) {
                RequestCutAudioCoroutine(this@HomeViewModel, requestCutAudio, voiceTransferModel).requestCutAudio()
            }
        }


    ///////////////////////////////////////////////////////////////////////////
    // Handle Youtube Link
    ///////////////////////////////////////////////////////////////////////////

    fun handleSuggestedYoutubeEvent(selectedVideo: YoutubeVideo, model: VoiceTransferModel) =
        viewModelScope.launch(Dispatchers.IO) {
            // Loading is posted under the model's idToObserve before the repository call, so
            // observers of that entry leave any previous state.
            setStatusFileVoiceTransfer(model.idToObserve, Resource.Loading())
            // The outcome is reported through VoiceTransferResultDispatcher, which is given this
            // view model, rather than returned.
            dataRepository.handleSuggestedAudioEvent(
                selectedVideo,
                model,
                VoiceTransferResultDispatcher(this@HomeViewModel)
            )
        }


    fun deleteLibraryItem(libraryItem: LibraryItem) = viewModelScope.launch(Dispatchers.IO) {
        dataRepository.deleteLibraryItem(libraryItem)
    }

    fun deleteLibraryItemByUUID(uuid: String) = viewModelScope.launch(Dispatchers.IO) {
        dataRepository.deleteLibraryItemByUUID(uuid)
    }

    /**
     * Being a suspend function, this runs in the caller's coroutine and context and adds no
     * dispatcher of its own.
     */
    suspend fun getLibraryItem(uuidOfLibraryItem: String) = dataRepository.getLibraryItem(uuidOfLibraryItem)

    fun deleteProcessingModel(processingModel: ProcessingModel) =
        viewModelScope.launch {
            dataRepository.deleteProcessingModel(processingModel)
        }

    // Auto generate music

    fun searchMusic(prompt: String) = viewModelScope.launch(Dispatchers.IO) {
        // Resetting to Loading first stops observers from briefly showing the previous search's
        // result while the new one loads.
        _observeSearchResponse.postValue(Resource.Loading())
        dataRepository.searchMusic(prompt).collect(SearchResponseCollector(this@HomeViewModel))
    }

    fun resetStateSearchMusic() {
        // Lets a screen clear the last search result without starting a new search.
        this._observeSearchResponse.postValue(Resource.Loading())
    }

    fun searchMusic(promptString: String, voiceTransferModel: VoiceTransferModel) = viewModelScope.launch(Dispatchers.IO) {
        _observeSearchResponse.postValue(Resource.Loading())
        // The voice transfer is started before the search flow is collected, and both receive the
        // same model.
        transferringVoiceInBackground(voiceTransferModel)
        dataRepository.searchMusic(promptString, voiceTransferModel).collect(SearchResultTrackingCollector(this@HomeViewModel))
    }

    fun searchMusicWithLyrics(request: GenerateRequest, voiceTransferModel: VoiceTransferModel) = viewModelScope.launch(Dispatchers.IO) {
        // Each result (the first song of the list) is wrapped in a fresh event, so a consumed event
        // is never replayed to a new collector of this StateFlow.
        _observeSearchByLyricsResponse.value = eventOf(Resource.Loading())
        // As in the plain search, the transfer is started before the lyrics flow is collected.
        transferringVoiceInBackground(voiceTransferModel)
        // The repository flow is wrapped in LyricsFlowMapper, and SearchByLyricsCollector, which
        // holds this view model, receives the mapped emissions.
        LyricsFlowMapper(dataRepository.generateMusicWithLyrics(request, voiceTransferModel))
            .collect(SearchByLyricsCollector(this@HomeViewModel))

    }

    fun downloadAudioSegmentAndTransferVoice(
        urlDownload: String,
        startTime: Long,
        endTime: Long,
        screen: String,
        voiceTransferModel: VoiceTransferModel,
    ) = viewModelScope.launch(Dispatchers.IO) {
        // The model's status entry is set to Loading before the segment download starts.
        setStatusFileVoiceTransfer(voiceTransferModel.idToObserve, Resource.Loading())
        // startTime and endTime go to the repository unchanged. The handler carries the model and
        // screen so the downloaded file can be matched to its transfer.
        dataRepository.downloadAudioSegmentWithFFMpeg(
            urlDownload,
            startTime,
            endTime,
            VoiceTransferFileHandler(this@HomeViewModel, voiceTransferModel, screen)
        )
    }

    fun isOpenedFirstTime() = dataRepository.isOpenedFirstTime()

    fun setOpenedFirstTime(isFirstTime: Boolean) = dataRepository.setOpenedFirstTime(isFirstTime)

    fun isPurchase(): Boolean {
        return dataRepository.isPurchase()
    }

    /**
     * Stores the flag in the repository first and then sets the LiveData synchronously, which
     * requires calling on the main thread.
     */
    fun setPurchase(isPurchase: Boolean) {
        dataRepository.setPurchase(isPurchase)
        _observeUserPurchase.value = isPurchase
    }

    /**
     * Fire-and-forget: only the Job comes back, and any result is handled inside the repository.
     */
    fun voiceTrainer(voiceTrainerModel: VoiceTrainerModel) = viewModelScope.launch(Dispatchers.IO) {
        dataRepository.voiceTrainer(voiceTrainerModel)
    }

    fun voiceTransfer(voiceTransferModel: VoiceTransferModel, screen: String = "") = viewModelScope.launch(Dispatchers.IO) {
        // Status updates arrive through VoiceTransferStatusCallback, which holds this view model;
        // screen is passed through unchanged.
        dataRepository.voiceTransfer(voiceTransferModel, VoiceTransferStatusCallback(this@HomeViewModel), screen)
    }

    /**
     * Runs synchronously on the calling thread with no coroutine around it.
     */
    fun getFileAndFolderInStorage(path: String) = dataRepository.getFileAndFolderInStorage(path)

}
