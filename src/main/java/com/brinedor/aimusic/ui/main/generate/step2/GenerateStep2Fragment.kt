/*
 * Runs the second step of a voice-generation flow, where the user picks a source song and then
 * presses Continue. The song comes either from a YouTube list (suggested on open, searched by
 * typing, or one video extracted from a pasted link) or from an audio file passed in the
 * arguments. Typed text is debounced through one main-thread handler, and the Resource results
 * from SearchYoutubeViewModel are drawn into the shared youtubeAdapter by onSearchYoutubeResult
 * and onYoutubeExtractFromYoutubeLink. Tapping a list item stores it in youtubeVideo, fills the
 * selection card and drives the embedded player. Continue checks the network and a length limit,
 * then starts a background transfer or moves toward step 3 through PurchaseUtils.
 */
package com.brinedor.aimusic.ui.main.generate.step2

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import androidx.core.net.toFile
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.aimusic.R
import com.example.aimusic.databinding.FragmentGenerateStep2Binding
import com.example.aimusic.utils.network.NetworkUtil
import com.example.aimusic.utils.others.RegexUtils
import com.orhanobut.hawk.Hawk
import com.brinedor.ads.AdsUtils
import com.brinedor.aimusic.adapter.YoutubeVideoAdapter
import com.brinedor.aimusic.data.Resource
import com.brinedor.aimusic.data.dto.library.LibraryItem
import com.brinedor.aimusic.data.dto.modelvoice.ModelVoice
import com.brinedor.aimusic.data.dto.voice_transfer_model.VoiceTransferModel
import com.brinedor.aimusic.ui.base.BaseFragment
import com.brinedor.aimusic.ui.base.BaseIapActivity
import com.brinedor.aimusic.ui.dialog.OutOfUseDialog
import com.brinedor.aimusic.ui.dialog.SpecifiedTimeDialog
import com.brinedor.aimusic.utils.ads.showRewardAds
import com.google.ads.pro.utils.logFirebaseEvent
import com.brinedor.aimusic.utils.clickeffect.setOnClickShrinkEffectListener
import com.brinedor.aimusic.utils.color.color
import com.brinedor.aimusic.utils.extractor.getDurationOfSongFileInSeconds
import com.brinedor.aimusic.utils.extractor.YoutubeVideo
import com.brinedor.aimusic.utils.extractor.youtube_player.DefaultOnYoutubeHelperListener
import com.brinedor.aimusic.utils.extractor.youtube_player.OnYoutubeHelperListener
import com.brinedor.aimusic.utils.extractor.youtube_player.YoutubePlayerHelper
import com.brinedor.aimusic.utils.model.ModelDataHelper
import com.brinedor.aimusic.utils.number.convertToViews
import com.brinedor.aimusic.utils.number.timeToMilliseconds
import com.brinedor.aimusic.utils.number.toDateTime
import com.brinedor.aimusic.utils.number.toTimeDuration
import com.brinedor.aimusic.utils.others.observe
import com.brinedor.aimusic.utils.others.logInfo
import com.brinedor.aimusic.utils.view.hideKeyboard
import com.brinedor.aimusic.utils.view.loadImageWithGlide
import com.brinedor.aimusic.utils.view.loadImageWithGlideAndListener
import com.brinedor.aimusic.utils.view.navigate
import com.brinedor.aimusic.utils.view.showDialog
import com.brinedor.aimusic.utils.view.showToast
import com.brinedor.aimusic.utils.view.toGone
import com.brinedor.aimusic.utils.view.toInvisible
import com.brinedor.aimusic.utils.view.toVisible
import com.brinedor.aimusic.viewmodel.HomeViewModel
import com.brinedor.aimusic.viewmodel.SearchYoutubeViewModel
import com.brinedor.purchase.PurchaseUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.UUID

@AndroidEntryPoint
class GenerateStep2Fragment : Hilt_GenerateStep2Fragment<FragmentGenerateStep2Binding>() {

