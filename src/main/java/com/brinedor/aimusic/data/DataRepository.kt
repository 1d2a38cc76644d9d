/*
 * Gives the app one place to reach the remote API, the local database, Hawk key-value storage,
 * YouTube extraction, downloads and the background processing helpers, and moves most calls onto
 * the injected ioDispatcher. Remote fetches of explore, suggested, trending and model data go
 * through retryingInNetworkError. That function repeats a request while the connection fails and
 * turns any other failure into a Resource through the given mapper. Generation, search and
 * transfer work is handed to helper objects built with this repository, so they can call back into
 * its internal members. Voice transfer outcomes are kept in Hawk under "voice_transfer_key_" plus
 * the model id, so isVoiceTransferDone only turns true after setResultLinkOfVoiceTransfer has
 * stored a real link.
 */
package com.brinedor.aimusic.data

import android.util.Log
import com.orhanobut.hawk.Hawk
import com.brinedor.aimusic.data.dto.ai_lyrics_response.request.GeneratePromptRequest
import com.brinedor.aimusic.data.dto.ai_lyrics_response.request.GenerateRequest
import com.brinedor.aimusic.data.dto.ai_lyrics_response.response.GenerateDetailResponse
import com.brinedor.aimusic.data.dto.ai_lyrics_response.response.GenerateLyricsResponse
import com.brinedor.aimusic.data.dto.converter_model.Mp3ToMp4ConverterModel
import com.brinedor.aimusic.data.dto.explore_item.ExploreDataResponse
import com.brinedor.aimusic.data.dto.library.LibraryItem
import com.brinedor.aimusic.data.dto.model.Model
import com.brinedor.aimusic.data.dto.model.ModelResponse
import com.brinedor.aimusic.data.dto.modelvoice.ModelVoice
import com.brinedor.aimusic.data.dto.processing.ProcessingModel
import com.brinedor.aimusic.data.dto.request_cut_audio.RequestCutAudio
import com.brinedor.aimusic.data.dto.search_music.response.SearchMusicResponse
import com.brinedor.aimusic.data.dto.suggested_data.SuggestDataResponse
import com.brinedor.aimusic.data.dto.time_processing.TimeProcessingTraining
import com.brinedor.aimusic.data.dto.time_transferring.TimeTransferringVoice
import com.brinedor.aimusic.data.dto.trending_item.TrendingResponse
import com.brinedor.aimusic.data.dto.voice_trainer_model.VoiceTrainerModel
import com.brinedor.aimusic.data.dto.voice_transfer_model.VoiceTransferModel
import com.brinedor.aimusic.data.dto.voice_transfer_result.VoiceTransferResult
import com.brinedor.aimusic.data.local.LocalData
import com.brinedor.aimusic.data.remote.RemoteData
import com.brinedor.aimusic.listener.ProcessingListener
import com.brinedor.aimusic.nameOutputTransferringVoiceAudio
import com.brinedor.aimusic.utils.download.DownloadHelper
import com.brinedor.aimusic.utils.extractor.YoutubeExtractorHelper
import com.brinedor.aimusic.utils.extractor.YoutubeVideo
import com.brinedor.aimusic.utils.firebase.StorageFirebaseHelper
import com.brinedor.aimusic.utils.processing.helper.ConvertingVideoHelper
import com.brinedor.aimusic.utils.processing.helper.ProcessingHelper
import com.brinedor.aimusic.utils.processing.helper.TransferringHelper
import java.io.File
import java.io.IOException
import java.net.ConnectException
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceIn
import kotlin.text.substringBefore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import retrofit2.HttpException

/**
 * The constructor takes all collaborators by injection. remoteRepository, ioDispatcher,
 * youtubeExtractorHelper and storageFirebaseHelper are internal, so they are visible inside the
 * module, while the other helpers stay private to this class.
 */