    /**
     * Voice model read from the arguments in initData; it is forwarded to step 1, step 3 and the
     * upload screen, and its fields feed the library item and transfer request.
     */
    internal var modelVoice: ModelVoice? = null
    internal val searchViewModel by viewModels<SearchYoutubeViewModel>()
    internal val homeViewModel by activityViewModels<HomeViewModel>()
    internal val youtubeAdapter by lazy { YoutubeVideoAdapter() }
    /**
     * Set when the passed audio file reports a zero duration; Continue stays enabled in that
     * state, so the click handler checks this flag to refuse the file.
     */
    private var isFileError = false
    /**
     * Currently selected video. The Continue handler checks it first, so a video choice wins over
     * uriAudioFile; imgClose clears it.
     */
    private var youtubeVideo: YoutubeVideo? = null
    /**
     * These two flags record which source list was showing when the video was tapped, and they are
     * used only to pick Firebase event names on Continue and back.
     */
    internal var isYoutubeVideoSelectedFromPasteLink = false
    internal var isYoutubeVideoSelectedFromSearch = false
    private lateinit var specifiedTimeDialog: SpecifiedTimeDialog
    private var youtubeListenerHelper: OnYoutubeHelperListener? = null
    private var uriAudioFile: File? = null
    /**
     * Guards the one-time reset done in onTextChanged; while true, later keystrokes skip that
     * reset block.
     */
    internal var isStateReset = false
    /**
     * Shared main-looper handler for the initial suggestion load and the search debounce; clearing
     * it removes both kinds of pending work.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun getDataBinding(): FragmentGenerateStep2Binding {
        return FragmentGenerateStep2Binding.inflate(layoutInflater)
    }

    override fun initData() {
        super.initData()
        arguments?.let { args ->
            modelVoice = args.getParcelable<Parcelable>("model_voice") as? ModelVoice
            (args.getParcelable<Parcelable>("file_cover_from_upload_files") as? Uri)?.let {
                // androidx toFile accepts only file-scheme Uris and throws for others, such as
                // content Uris.
                uriAudioFile = it.toFile()
                showLayoutClickedAudioFile(uriAudioFile!!)
            }
        }
    }

    override fun initView() {
        super.initView()
        initRecycleView()
        initYoutubePlayer()
        initDialog()
        // Continue starts disabled and is enabled only when a YouTube item or an uploaded file is
        // shown in the selection card.
        binding.btnContinue.isEnabled = false
    }

    private fun initDialog() {
        // One dialog instance is reused for every too-long or zero-length rejection in the
        // Continue handler.
        specifiedTimeDialog = SpecifiedTimeDialog().apply {
            setDialogListener(SpecifiedTimeDialogListener(this))
        }
    }

    private fun initRecycleView() {
        binding.youtubeVideosRV.apply {
            adapter = youtubeAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        // The suggested list is posted 20 ms later on the handler; a text change inside that
        // window cancels this post, because onTextChanged clears all handler callbacks.
        handler.postDelayed({
            val list = ModelDataHelper.getListSuggestedYoutubeVideos()
                .map { youtubeVideo ->
                    toYoutubeVideoGroupieItem(youtubeVideo)
                }
            youtubeAdapter.updateAsync(list)
        }, 20)
    }

    private fun initYoutubePlayer() {
        // The player listener is bound to the view lifecycle, so it is recreated with each new
        // view.
        youtubeListenerHelper = DefaultOnYoutubeHelperListener(lifeCycleOwner = viewLifecycleOwner)
        binding.youtubePlayerView.let {
            YoutubePlayerHelper.init(it, viewLifecycleOwner, youtubeListenerHelper!!)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private fun insertLibraryItem(youtubeVideo: YoutubeVideo, transferringId: String): LibraryItem {
        val modelName: String = youtubeVideo.title
            ?: ("Recording_${toDateTime(System.currentTimeMillis())}")
        // Kotlin toString on a null receiver gives the text "null", so a missing model still
        // yields non-null strings here.
        val iconUrl: String = modelVoice?.thumbUrl.toString()
        val nameVoice: String = modelVoice?.name.toString()
        val processingTime: Long = homeViewModel.timeTransferringVoice

        val item = LibraryItem(
            thumbUrl = iconUrl,
            uuid = transferringId,
            name = modelName,
            artist = nameVoice,
            timeProcessing = processingTime
        )
        Log.i("Home", "Item insert: $item")
        homeViewModel.insertLibraryItem(item)
        return item
    }

    internal fun onGettingSuggestedAudio(youtubeVideo: YoutubeVideo) {
        val myModelId: String = modelVoice?.modelId.toString()
        val isPurchase: Boolean = homeViewModel.isPurchase()
        var myUUID: String = modelVoice?.uuid.toString()
        // A random UUID is used only when the model's uuid is an empty string; the result is both
        // the user id and the prefix of the transfer id.
        if (myUUID.isEmpty()) myUUID = UUID.randomUUID().toString()
        // For example, uuid "abc" and a current time of 12345 ms give the transferringId
        // "abc_12345", which is stored in the library item and sent as idToObserve.
        val transferringId: String = myUUID + "_" + System.currentTimeMillis()
        val voiceTransferModel = VoiceTransferModel(
            audio = null,
            modelId = myModelId,
            isPurchase = isPurchase,
            idToObserve = transferringId,
            userId = myUUID,
            userEmail = ""
        )
        // The library item is inserted before the transfer starts, and the same item is passed to
        // the notification screen so that screen can refer to this transfer.
        val item = insertLibraryItem(youtubeVideo, transferringId)

        homeViewModel.transferringVoiceInBackground(voiceTransferModel)
        homeViewModel.handleSuggestedYoutubeEvent(
            selectedVideo = youtubeVideo,
            model = voiceTransferModel
        )

        // Native ads are requested before navigating so they can be ready on the next screen.
        AdsUtils.loadNativeAds(requireActivity(), "ID_N_Generating")
        navigate(
            R.id.getNotifiedFragment,
            bundleOf("library_item" to item)
        )
    }

    internal fun onSearchYoutubeResult(res: Resource<List<YoutubeVideo>>) {
        when (res) {
            is Resource.Success -> {
                res.data?.let {
                    // An empty result clears the list and returns early, so the success event
                    // below is logged only for non-empty results; null data does nothing.
                    if (it.isEmpty()) {
                        youtubeAdapter.clear()
                        return
                    }
                    it.map { youtubeVideo ->
                        toYoutubeVideoGroupieItem(youtubeVideo)
                    }.let { listItem ->
                        youtubeAdapter.updateAsync(listItem)
                    }
                    logFirebaseEvent("Home_Step2_Click_SearchYoutube_Success")
                }
            }
            is Resource.DataError -> {
                logInfo("Error in searching youtube: ${res.messageError}")
                // The toast text comes from Hawk storage under "text_search_error", with a fixed
                // English fallback.
                showToast(Hawk.get("text_search_error", "Please check your internet"))
            }
            is Resource.Loading -> {

            }
        }
    }

    internal fun onYoutubeExtractFromYoutubeLink(res: Resource<YoutubeVideo>) {
        if (res is Resource.Success) {
            res.data?.let { youtubeVideo ->
                val item = toYoutubeVideoGroupieItem(youtubeVideo)
                // A pasted link yields one video, so the list is replaced by that single item.
                youtubeAdapter.updateAsync(listOf(item))
            }
        } else if (res is Resource.DataError) {
            // On extraction failure the suggestion header and list are hidden and the error layout
            // takes their place.
            binding.txtSuggested.toGone()
            binding.youtubeVideosRV.toGone()
            binding.extractYoutubeErrorLayout.root.toVisible()
        }
    }

    private fun showLayoutClickedAudioFile(file: File) {
        binding.youtubeChooseItemLayout.apply {
            if (shimmerLayout.isShimmerVisible) shimmerLayout.hideShimmer()
            ivPlayMusic.toInvisible()
            imgCheck.toVisible()
            ivDemoVideo.loadImageWithGlide(R.drawable.ic_file)
            tvTitle.text = file.name

            // The duration is read in seconds and scaled to milliseconds for display, so a 185 s
            // file gives 185000 and then a formatted duration text.
            val time = file.getDurationOfSongFileInSeconds() * 1000
            // A zero duration marks the file as broken: red text, an error icon and isFileError
            // are set, while the card and the Continue button still show.
            tViewCount.text = if (time == 0L) {
                tViewCount.setTextColor(color("#E52222"))
                imgCheck.loadImageWithGlide(R.drawable.ic_error_upload_files)
                isFileError = true
                logFirebaseEvent("Home_Step2_Click_Upload_Fail")
                getString(R.string.your_file_is_error)
            } else {
                logFirebaseEvent("Home_Step2_Click_Upload_Success")
                time.toTimeDuration(true)
            }
            ivElipse.toGone()
            tvVideoLength.toGone()
            root.toVisible()
        }

        binding.btnContinue.apply {
            isEnabled = true
            setBackgroundResource(R.drawable.bg_continue_generate_available)
        }
    }

    private fun showLayoutClickedYoutubeVideo(youtubeVideo: YoutubeVideo) {
        binding.youtubeChooseItemLayout.apply {
            if (shimmerLayout.isShimmerVisible) shimmerLayout.hideShimmer()
            ivPlayMusic.toInvisible()
            imgCheck.toVisible()
            // The first thumbnail is used; with no thumbnails, toString gives the text "null" as
            // the image source.
            ivDemoVideo.loadImageWithGlideAndListener(youtubeVideo.thumbnails.firstOrNull().toString())
            tvTitle.text = youtubeVideo.title
            tViewCount.text = convertToViews(youtubeVideo.views.toString())
            tvVideoLength.text = youtubeVideo.duration

            root.toVisible()
        }
        // Unlike the file card, a video selection shows the close button so the user can drop it
        // and search again.
        binding.imgClose.toVisible()
        binding.btnContinue.apply {
            isEnabled = true
            setBackgroundResource(R.drawable.bg_continue_generate_available)
        }
    }

    // A null video produces a placeholder item
    internal fun toYoutubeVideoGroupieItem(youtubeVideo: YoutubeVideo?): YoutubeVideoAdapter.YoutubeVideoGroupieItem =
        youtubeAdapter.createYoutubeVideoGroupieItem(
            video = youtubeVideo,
            onVideoClick = { video, shouldPlay ->
                video?.let {
                    // The click stores the selection in the fragment field, not the lambda
                    // parameter's scope, so Continue and back can see it.
                    this@GenerateStep2Fragment.youtubeVideo = video
                    showLayoutClickedYoutubeVideo(it)

                    binding.ivYtb.apply {
                        setImageResource(R.drawable.ic_youtube_new201)
                        setColorFilter(color("#858597"))
                    }

                    // Both flags are read from the current LiveData values at tap time, so they
                    // follow whichever request last succeeded.
                    isYoutubeVideoSelectedFromPasteLink =
                        searchViewModel.observeYoutubeVideoExtractFromYoutubeLink.value is Resource.Success
                    isYoutubeVideoSelectedFromSearch =
                        searchViewModel.observeSearchYoutubeResult.value is Resource.Success
                    if (binding.txtSuggested.isVisible)
                        logFirebaseEvent("Home_Step2_Click_Suggested_Play")

                    // shouldPlay loads or cues the tapped video by id; otherwise the same item
                    // toggles between pause and resume.
                    if (shouldPlay) youtubeListenerHelper?.loadOrCueVideo(it.id.toString())
                    else youtubeListenerHelper?.apply {
                        if (isYoutubePlaying) pauseYoutubePlayer()
                        else playOrResumeYoutubePlayer()
                    }
                }
            },
            onImgPlayClick = { video, shouldPlay ->
                video?.let {
                    if (binding.txtSuggested.isVisible)
                        logFirebaseEvent("Home_Step2_Click_Suggested_Play")

                    // The play icon drives the player like the item click, but it does not change
                    // the selection or the Continue button.
                    if (shouldPlay) youtubeListenerHelper?.loadOrCueVideo(it.id.toString())
                    else youtubeListenerHelper?.apply {
                        if (isYoutubePlaying) pauseYoutubePlayer()
                        else playOrResumeYoutubePlayer()
                    }
                }
            }
        )

    @SuppressLint("SetTextI18n")
    override fun addEvent() {
        super.addEvent()

        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Every keystroke drops pending runnables, so only the runnable posted after the
                // last edit survives its full 1000 ms delay.
                handler.removeCallbacksAndMessages(null)
                // On the first edit the player pauses, both search states reset and four null
                // items fill the list as placeholders until the debounced search runs.
                if (!isStateReset) {
                    youtubeListenerHelper?.pauseYoutubePlayer()
                    searchViewModel.resetStateSearchYoutube()
                    searchViewModel.resetStatePasteLinkYoutube()

                    val list = List<YoutubeVideo?>(4) { null }.map {
                        toYoutubeVideoGroupieItem(it)
                    }
                    youtubeAdapter.update(list, false)

                    binding.ivYtb.setImageResource(R.drawable.ic_search_voice)
                    isStateReset = true
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // This posts the debounced search for the current text; onTextChanged for the next
                // keystroke cancels it if typing continues.
                handler.postDelayed(SearchInputRunnable(this@GenerateStep2Fragment, s), 1000)
            }
        })

        binding.imgBack.setOnClickListener { handleBackEvent() }

        binding.imgClose.setOnClickListener {
            // Clearing the text also fires the TextWatcher, which runs the reset and debounce
            // logic above.
            binding.edtSearch.setText("")
            it.toGone()
            binding.youtubeChooseItemLayout.root.toGone()
            binding.continueLayout.toVisible()
            binding.btnContinue.apply {
                isEnabled = false
                setBackgroundResource(R.drawable.bg_continue_generate_unavailable)
            }
            youtubeListenerHelper?.pauseYoutubePlayer()
            // With youtubeVideo null, Continue falls through to the uploaded-file branch if a file
            // was passed in.
            youtubeVideo = null
        }

        binding.btnContinue.setOnClickShrinkEffectListener {
            // Nothing else runs without a network connection.
            if (!NetworkUtil.isConnection(requireContext())) {
                showToast(getString(R.string.no_internet))
                return@setOnClickShrinkEffectListener
            }

            logFirebaseEvent("Home_Step2_Click_Continue")

            youtubeVideo?.let {
                // Video lengths are compared in milliseconds against TIME_LIMIT_YOUTUBE.
                val duration = it.duration.toString().timeToMilliseconds()
                // A length of 300000 ms or more is rejected, as is a length of 0, which covers a
                // duration text that yields no time; 299000 ms passes.
                if (duration >= TIME_LIMIT_YOUTUBE || duration == 0L) {
                    showDialog(specifiedTimeDialog)
                    return@setOnClickShrinkEffectListener
                }
                val listSuggestedId =
                    ModelDataHelper.getListSuggestedYoutubeVideos().map { youtubeVideo ->
                        youtubeVideo.id.toString()
                    }
                // Only a suggested video combined with a model accepted by
                // RegexUtils.isModelFromServer takes the direct background-transfer path; every
                // other video goes toward step 3.
                if (it.id in listSuggestedId && RegexUtils.isModelFromServer(modelVoice?.modelId.toString())) {
                    logFirebaseEvent("Home_Step2_Click_Suggested_Continue")

                    PurchaseUtils.setActionPurchase({
                        //select suggested audio
                        onGettingSuggestedAudio(it)
                    }) {
                        //usage limit check
                        getOutOfUseDialog {
                            onGettingSuggestedAudio(it)
                        }.also { dialog -> showDialog(dialog) }
                    }
                } else {
                    if (isYoutubeVideoSelectedFromSearch) logFirebaseEvent("Home_Step2_SearchYoutube_Continue")
                    if (isYoutubeVideoSelectedFromPasteLink) logFirebaseEvent("Home_Step2_PasteLink_Click_Continue")

                    PurchaseUtils.setActionPurchase({
                        //to step 3
                        NavigateToStep3Action(this@GenerateStep2Fragment, it)()
                    }) {   //to purchase
                        startActivity(
                            Intent(
                                requireContext(),
                                BaseIapActivity::class.java
                            )
                        )
                    }
                }
            } ?: uriAudioFile?.let {
                if (isFileError) {
                    showToast(getString(R.string.please_choose_another_file))
                    return@setOnClickShrinkEffectListener
                }
                // File lengths are checked in seconds against TIME_LIMIT_FILE: 299 s passes, while
                // 300 s and 0 s show the time dialog.
                val duration = it.getDurationOfSongFileInSeconds()
                if (duration >= TIME_LIMIT_FILE || duration == 0L) {
                    showDialog(specifiedTimeDialog)
                    return@setOnClickShrinkEffectListener
                }
                PurchaseUtils.setActionPurchase({   //to step 3
                    NavigateToStep3FileAction(this@GenerateStep2Fragment, it)()
                }) {   //to purchase
                    startActivity(
                        Intent(
                            requireContext(),
                            BaseIapActivity::class.java
                        )
                    )
                }
            }
        }

        // The upload screen receives the current model and a flag naming this step as its origin.
        binding.audioCardView.setOnClickShrinkEffectListener {
            logFirebaseEvent("Home_Step2_Click_Upload")
            navigate(
                R.id.uploadFilesAiCoverFragment,
                bundleOf(
                    "model_voice" to modelVoice,
                    "from_generate_step2_to_upload_files" to true
                )
            )
        }
    }

    /**
     * The dialog gets three actions: a no-op, a rewarded ad, and opening the purchase screen.
     */
    internal fun getOutOfUseDialog(callback: () -> Unit = { }): OutOfUseDialog {
        return OutOfUseDialog(
            { },
            {
                // callback runs when the reward is earned and also when the ad fails to show, so a
                // failed ad does not block the user.
                var isStopped = false
                showRewardAds(
                    idAds = "ID_Reward",
                    handleOnRewardEvent = {
                        callback()
                    },
                    handleAdsShowFailedEvent = {
                        callback()
                    },
                    handleAdsClosedEvent = {
                        isStopped = true
                    }
                )
            },
            {
                BaseIapActivity.start(requireActivity())
            }
        )
    }

    override fun addObservers() {
        super.addObservers()

        observe(searchViewModel.observeSearchYoutubeResult, SearchResultObserver(this))
        observe(searchViewModel.observeYoutubeVideoExtractFromYoutubeLink, YoutubeLinkResultObserver(this))
    }

    /**
     * This compares the raw screen coordinates of a press with the search field's global visible
     * rectangle; a press outside it hides the keyboard and clears focus only when the field has
     * focus.
     */
    fun clearFocusWhenTouchOutsideEditText(event: MotionEvent) {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val outRect = Rect()
            binding.edtSearch.getGlobalVisibleRect(outRect)
            if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                binding.root.apply {
                    if (binding.edtSearch.isFocused) {
                        hideKeyboard()
                        binding.edtSearch.clearFocus()
                    }
                }
            }
        }
    }

    override fun handleBackEvent() {
        super.handleBackEvent()
        binding.root.apply {
            // If the search field has focus, back only hides the keyboard and clears focus, and no
            // navigation happens.
            if (binding.edtSearch.isFocused) {
                hideKeyboard()
                binding.edtSearch.clearFocus()
                return
            }
            // The back event name depends on whether the selected video is a suggested one or came
            // from a paste or a search.
            youtubeVideo?.let {
                val listSuggestedId =
                    ModelDataHelper.getListSuggestedYoutubeVideos().map { youtubeVideo ->
                        youtubeVideo.id.toString()
                    }
                if (it.id in listSuggestedId)
                    logFirebaseEvent("Home_Step2_Click_Suggested_Back")
                else {
                    if (isYoutubeVideoSelectedFromPasteLink) logFirebaseEvent("Home_Step2_PasteLink_Click_Back")
                    if (isYoutubeVideoSelectedFromSearch) logFirebaseEvent("Home_Step2_SearchYoutube_Back")
                }
            }

            // Back always goes to step 1 and passes the model, so that screen can restore the
            // chosen voice.
            this@GenerateStep2Fragment.navigate(
                R.id.generateStep1Fragment,
                bundleOf("model_voice" to modelVoice)
            )
        }
    }

    override fun onDestroyView() {
        // Pending debounce and suggestion runnables would touch binding after the view is gone, so
        // they are removed first.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    companion object {
        /**
         * The limits use different units: TIME_LIMIT_FILE is in seconds for files, and
         * TIME_LIMIT_YOUTUBE is in milliseconds for videos; both equal five minutes.
         */
        private const val TIME_LIMIT_FILE = 300       //(s)
        private const val TIME_LIMIT_YOUTUBE = 300000L    //(millisecond)
    }

}