class DataRepository @Inject constructor(
    internal val remoteRepository: RemoteData,
    private val localRepository: LocalData,
    internal val ioDispatcher: CoroutineContext,
    internal val youtubeExtractorHelper: YoutubeExtractorHelper,
    private val processingHelper: ProcessingHelper,
    private val transferringHelper: TransferringHelper,
    private val downloadHelper: DownloadHelper,
    private val convertingVideoHelper: ConvertingVideoHelper,
    internal val storageFirebaseHelper: StorageFirebaseHelper,
) {
    /**
     * Fetches explore data once per attempt. distinctUntilChangedBy drops an emission whose
     * ResourceToMessage key equals that of the one just before it.
     */
    suspend fun getExploreData(): Flow<Resource<ExploreDataResponse>> =
        retryingInNetworkError(block = {
            remoteRepository.getExploreData().also {
                // A response with errorCode -1 or -2 is treated as a lost connection. For example,
                // with errorCode -2 the exception below reaches retryingInNetworkError's generic
                // catch, its message matches, and the request is sent again after 3000 ms instead
                // of being emitted.
                if (it.errorCode == -1 || it.errorCode == -2) {
                    throw Exception("Network Error Connection")
                }
            }
        }, blockException = ExceptionToDataError)
            .distinctUntilChangedBy(ResourceToMessage)

    /**
     * Works like getExploreData, but failures are mapped by SuggestDataErrorMapper and duplicates
     * are detected with MessageErrorMapper.instance.
     */
    suspend fun getSuggestedData(): Flow<Resource<SuggestDataResponse>> =
        retryingInNetworkError(block = {
            remoteRepository.getSuggestedData().also {
                if (it.errorCode == -1 || it.errorCode == -2) {
                    throw Exception("Network Error Connection")
                }
            }
        }, blockException = SuggestDataErrorMapper)
            .distinctUntilChangedBy(MessageErrorMapper.instance)

    /**
     * Works like getExploreData for trending items; ErrorMessageMapper::invoke supplies the key
     * that suppresses repeated consecutive emissions.
     */
    suspend fun getTrendingItems(): Flow<Resource<TrendingResponse>> =
        retryingInNetworkError(block = {
            remoteRepository.getTrendingItems().also {
                if (it.errorCode == -1 || it.errorCode == -2) {
                    throw Exception("Network Error Connection")
                }
            }
        }, blockException = ExceptionToErrorMapper.instance)
            .distinctUntilChangedBy(ErrorMessageMapper::invoke)

    /**
     * Everything GenerateLyricsFlow emits into this collector reaches the caller, running on
     * ioDispatcher because of flowOn.
     */
    suspend fun generateMusicWithLyrics(
        generateRequest: GenerateRequest,
        voiceTransferModel: VoiceTransferModel,
    ): Flow<Resource<List<GenerateDetailResponse>>> = flow {
        // Premium users get a real generation polled to its end, free users a pre-made song; the
        // result link is stored under the model's idToObserve either way.
        GenerateLyricsFlow(voiceTransferModel, this@DataRepository, generateRequest).invoke(this)
    }.flowOn(ioDispatcher)

    suspend fun generateMusicWithPrompt(
        request: GeneratePromptRequest,
    ): Flow<Resource<List<GenerateDetailResponse>>> = flow {
        // asyncInBackground runs the request on ioDispatcher and suspends until it returns, so the
        // branch below always sees a finished response.
        val response = asyncInBackground {
            GenerateMusicWithPromptCall(this@DataRepository, request).invoke()
        }

        if (response is Resource.DataError) {
            // The error is re-emitted with a null errorCode replaced by 0.
            emit(Resource.DataError(response.errorCode ?: 0, response.messageError))
        } else {
            // The song is polled until it is complete or failed.
            coroutineScope {
                // The song id comes from the first entry of the response data. Because this runs
                // inside coroutineScope, the flow only completes after the polling started here
                // has finished.
                GenerateMusicFlow(
                    this@DataRepository, this@flow, Ref.ObjectRef(),
                    response.data?.data?.firstOrNull()?.songId.toString()
                ).invokeSuspend(this)
            }
        }
    }.flowOn(ioDispatcher)

    /**
     * Emits exactly one value for the given ids: the remote result as is, or a DataError whose
     * code defaults to 0 and whose null message becomes an empty string.
     */
    suspend fun queryMusicGeneration(
        ids: String,
    ): Flow<Resource<List<GenerateDetailResponse>>> = flow {
        var messageError = ""
        coroutineScope {
            val musicResult = remoteRepository.queryMusicGeneration(ids)
            if (musicResult is Resource.DataError) {
                messageError = musicResult.messageError.orEmpty()
                emit(Resource.DataError(musicResult.errorCode ?: 0, messageError))
            } else {
                emit(musicResult)
            }
        }
    }.flowOn(ioDispatcher)

    /**
     * Reads false when the flag was never written.
     */
    fun isOpenedFirstTime(): Boolean = Hawk.get("first_enter_app", false)

    fun setOpenedFirstTime(isFirstTime: Boolean) =
        Hawk.put("first_enter_app", isFirstTime)

    /**
     * The remote call receives a VoiceTrainerResultHandler built from the same request, so the
     * outcome is reported through that handler rather than returned here.
     */
    suspend fun voiceTrainer(
        request: VoiceTrainerModel,
        key: String = "",
    ) = withContext(ioDispatcher) {
        remoteRepository.voiceTrainer(request, VoiceTrainerResultHandler(request), key)
    }

    suspend fun voiceTransfer(
        request: VoiceTransferModel,
        observeTransferredEvent: (String, Resource<VoiceTransferResult>) -> Unit = { _, _ -> },
        key: String = "",
    ) = withContext(ioDispatcher) {
        // The handler passes each result on under the model's idToObserve, then stores the output
        // link (or "fail") where the transferring service looks for it.
        remoteRepository.voiceTransfer(
            request,
            VoiceTransferResultHandler(request, observeTransferredEvent),
            key
        )
    }

    /**
     * These counters read as 3 when absent and never read below zero. Writes are clamped to 0..3,
     * so setRemainingGen(5) stores 3 and setRemainingGen(-1) stores 0.
     */
    fun getRemainingGen(): Int = Hawk.get<Int>("REMAINING_GEN", 3).coerceAtLeast(0)

    fun setRemainingGen(uses: Int) = Hawk.put("REMAINING_GEN", uses.coerceIn(0, 3))

    /**
     * FIRST_TWO_GEN follows the same default and clamping as REMAINING_GEN.
     */
    fun getUse2Gen(): Int = Hawk.get<Int>("FIRST_TWO_GEN", 3).coerceAtLeast(0)

    fun setUse2Gen(uses: Int) = Hawk.put("FIRST_TWO_GEN", uses.coerceIn(0, 3))

    fun getUsesLeft(): Int = Hawk.get<Int>("uses_left", 3).coerceAtLeast(0)

    /**
     * The write range for uses_left is 0..10, although the default read is 3; setUsesLeft(12)
     * stores 10.
     */
    fun setUsesLeft(uses: Int) = Hawk.put("uses_left", uses.coerceIn(0, 10))

    /**
     * Purchase state reads as false until setPurchase writes it.
     */
    fun isPurchase(): Boolean = Hawk.get("is_purchase", false)

    fun setPurchase(isPurchase: Boolean) = Hawk.put("is_purchase", isPurchase)

    /**
     * lyricsFlow receives this flow's collector and the repository, so its emissions become this
     * flow's values.
     */
    suspend fun getRandomLyrics(): Flow<Resource<GenerateLyricsResponse>> = flow {
        coroutineScope {
            lyricsFlow(this@flow, this@DataRepository)
        }
    }.flowOn(ioDispatcher)

    fun transferringVoiceInBackground(voiceTransferModel: VoiceTransferModel) =
        transferringHelper.transferringVoiceInBackground(voiceTransferModel)

    fun getInfoTransferringVoice(uuidOfVoiceTransferModel: String) =
        transferringHelper.getInfoTransferringVoice(uuidOfVoiceTransferModel)

    /**
     * This overload passes a null voice model to the two-argument searchMusic and re-emits each of
     * its values.
     */
    suspend fun searchMusic(searchKey: String): Flow<Resource<SearchMusicResponse>> =
        flow {
            searchMusic(searchKey, null).collect { emit(it) }
        }.flowOn(ioDispatcher)

    suspend fun searchMusic(
        prompt: String,
        voiceTransferModel: VoiceTransferModel?,
    ): Flow<Resource<SearchMusicResponse>> = flow {
        // VoiceSearchFlow emits straight into this collector, with the optional voice model and
        // prompt it was built with.
        VoiceSearchFlow(voiceTransferModel, this@DataRepository, prompt)(this)
    }.flowOn(ioDispatcher)

    /**
     * Searches YouTube for the keyword; each result list reaches the observer.
     */
    suspend fun searchYoutube(
        searchKeyword: String,
        maxResults: Int,
        observeYoutubeResult: (Resource<List<YoutubeVideo>>) -> Unit = {},
    ) = withContext(Dispatchers.IO) {
        // This method runs on Dispatchers.IO, not on the injected ioDispatcher used by most
        // methods here.
        YoutubeSearchCoroutine(searchKeyword, maxResults, observeYoutubeResult)()
    }

    /**
     * A suggested video may already have been sung in this voice: the pre-rendered cover is used
     * when it exists, otherwise the observer gets an error.
     */
    suspend fun handleSuggestedAudioEvent(
        youtubeVideo: YoutubeVideo,
        voiceTransferModel: VoiceTransferModel,
        observeTransferResult: (String, Resource<VoiceTransferResult>) -> Unit = { _, _ -> },
    ) = withContext(Dispatchers.IO) {
        // Also runs on Dispatchers.IO; the task built from the model, video and observer does all
        // the work when invoked.
        VoiceTransferTask(voiceTransferModel, youtubeVideo, observeTransferResult).invoke()
    }

    suspend fun requestCutSuggestedAudio(
        requestCutAudio: RequestCutAudio,
        voiceTransferModel: VoiceTransferModel,
        observeTransferResult: (String, Resource<VoiceTransferResult>) -> Unit = { _, _ -> },
    ): Result<Unit> = withContext(ioDispatcher) {
        // The server cuts the suggested song and sings it in the model's voice; its link (or the
        // failure) arrives later through the callback and is stored under idToObserve.
        SuggestCutCoroutine(voiceTransferModel, this@DataRepository, requestCutAudio, observeTransferResult)
            .invoke(this)
    }

    /**
     * The server gave no link for a cut: the library item waiting for it is removed.
     */
    internal suspend fun retrySuggestCut(voiceTransferModel: VoiceTransferModel) =
        DeleteVoiceModelItem(this, voiceTransferModel).invokeSuspend()

    internal suspend fun reportSuggestCutFailure(voiceTransferModel: VoiceTransferModel) =
        DeleteVoiceModelItemAlt(this, voiceTransferModel).invokeSuspend()

    /**
     * The local list is passed on only when its size changes, so an edit that keeps the count is
     * not re-sent. collectLatest drops an unfinished send when a newer list arrives. awaitClose is
     * reached only after the local flow completes, and from then on keeps the channel open until
     * the collector cancels.
     */
    fun getAllModelVoice(): Flow<List<ModelVoice>> = channelFlow {
        localRepository.getAllModelVoice()
            .distinctUntilChangedBy { it.size }
            .collectLatest { send(it) }
        awaitClose { }
    }.flowOn(ioDispatcher)

    /**
     * Inserting a voice model, like the other local writes below, is switched onto ioDispatcher
     * before reaching the local store.
     */
    suspend fun insertModelVoice(modelVoice: ModelVoice) = withContext(ioDispatcher) {
        localRepository.insertModelVoice(modelVoice)
    }

    suspend fun getModelSong(id: String, result: (Resource<String>) -> Unit = {}) =
        withContext(ioDispatcher) {
            // Both outcomes reach the same result callback: the success wrapper and the error
            // wrapper each forward to it.
            storageFirebaseHelper.getModelSong(id, StringSuccessCallback(result), StringErrorCallback(result))
        }

    fun getLiveDataOfConvertingModel(uuidOfConvertingModel: String) =
        convertingVideoHelper.getLiveDataOfConvertingModel(uuidOfConvertingModel)

    fun stopObserveConvertingModel(uuidOfConvertingModel: String) =
        convertingVideoHelper.stopObserveConvertingModel(uuidOfConvertingModel)

    fun getConvertingModelsMap() = convertingVideoHelper.getStateConvertingModelsMap()

    /**
     * Model data is fetched with the same retry rules as getExploreData, using ModelErrorMapper
     * for failures and ResponseMessageExtractor as the duplicate key.
     */
    suspend fun getModelDataResponse(): Flow<Resource<ModelResponse>> =
        retryingInNetworkError(block = {
            remoteRepository.getModelData().also {
                if (it.errorCode == -1 || it.errorCode == -2) {
                    throw Exception("Network Error Connection")
                }
            }
        }, blockException = ModelErrorMapper)
            .distinctUntilChangedBy(ResponseMessageExtractor)

    /**
     * The default name is nameOutputTransferringVoiceAudio cut before ".mp3": for a value like
     * "song.mp3" it is "song", and a value without ".mp3" is used whole.
     */
    suspend fun downloadAudio(
        videoId: String,
        name: String = nameOutputTransferringVoiceAudio.substringBefore(".mp3"),
        onConvertSuccessListener: (Resource<File>) -> Unit,
        onProgressListener: (Int) -> Unit,
    ) = withContext(ioDispatcher) {
        // The success path goes through ConvertAudioAction, which also holds this repository.
        // Progress and errors are wrapped separately, and errors reach the same listener as
        // success.
        downloadHelper.downloadAudio(
            videoId, name, ConvertAudioAction(this@DataRepository, onConvertSuccessListener),
            ProgressCallback(onProgressListener), ErrorCallback(onConvertSuccessListener)
        )
    }

    suspend fun downloadAudioOnly(
        videoId: String,
        name: String = nameOutputTransferringVoiceAudio.substringBefore(".mp3"),
        onConvertSuccessListener: (Resource<File>) -> Unit,
    ) = withContext(ioDispatcher) {
        // This is the same download without progress reporting: NoOpIntCallback receives the
        // progress values, and the file or the error goes to onConvertSuccessListener.
        downloadHelper.downloadAudio(
            videoId, name, FileSuccessCallback(onConvertSuccessListener),
            NoOpIntCallback, DownloadErrorCallback(onConvertSuccessListener)
        )
    }

    suspend fun convertAudioToVideoInBackground(
        imageUrl: String,
        inputFile: File,
        overrideFile: Boolean,
        observeBitmapAudioEvent: (Resource<File>) -> Unit,
    ) = withContext(ioDispatcher) {
        convertingVideoHelper.convertAudioToVideoInBackground(
            imageUrl,
            inputFile,
            overrideFile,
            observeBitmapAudioEvent
        )
    }

    suspend fun insertLibraryItem(libraryItem: LibraryItem) = withContext(ioDispatcher) {
        localRepository.insertLibraryItem(libraryItem)
    }

    /**
     * Emits a single snapshot of the library and then completes; later inserts or deletes are not
     * pushed to collectors.
     */
    fun getAllLibraryItems(): Flow<List<LibraryItem>> = flow {
        val allLibraryItems = localRepository.getAllLibraryItems()
        emit(allLibraryItems)
    }.flowOn(ioDispatcher)

    /**
     * There is no dispatcher switch here, so the listing runs on the caller's thread.
     */
    fun getFileAndFolderInStorage(path: String): List<File> =
        localRepository.getFileAndFolderInStorage(path)

    suspend fun updateLibraryItem(libraryItem: LibraryItem) = withContext(ioDispatcher) {
        localRepository.updateLibraryItem(libraryItem)
    }

    suspend fun deleteLibraryItem(libraryItem: LibraryItem) = withContext(ioDispatcher) {
        localRepository.deleteLibraryItem(libraryItem)
    }

    suspend fun getLibraryItem(videoId: String) = withContext(ioDispatcher) {
        localRepository.getLibraryItem(videoId)
    }

    suspend fun deleteLibraryItemByUUID(videoId: String) = withContext(ioDispatcher) {
        localRepository.deleteLibraryItemByUUID(videoId)
    }

    suspend fun deleteProcessingModel(processingModel: ProcessingModel) = withContext(ioDispatcher) {
        localRepository.deleteProcessingModel(processingModel)
    }

    suspend fun updateProcessingModel(processingModel: ProcessingModel) = withContext(ioDispatcher) {
        localRepository.updateProcessingModel(processingModel)
    }

    suspend fun insertProcessingModel(processingModel: ProcessingModel) = withContext(ioDispatcher) {
        localRepository.insertProcessingModel(processingModel)
    }

    /**
     * Like getAllLibraryItems, this emits one snapshot of the processing models and then ends.
     */
    fun getAllProcessingModel(): Flow<List<ProcessingModel>> = flow {
        val allProcessingModels = localRepository.getAllProcessingModel()
        emit(allProcessingModels)
    }.flowOn(ioDispatcher)

    fun processingModelInBackground(processingModel: ProcessingModel) {
        processingHelper.processingModelInBackground(processingModel)
    }

    fun setProcessingListener(processingModel: ProcessingModel, listener: ProcessingListener) =
        processingHelper.setProcessingListener(processingModel, listener)

    fun stopProcessingModelEvent(processingModel: ProcessingModel) =
        processingHelper.stopProcessingModelEvent(processingModel)

    fun getInfoProcessingModel(processingModel: ProcessingModel) =
        processingHelper.getInfoProcessingModel(processingModel)

    fun stopTransferringVoiceEvent(uuidOfVoiceTransferModel: String) =
        transferringHelper.stopTransferringVoiceEvent(uuidOfVoiceTransferModel)

    suspend fun downloadYoutubeAudioFromYoutubeVideoId(
        videoId: String,
        observeAudioFileEvent: (Resource<File>) -> Unit = {},
        observeDownloadProgressEvent: (Int) -> Unit = {},
    ) = withContext(ioDispatcher) {
        // The progress callback is passed before the file callback, in the reverse of this
        // method's parameter order.
        youtubeExtractorHelper.downloadYoutubeAudioFromYoutubeVideoId(
            videoId,
            observeDownloadProgressEvent,
            observeAudioFileEvent
        )
    }

    suspend fun convertCodecAudio(
        audioFile: File,
        observeAudioFileEvent: (Resource<File>) -> Unit,
    ) =
        withContext(ioDispatcher) {
            youtubeExtractorHelper.convertCodecAudio(audioFile, observeAudioFileEvent)
        }

    suspend fun downloadAudioSegment(
        urlDownload: String,
        startPos: Int,
        endPos: Int,
        observeAudioFileEvent: (Resource<File>) -> Unit = {},
    ) = withContext(Dispatchers.IO) {
        // Runs on Dispatchers.IO, with the start and end positions passed unchanged to the
        // extractor helper.
        youtubeExtractorHelper.downloadAudioSegment(
            urlDownload,
            startPos,
            endPos,
            observeAudioFileEvent
        )
    }

    @Suppress("SameParameterValue")
    suspend fun downloadAudioSegmentWithFFMpeg(
        urlDownload: String,
        startPos: Long,
        endPos: Long,
        observeAudioFileEvent: (Resource<File>) -> Unit = {},
    ) {
        // There is no withContext here, so the call stays in the caller's context. The helper
        // takes the callback before the two positions.
        youtubeExtractorHelper.downloadAudioSegmentWithFFMpeg(
            urlDownload,
            observeAudioFileEvent,
            startPos,
            endPos
        )
    }

    suspend fun extractYoutubeDownloadLink(
        youtubeLink: String,
        observeResultEvent: (Resource<String>) -> Unit = {},
    ) = withContext(ioDispatcher) {
        youtubeExtractorHelper.extractYoutubeDownloadLink(youtubeLink, observeResultEvent)
    }

    suspend fun extractYoutubeVideoFromYoutubeLink(
        youtubeLink: String,
        observeResultEvent: (Resource<YoutubeVideo>) -> Unit = {},
    ) = withContext(ioDispatcher) {
        // withContext returns only after the extractor's flow completes, with each value handed to
        // the observer through FlowResultCollector.
        youtubeExtractorHelper.extractYoutubeVideoFromYoutubeLink(youtubeLink)
            .collect(FlowResultCollector(observeResultEvent))
    }

    /**
     * The key is "voice_transfer_key_" plus the id, shared by the getter, the remover and
     * isVoiceTransferDone.
     */
    fun setResultLinkOfVoiceTransfer(uuidOfVoiceTransferModel: String, result: String) =
        Hawk.put("voice_transfer_key_$uuidOfVoiceTransferModel", result)

    fun getResultLinkOfVoiceTransfer(uuidOfVoiceTransferModel: String): String =
        Hawk.get<String>("voice_transfer_key_$uuidOfVoiceTransferModel", "link_not_available_yet")

    fun removeResultLinkOfVoiceTransfer(uuidOfVoiceTransferModel: String) =
        Hawk.delete("voice_transfer_key_$uuidOfVoiceTransferModel")

    fun isVoiceTransferDone(uuidOfVoiceTransferModel: String): Boolean =
        Hawk.get("voice_transfer_key_$uuidOfVoiceTransferModel", "link_not_available_yet").let { result ->
            Log.i("Transfer", "Output: $result")
            // Done means a stored value that is neither marker. A missing entry gives false,
            // "fail" gives false, and any other stored string gives true.
            result != "link_not_available_yet" && result != "fail"
        }

    fun getTimeTransferringVoice(): Long =
        Hawk.get("time_transferring", TimeTransferringVoice()).time

    fun getTimeTrainingProcessing(): Long =
        Hawk.get("time_training", TimeProcessingTraining()).time

    suspend fun getVideosIAP(result: (Resource<List<String>>) -> Unit = {}) =
        withContext(ioDispatcher) {
            // Both bound methods forward into the same result callback.
            storageFirebaseHelper.getVideosIAP(
                SuccessForwarder(result)::forwardSuccess,
                ErrorForwarder(result)::forwardError
            )
        }

    fun getVideoIdYoutube(url: String) =
        youtubeExtractorHelper.getVideoIdYoutube(url)

    suspend fun convertFileAndSaveToExternal(
        inputFile: File,
        name: String,
        imageDownloadUrl: String,
    ) = withContext(ioDispatcher) {
        // Wraps the name, input file and image URL into one Mp3ToMp4ConverterModel for the
        // converting helper.
        convertingVideoHelper.convertingModel(
            Mp3ToMp4ConverterModel(
                name,
                inputFile,
                imageDownloadUrl
            )
        )
    }

    /**
     * Builds a flow that emits the first successful result, or exactly one mapped error, and then
     * completes. blockException turns a failure into an emittable value.
     */
    private suspend fun <T> retryingInNetworkError(
        retries: Int = Int.MAX_VALUE,
        block: suspend () -> T,
        blockException: (Exception) -> T,
    ) = flow {
        // Each pass is one attempt. With retries = 2 and two IOExceptions in a row, about 6
        // seconds pass and the mapper then receives "Too many retry". With the default
        // Int.MAX_VALUE, the loop keeps trying while the connection fails.
        repeat(retries) {
            try {
                val response = block()
                emit(response)
                // Ends the whole flow, not just this iteration, so nothing more is emitted after
                // the first success.
                return@flow
            } catch (e: IOException) {
                // Connection problems are retried after a pause.
                delay(3000L)
            } catch (e: HttpException) {
                // An HTTP error is final: it is mapped, emitted, and not retried.
                blockException(e)?.let {
                    emit(it)
                }
                return@flow
            } catch (e: Exception) {
                // The message has to match the text thrown by the callers exactly, or a connection
                // error is mapped and emitted as final instead of being retried.
                if (e.message == "Network Error Connection") {
                    delay(3000L)
                } else {
                    blockException(e)?.let {
                        emit(it)
                    }
                    return@flow
                }
            }
        }
        blockException(Exception("Too many retry"))?.let {
            emit(it)
        }
    }.flowOn(ioDispatcher)

    /**
     * Retries without limit, waiting 3000 ms before each new attempt, but only for
     * ConnectException. Other exceptions, including other IOExceptions, reach the collector.
     */
    suspend fun getDataModels(): Flow<Resource<Model>> =
        flow {
            emit(remoteRepository.getDataModels())
        }.retry { (it is ConnectException).also { x -> if (x) delay(3000L) } }
            .flowOn(ioDispatcher)

    /**
     * Runs the block as a child coroutine on ioDispatcher and waits for its value. If the block
     * throws, the exception comes back out of this call.
     */
    internal suspend fun <T> asyncInBackground(block: suspend () -> T): T {
        return coroutineScope {
            this.async(ioDispatcher) {
                block()
            }.await()
        }
    }

    companion object {
        private const val GENERATE_LINK_ERROR_CODE = 10
    }
}
