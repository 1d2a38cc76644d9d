/*
 * Takes an audio source from the fragment arguments, either a YouTube video or a local file URI,
 * and has GenerateViewModel turn it into a playable file. It then shows a trim view with an
 * ExoPlayer preview of the chosen range. On "create" it cuts that range and hands it to
 * HomeViewModel for voice transfer, inserts a library item and navigates on. The trim ratios,
 * audioFile and one main-thread Handler are shared by the gesture listener, the preview loop and
 * the generate path. audioFile is only set inside the delayed success handler, so tapping create
 * before then does nothing.
 */
package com.brinedor.aimusic.ui.main.generate.step3

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.core.net.toFile
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.example.aimusic.R
import com.example.aimusic.databinding.FragmentGenerateStep3Binding
import com.example.aimusic.utils.network.NetworkUtil
import com.example.aimusic.utils.others.RegexUtils
import com.google.ads.pro.base.NativeAds
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.hjq.permissions.XXPermissions
import com.brinedor.ads.AdsUtils
import com.brinedor.aimusic.data.Resource
import com.brinedor.aimusic.data.dto.library.LibraryItem
import com.brinedor.aimusic.data.dto.modelvoice.ModelVoice
import com.brinedor.aimusic.data.dto.request_cut_audio.RequestCutAudio
import com.brinedor.aimusic.data.dto.voice_transfer_model.VoiceTransferModel
import com.brinedor.aimusic.ui.base.BaseIapActivity
import com.brinedor.aimusic.ui.custom_view.CustomCutAudioView
import com.brinedor.aimusic.ui.dialog.LoadingFileGenerateDialog
import com.brinedor.aimusic.ui.dialog.OutOfUseDialog
import com.brinedor.aimusic.ui.dialog.PremiumDialog
import com.google.ads.pro.utils.logFirebaseEvent
import com.brinedor.aimusic.utils.ads.showNativeAds
import com.brinedor.aimusic.utils.audio.AudioCacheHelper
import com.brinedor.aimusic.utils.clickeffect.setOnClickShrinkEffectListener
import com.brinedor.aimusic.utils.extractor.YoutubeExtractorHelper
import com.brinedor.aimusic.utils.extractor.YoutubeVideo
import com.brinedor.aimusic.utils.extractor.getDurationOfSongFileInSeconds
import com.brinedor.aimusic.utils.extractor.getNameOfSong
import com.brinedor.aimusic.utils.file.isFilePathExists
import com.brinedor.aimusic.utils.firebase.getExternalFilesDir
import com.brinedor.aimusic.utils.model.ModelDataHelper
import com.brinedor.aimusic.utils.number.convertToViews
import com.brinedor.aimusic.utils.number.toDateTime
import com.brinedor.aimusic.utils.number.toTimeDuration
import com.brinedor.aimusic.utils.others.logInfo
import com.brinedor.aimusic.utils.others.observe
import com.brinedor.aimusic.utils.permission.checkPermissions
import com.brinedor.aimusic.utils.record.SampleDataHelper
import com.brinedor.aimusic.utils.view.blinkAlphaRipple
import com.brinedor.aimusic.utils.view.hideKeyboard
import com.brinedor.aimusic.utils.view.loadImageWithGlide
import com.brinedor.aimusic.utils.view.navigate
import com.brinedor.aimusic.utils.view.showAlertDialog
import com.brinedor.aimusic.utils.view.showDialog
import com.brinedor.aimusic.utils.view.showToast
import com.brinedor.aimusic.utils.view.toGone
import com.brinedor.aimusic.utils.view.toInvisible
import com.brinedor.aimusic.utils.view.toVisible
import com.brinedor.aimusic.viewmodel.GenerateViewModel
import com.brinedor.aimusic.viewmodel.HomeViewModel
import com.brinedor.purchase.PurchaseUtils
import com.brinedor.purchase.model.ProductModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.UUID
import javax.inject.Inject

/**
 * Screen state lives in plain fields, so it resets with each new fragment instance and is not
 * saved across process death.
 */
@AndroidEntryPoint
class GenerateStep3Fragment : Hilt_GenerateStep3Fragment<FragmentGenerateStep3Binding>() {

    /**
     * Built in initData and released and nulled in onDestroyView; every use goes through ?. so
     * calls after release are skipped.
     */
    private var player: ExoPlayer? = null
    /**
     * Set only by the delayed success runnable in observeYoutubeAudioEvent; handleTrimAudioEvent
     * is a no-op while it is null, and onDestroyView deletes the file.
     */
    private var audioFile: File? = null
    private val generateViewModel: GenerateViewModel by viewModels()
    private val homeViewModel: HomeViewModel by activityViewModels()
    /**
     * Fractions of the track that CustomCutAudioView reports. They are applied to milliseconds for
     * the preview, to bytes for the local cut and to seconds for the server cut; e.g. 0.25 of a
     * 200000 ms track gives 50000 ms.
     */
    private var startPosRatioWithWidth = 0f
    private var endPosRatioWithWidth = 0f
    /**
     * STATE_READY can be reported again after seeks or rebuffering, so this flag keeps
     * prepareAudio's listener from restarting the preview more than once.
     */
    private var isPlayedFirstTime = false
    private var youtubeVideo: YoutubeVideo? = null
    private lateinit var loadingFileGenerateDialog: LoadingFileGenerateDialog
    private lateinit var outOfUseDialog: OutOfUseDialog

    @Inject
    lateinit var audioCacheHelper: AudioCacheHelper
    /**
     * True only when the argument video's id is in ModelDataHelper.listSuggestedYoutubeVideos; it
     * selects the server-side cut branch in handleGenerateEvent and is passed to the cut view.
     */
    private var isSuggestedYoutubeVideo = false
    /**
     * These three flags come from the arguments and only choose analytics events and the tag
     * passed to voiceTransfer.
     */
    private var isSearchYoutubeToGenerateStep3 = false
    private var isPasteLinkYoutubeToGenerateStep3 = false
    private var isUploadFileToGenerateStep3 = false
    private lateinit var upgradePremiumDialog: PremiumDialog
    /**
     * The dot animation picks one of these suffixes at random each tick, so the dots do not count
     * up in order.
     */
    private val dots = listOf(".", "..", "...")
    /**
     * Placeholder runnables give removeCallbacks a reference before the real runnables are
     * created.
     */
    private var dotRunnable: Runnable = Runnable { }
    /**
     * One main-looper handler carries the dot animation, the preview progress loop and the delayed
     * success block. removeCallbacksAndMessages(null) therefore cancels all three at once.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var textUploadConvertTitle = ""
    private var isAnimationOn = false
    private var progressRunnable: Runnable = Runnable { }
    private var modelVoice: ModelVoice? = null
    private var loadingConvertingRunnable: Runnable = Runnable { }
    private var userEmail = ""
    private var nativeAds: NativeAds<*>? = null
    private var isRewardInterLoaded = false
    /**
     * Defaults to true and is overwritten only if the remote config fetch in checkAPIOnOrNot
     * succeeds.
     */
    private var isTurnOnCutSuggestedAudioAPI = true
    private var linkYoutubeAfterExtracting = ""

    override fun getDataBinding(): FragmentGenerateStep3Binding {
        return FragmentGenerateStep3Binding.inflate(layoutInflater)
    }

    override fun initData() {
        super.initData()
        checkAPIOnOrNot()
        arguments?.apply {
            getParcelable<YoutubeVideo>("youtube_video")?.let {
                youtubeVideo = it
                showLayoutClickedYoutubeVideo(it)
                // Ids are compared as strings. Suggested videos use a cached download when present
                // and are downloaded otherwise; other videos are extracted by id.
                if (ModelDataHelper.listSuggestedYoutubeVideos.map { video -> video.id.toString() }
                        .contains(it.id.toString())) {
                    isSuggestedYoutubeVideo = true
                    val getLinkYoutubeSuffix = "youtube_file_audio_${it.id}"

                    // The directory and file name are joined without adding a separator here; e.g.
                    // id "abc" gives the directory string followed by
                    // "youtube_file_audio_abc.mp3".
                    val filePath =
                        "${getExternalFilesDir(requireContext(), Environment.DIRECTORY_DOWNLOADS)}$getLinkYoutubeSuffix.mp3"
                    if (filePath.isFilePathExists()) {
                        generateViewModel.convertCodecAudio(File(filePath))
                    } else {
                        generateViewModel.downloadAudio(
                            it.urlSuffix.toString(),
                            getLinkYoutubeSuffix
                        )
                    }
                } else {
                    generateViewModel.generateYoutubeAudio(it.id.toString())
                }
            }

            // toFile works only for a file-scheme Uri and throws IllegalArgumentException for
            // other schemes.
            getParcelable<Uri>("audio_file_to_trim_step3")?.let {
                val audioFile = it.toFile()
                showLayoutClickedAudio(audioFile)
                generateViewModel.convertCodecAudio(audioFile)
            }

            // Kept so back navigation and the generate request can pass the chosen voice model on.
            getParcelable<ModelVoice>("model_voice")?.let {
                modelVoice = it
            }

            isSearchYoutubeToGenerateStep3 = getBoolean(
                "choose_search_youtube_to_generate_step3_screen",
                false
            )

            isPasteLinkYoutubeToGenerateStep3 = getBoolean(
                "choose_paste_link_youtube_to_generate_step3_screen",
                false
            )

            isUploadFileToGenerateStep3 = getBoolean(
                "choose_upload_file_to_generate_step3_screen",
                false
            )
        }
        // Created after the arguments are read; media is attached later by prepareAudio.
        player = ExoPlayer.Builder(requireContext()).build()

    }

    override fun initView() {
        super.initView()
        initTextWithDot()
        initDialog()
        // Back stays hidden until the audio is ready, when the success handler shows it.
        binding.imgBack.toGone()

        // The first lambda hides the native ad area and the second loads the "ID_N_Waiting" native
        // ad into it, keeping the handle so it can be destroyed later.
        PurchaseUtils.setActionPurchase(
            {
                binding.nativeAdsLayout.toGone()
            },
            {
                nativeAds = showNativeAds(
                    "ID_N_Waiting",
                    binding.nativeAdsLayout,
                    {
                    },
                    {
                        showToast(getString(R.string.cannot_load_ads_please_restart_app))
                    },
                )
            })
        // Both ripples blink on a 1200 ms cycle while the download and convert animation is shown.
        binding.downloadingConvertingAnimationView.apply {
            viewRipple1.blinkAlphaRipple(1200L)
            viewRipple2.blinkAlphaRipple(1200L)
            lottieView.speed = 1.5f
        }
    }

    override fun addEvent() {
        super.addEvent()
        binding.layoutAudioCut.customCutAudioView.setOnGestureAudioChangeListener(object :
            CustomCutAudioView.OnGestureAudioChangeListener {
            // Ratios are stored here, but playback restarts from the new start only once the
            // player is ready. Changes made before that are picked up by the first STATE_READY in
            // prepareAudio.
            override fun onAudioChange(startPos: Float, endPos: Float) {
                startPosRatioWithWidth = startPos
                endPosRatioWithWidth = endPos
                player?.let {
                    if (it.playbackState == Player.STATE_READY) {
                        trackProgress()
                    }
                }
            }

            // Playback is paused before the premium dialog opens so the preview does not keep
            // running behind it.
            override fun onOverLimit() {
                player?.let {
                    if (it.isPlaying) {
                        it.pause()
                    }
                }
                showDialog(upgradePremiumDialog)
            }

            // The parameters shadow the fields, so dragging only updates the labels and the stored
            // ratios change in onAudioChange. For example, a 180000 ms track at 0.5 shows 90000
            // ms.
            override fun onTrimCutMove(startPosRatioWithWidth: Float, endPosRatioWithWidth: Float) {
                player?.let {
                    // Duration is only meaningful once a media item is set, so the labels are left
                    // alone before that.
                    if (it.currentMediaItem != null) {
                        binding.layoutAudioCut.txtStartPos.text =
                            toTimeDuration((it.duration * startPosRatioWithWidth).toLong(), true)
                        binding.layoutAudioCut.txtEndPos.text =
                            toTimeDuration((it.duration * endPosRatioWithWidth).toLong(), true)
                    }
                }
            }

            override fun onTouchDown() {
                player?.pause()
                // This clears every pending runnable, including the dot animation and a pending
                // success block, not only the progress loop.
                handler.removeCallbacksAndMessages(null)
            }
        })
        binding.btnCreateNow.setOnClickShrinkEffectListener {
            if (!NetworkUtil.isConnection(requireContext())) {
                showToast(getString(R.string.no_internet))
                return@setOnClickShrinkEffectListener
            }
            // Stored in the field because handleGenerateEvent later puts it into
            // VoiceTransferModel; an empty value is allowed and skips validation.
            userEmail = binding.layoutAudioCut.edtEmail.text.toString()
            if (userEmail.isNotEmpty() && !RegexUtils.isValidEmail(userEmail)) {
                showToast(getString(R.string.please_enter_a_valid_email))
                return@setOnClickShrinkEffectListener
            }
            // Purchased users always proceed after the permission check. Others proceed only for a
            // suggested video and are otherwise sent to the purchase screen with an analytics
            // event.
            if (homeViewModel.isPurchase()) {
                requestPermissionAndHandleEvent {
                    handleTrimAudioEvent()
                }
            } else {
                if (youtubeVideo != null) {
                    if (ModelDataHelper.listSuggestedYoutubeVideos.map { video -> video.id.toString() }
                            .contains(
                                youtubeVideo?.id
                            )
                    ) {
                        requestPermissionAndHandleEvent {
                            handleTrimAudioEvent()
                        }
                    } else {
                        logFirebaseEvent(
                            "IAP_View", bundleOf(
                                "condition" to "home_step3_screen"
                            )
                        )
                        BaseIapActivity.start(requireActivity())
                    }
                } else {
                    logFirebaseEvent(
                        "IAP_View", bundleOf(
                            "condition" to "home_step3_screen"
                        )
                    )
                    BaseIapActivity.start(requireActivity())
                }
            }
        }

        // Going back rebuilds step 2 with the same voice model instead of popping the stack.
        binding.imgBack.setOnClickListener {
            logFirebaseEvent("Home_Step3_Click_Back")
            navigate(
                R.id.generateStep2Fragment, bundleOf(
                    "model_voice" to modelVoice
                )
            )
        }

        binding.nativeAdsLayout.setOnClickListener {
            logFirebaseEvent("Home_Step3_Click_Native")
        }

        // Logs only when the field gains focus, not when it loses it.
        binding.layoutAudioCut.edtEmail.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                logFirebaseEvent("Home_Step3_Click_Email")
            }
        }
    }

    /**
     * Must run before any gesture can call onOverLimit, because upgradePremiumDialog is lateinit.
     */
    private fun initDialog() {
        upgradePremiumDialog = PremiumDialog().apply {
            setDialogListener(IapPopupListener(this))
        }
        loadingFileGenerateDialog = LoadingFileGenerateDialog()
    }

    override fun addObservers() {
        super.addObservers()
        // Download progress and the generated file come from the fragment-scoped view model, and
        // purchase state comes from the activity-scoped one.
        observe(generateViewModel.observeDownloadProgress, ::observeDownloadProgress)
        observe(generateViewModel.observeGenerateAudioFile, ::observeYoutubeAudioEvent)
        observe(homeViewModel.observeUserPurchase, ::observeUserPurchase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Clearing the handler stops queued runnables from touching the binding after the view is
     * gone; the working audio file is deleted here as well.
     */
    override fun onDestroyView() {
        player?.apply {
            stop()
            release()
        }
        player = null
        audioFile?.apply {
            if (exists()) {
                delete()
            }
        }
        nativeAds?.destroyAds()
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onPause() {
        player?.apply {
            if (isPlaying) {
                pause()
                // Only the progress loop is removed here, so the dot animation keeps running while
                // paused.
                handler.removeCallbacks(progressRunnable)
            }
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        player?.apply {
            // Resumes only when media is loaded and paused, and reposts the last progress runnable
            // that trackProgress built; before any trackProgress call that is still the empty
            // placeholder.
            if (isPlaying.not() && currentMediaItem != null) {
                playWhenReady = true
                handler.postAtTime(
                    progressRunnable,
                    SystemClock.uptimeMillis() + 10
                )
            }
        }
    }

    /**
     * Fills the chosen-item card from video metadata; with an empty thumbnail list,
     * firstOrNull().toString() passes the text "null" to the image loader.
     */
    private fun showLayoutClickedYoutubeVideo(youtubeVideo: YoutubeVideo) {
        binding.youtubeChooseItemLayout.apply {
            if (shimmerLayout.isShimmerVisible) {
                shimmerLayout.hideShimmer()
            }
            ivPlayMusic.toInvisible()
            ivDemoVideo.loadImageWithGlide(
                youtubeVideo.thumbnails.firstOrNull().toString()
            )
            tvTitle.text = youtubeVideo.title
            tViewCount.text = convertToViews(
                youtubeVideo.views.toString()
            )
            tvVideoLength.text = youtubeVideo.duration
            root.toVisible()
        }
    }

    private fun showLayoutClickedAudio(audioFile: File) {
        binding.youtubeChooseItemLayout.apply {
            if (shimmerLayout.isShimmerVisible) {
                shimmerLayout.hideShimmer()
            }
            ivPlayMusic.toInvisible()
            ivDemoVideo.loadImageWithGlide(
                R.drawable.ic_file
            )
            tvTitle.text = audioFile.name
            // The view-count slot shows the file length instead; the seconds are turned into
            // milliseconds, e.g. 95 s becomes 95000 ms.
            tViewCount.text = toTimeDuration(
                audioFile.getDurationOfSongFileInSeconds() * 1000,
                true
            )
            // The separator and length label are video-only, so they are hidden for files.
            ivElipse.toGone()
            tvVideoLength.toGone()
            root.toVisible()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initTextWithDot() {
        textUploadConvertTitle = getString(R.string.uploading_audio)
        // The runnable reposts itself every 1000 ms and stops only when dotRunnable is removed or
        // the handler is cleared.
        dotRunnable = Runnable {
            binding.downloadingConvertingAnimationView.txtUploadConvertTitle.text =
                textUploadConvertTitle + dots.random()
            handler.postDelayed(dotRunnable, 1000)
        }
        handler.postDelayed(dotRunnable, 1000)
    }

    @SuppressLint("SetTextI18n")
    private fun trackProgress() {
        player?.let {
            // Ratios are converted to milliseconds, e.g. 0.1 and 0.4 of 300000 ms give 30000 and
            // 120000.
            val startMillisecond = (startPosRatioWithWidth * it.duration).toLong()
            val endMillisecond = (endPosRatioWithWidth * it.duration).toLong()

            binding.layoutAudioCut.txtStartPos.text = toTimeDuration(startMillisecond, true)
            binding.layoutAudioCut.txtEndPos.text = toTimeDuration(endMillisecond, true)

            it.seekTo(startMillisecond)
            it.playWhenReady = true

            // Clearing before posting keeps only one progress loop running after repeated trim
            // changes.
            handler.removeCallbacksAndMessages(null)
            progressRunnable = Runnable {
                binding.layoutAudioCut.txtCurrentDuration.text =
                    "${toTimeDuration(it.currentPosition, true)}/${
                        toTimeDuration(it.duration, true)
                    }"
                // Percent of the selected range played, e.g. start 30000, end 60000, position
                // 45000 gives 50.
                val completePercent: Float =
                    ((it.currentPosition.toFloat() - startMillisecond) / (endMillisecond - startMillisecond)) * 100
                binding.layoutAudioCut.customCutAudioView.setCurrentProgress(
                    currentProgress = completePercent
                )

                // Stopping just above 99 ends playback at the end mark, since the loop only
                // samples every 10 ms.
                if (completePercent > 99f) {
                    it.pause()
                    handler.removeCallbacks(progressRunnable)
                } else {
                    handler.postDelayed(
                        progressRunnable,
                        10
                    )
                }
            }
            handler.postDelayed(progressRunnable, 10)
        }
    }

    /**
     * Public entry called after the permission check; it logs the click and the optional email
     * input, then cuts only if a prepared file exists.
     */
    fun handleTrimAudioEvent() {
        logFirebaseEvent("Home_Step3_Click_Create")
        if (binding.layoutAudioCut.edtEmail.text.toString().isNotEmpty()) {
            logFirebaseEvent("Home_Step3_Email_Input")
        }
        audioFile?.apply {
            handleCutAudioFileAndGenerate(this)
        }
    }

    /**
     * Passes purchase state to the cut view and shows the premium hint only to non-purchasers.
     */
    fun observeUserPurchase(isPurchased: Boolean) {
        binding.layoutAudioCut.customCutAudioView.setPurchase(isPurchased)
        binding.layoutAudioCut.txtBuyPremium.visibility =
            if (isPurchased.not()) View.VISIBLE else View.GONE
    }

    /**
     * The whole file is read into memory and sliced by the same ratios over its byte count. For
     * example, 1000000 bytes with 0.1 and 0.3 keep bytes 100000 up to 300000, end exclusive.
     */
    private fun handleCutAudioFileAndGenerate(audioFile: File) {
        val audioBytes = audioFile
            .inputStream()
            .readBytes()

        val startIndex = (audioBytes.size * startPosRatioWithWidth).toInt()
        val endIndex = (audioBytes.size * endPosRatioWithWidth).toInt()
        // copyOfRange throws when startIndex is greater than endIndex, so this relies on the cut
        // view keeping start at or before end.
        val trimmedBytes = audioBytes.copyOfRange(startIndex, endIndex)

        val uploadFile = SampleDataHelper.createAudioFileFromDataArray(
            trimmedBytes,
            requireContext()
        )
        handleGenerateEvent(uploadFile)

    }

    private fun handleGenerateEvent(uploadFile: File) {
        //Handle generate
        val modelId = modelVoice?.modelId.toString()
        // ifEmpty replaces only an empty string; a null uuid becomes the text "null" through
        // toString.
        var objectId = modelVoice?.uuid.toString()
            .ifEmpty {
                UUID.randomUUID().toString()
            }
        // This name is used as both the id the transfer is observed by and the library item's
        // uuid, which links the library entry to the job.
        val name = "${objectId}_${System.currentTimeMillis()}"
        val voiceTransferModel = VoiceTransferModel(
            audio = uploadFile,
            modelId = modelId,
            isPurchase = homeViewModel.isPurchase(),
            idToObserve = name,
            userId = objectId,
            userEmail = userEmail
        )
        // The library entry is inserted before either request branch runs.
        val libraryItem = insertLibraryItem(name, uploadFile)

        /**
         * Cut suggested audio
         */
        when {
            // The server cuts a suggested song itself when the remote switch is on and the model
            // id passes isModelFromServer; every other case uploads the locally trimmed bytes.
            isSuggestedYoutubeVideo && isTurnOnCutSuggestedAudioAPI && RegexUtils.isModelFromServer(modelId) -> {
                // The audioDuration is the duration measured in seconds
                val audioDuration = audioFile?.getDurationOfSongFileInSeconds() ?: 0L
                // Zero duration returns early, before the background tracking and the navigation
                // at the end of this method.
                if (audioDuration == 0L) {
                    showToast("Audio broken down. We are so sorry. Please try again")
                    navigate(
                        R.id.generateStep2Fragment, bundleOf(
                            "model_voice" to modelVoice
                        )
                    )
                    return
                }

                // Seconds are truncated to whole numbers, e.g. 240 s at 0.25 and 0.75 gives "60"
                // and "180".
                val startPoint = (audioDuration * startPosRatioWithWidth).toInt().toString()
                val endPoint = (audioDuration * endPosRatioWithWidth).toInt().toString()
                val requestCutAudio = RequestCutAudio(
                    modelId = modelVoice?.modelId.toString(),
                    songId = youtubeVideo?.id.toString(),
                    startTime = startPoint,
                    endTime = endPoint
                )
                homeViewModel.requestCutSuggestedAudio(requestCutAudio, voiceTransferModel)
                /**
                 * Remove the trimmed upload file
                 */
                uploadFile.delete()
            }

            else -> {
                // The first matching source flag wins; with none set the tag is empty.
                val analystTag = when {
                    isUploadFileToGenerateStep3 -> "generate_step2_upload_file"
                    isSearchYoutubeToGenerateStep3 -> "generate_step2_search_youtube"
                    isPasteLinkYoutubeToGenerateStep3 -> "generate_step2_paste_link"
                    else -> ""
                }

                homeViewModel.voiceTransfer(
                    voiceTransferModel,
                    analystTag
                )
            }
        }
        // Both branches that reach this point start background tracking, preload the next native
        // ad and open the notification screen with the new library item.
        homeViewModel.transferringVoiceInBackground(voiceTransferModel)
        AdsUtils.loadNativeAds(requireActivity(), "ID_N_Generating")
        navigate(
            R.id.getNotifiedFragment, bundleOf(
                "library_item" to libraryItem
            )
        )
    }

    /**
     * The fetch interval of zero makes every call fetch. The result arrives asynchronously, so a
     * quick tap on create can still see the default true.
     */
    private fun checkAPIOnOrNot() {
        val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful && task.isComplete) {
                    try {
                        // getBoolean returns the active value for the key; any exception keeps the
                        // previous flag.
                        isTurnOnCutSuggestedAudioAPI =
                            remoteConfig.getBoolean(TURN_ON_API_KEY)
                    } catch (ex: Exception) {
                        Log.i("ConfigUpdate", "Error: ${ex.message}")
                    }
                } else {
                    Log.i("RemoteConfig", task.exception?.message.toString())
                }
            }
    }

    private fun insertLibraryItem(uuid: String, file: File): LibraryItem {
        // A video uses its title, with a timestamped name only when the title is null. A file uses
        // its song name unless that is the text "null".
        val title = youtubeVideo?.run {
            youtubeVideo?.title ?: "Recording_${toDateTime(System.currentTimeMillis())}"
        } ?: run {
            var fileName = file.getNameOfSong()
            if (fileName == "null") {
                fileName =
                    "Recording_${toDateTime(System.currentTimeMillis())}"
            }
            fileName
        }

        val item = LibraryItem(
            thumbUrl = modelVoice?.thumbUrl.toString(),
            name = title,
            artist = modelVoice?.name.toString(),
            uuid = uuid,
            timeProcessing = homeViewModel.getTimeTransferringVoice()
        )
        Log.i("Home", "Item insert: $item")
        homeViewModel.insertLibraryItem(item)
        return item
    }

    /**
     * Once progress reaches 100 the dot label text is reset; lower values change nothing.
     */
    fun observeDownloadProgress(progress: Int) {
        if (progress >= 100) {
            textUploadConvertTitle = getString(R.string.uploading_audio)
        }
    }

    private fun prepareAudio(audioFile: File) {
        player?.apply {
            // Stopping first lets the player take a new item. Each call adds another listener, but
            // isPlayedFirstTime limits the preview start to one.
            stop()
            setMediaItem(MediaItem.fromUri(Uri.fromFile(audioFile)))
            addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    super.onPlaybackStateChanged(playbackState)
                    if (playbackState == Player.STATE_READY) {
                        if (isPlayedFirstTime.not()) {
                            // The first ready state starts the preview with whatever ratios the
                            // cut view has reported by then.
                            trackProgress()
                            isPlayedFirstTime = true
                        }
                    }
                }
            })
            prepare()
        }
    }

    private fun requestPermissionAndHandleEvent(
        afterInitSdkAction: () -> Unit = {}
    ) {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions run the
        // action directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (XXPermissions.isGranted(
                    requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS
                )
            ) {
                afterInitSdkAction()
            } else {
                // An explanation dialog comes before the system request; the action runs only if
                // every requested permission is granted, and a denial leaves the screen as it is.
                showAlertDialog(
                    requireContext(),
                    "Notification Permission",
                    "We need to access your notification permission to process and notify you about transferring voice",
                    {
                        requireContext().checkPermissions(
                            listOf(
                                Manifest.permission.POST_NOTIFICATIONS
                            ),
                            { allGranted: Boolean ->
                                if (allGranted) {
                                    afterInitSdkAction()
                                }
                            }
                        )
                    }
                )
            }
        } else {
            afterInitSdkAction()
        }
    }

    fun observeYoutubeAudioEvent(event: Resource<File>) {
        logInfo(event.toString())
        // Loading changes nothing; the loading views stay as set up in the layout.
        when (event) {
            is Resource.Loading -> {

            }

            is Resource.Success -> {
                logInfo("Successfully: ${event.data?.path}")
                // Analytics for success depend on the source: the suggested-list membership and
                // the two YouTube flags apply only when a video was passed.
                youtubeVideo?.apply {
                    if (ModelDataHelper.listSuggestedYoutubeVideos.map { video -> video.id.toString() }
                            .contains(
                                id
                            )
                    ) {
                        logFirebaseEvent("Home_Step3_Suggested_Anim_Pass")
                    }

                    if (isSearchYoutubeToGenerateStep3) {
                        logFirebaseEvent("Home_Step3_SearchYoutube_Extract_Success")
                        logFirebaseEvent("Home_Step3_SearchYoutube_Anim_Pass")
                    }

                    if (isPasteLinkYoutubeToGenerateStep3) {
                        logFirebaseEvent("Home_Step3_PasteLink_Extract_Success")
                        logFirebaseEvent("Home_Step3_PasteLink_Anim_Pass")
                    }
                }

                if (isUploadFileToGenerateStep3) {
                    logFirebaseEvent("Home_Step3_Upload_Anim_Pass")
                }

                event.data?.apply {
                    handler.removeCallbacks(loadingConvertingRunnable)
                    // The 500 ms delay defers the swap from the loading views to the trim layout
                    // and the player setup. The success-path teardown of the ad and loading dialog
                    // also happens inside it.
                    handler.postDelayed({
                        audioFile = this
                        binding.downloadingConvertingAnimationView.root.toGone()
                        binding.loadingAnimationView.toGone()
                        binding.layoutAudioCut.root.toVisible()
                        binding.layoutAudioCut.customCutAudioView.setAudio(absolutePath)
                        binding.layoutAudioCut.customCutAudioView.isFromSuggested =
                            isSuggestedYoutubeVideo
                        nativeAds?.destroyAds()
                        if (loadingFileGenerateDialog.isVisible) {
                            loadingFileGenerateDialog.dismissAllowingStateLoss()
                        }
                        binding.nativeAdsLayout.toGone()
                        binding.btnCreateNow.toVisible()
                        binding.imgBack.toVisible()
                        prepareAudio(this)
                    }, 500)
                }
                // The dot animation stops at once, before the delayed block runs.
                handler.removeCallbacks(dotRunnable)
            }

            is Resource.DataError -> {
                // Shared fallback: it dismisses the loading dialog if shown, shows the message and
                // returns to step 2 with the model voice.
                val errorFallbackAction: () -> Unit = {
                    if (loadingFileGenerateDialog.isVisible) {
                        loadingFileGenerateDialog.dismissAllowingStateLoss()
                    }
                    showToast(
                        "URL broken down. Please try again. The free uses will return for you"
                    )
                    navigate(
                        R.id.generateStep2Fragment,
                        bundleOf(
                            "model_voice" to modelVoice
                        )
                    )
                }
                youtubeVideo?.apply {
                    if (isSearchYoutubeToGenerateStep3) {
                        logFirebaseEvent("Home_Step2_SearchYoutube_Extract_Fail")
                    }

                    if (isPasteLinkYoutubeToGenerateStep3) {
                        logFirebaseEvent("Home_Step3_PasteLink_Extract_Fail")
                    }
                }
                // Kotlin's when takes the first matching branch, so the ERROR.ordinal branch is
                // reached only when that value is not one of the literals above it.
                when (event.errorCode) {
                    1 -> {
                        errorFallbackAction()
                    }

                    // These codes leave the screen unchanged, with the loading views still shown.
                    300, 2 -> {
                    }

                    YoutubeExtractorHelper.State.ERROR.ordinal -> {
                        errorFallbackAction()
                    }

                    // This branch returns to step 2 without the dialog dismissal that the fallback
                    // does.
                    3 -> {
                        showToast(
                            "No internet connection, please turn on internet and try again"
                        )
                        navigate(
                            R.id.generateStep2Fragment,
                            bundleOf(
                                "model_voice" to modelVoice
                            )
                        )
                    }

                    else -> {
                        errorFallbackAction()
                    }
                }
            }

        }
    }

    /**
     * Public hook that receives raw touch events. A press outside the email field's global visible
     * rect hides the keyboard; raw coordinates are used to match the global rect.
     */
    fun clearFocusWhenTouchOutsideEditText(ev: MotionEvent) {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val outRect = Rect()
            binding.layoutAudioCut.edtEmail.getGlobalVisibleRect(outRect)
            if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                binding.root.hideKeyboard()
            }
        }
    }

    companion object {
        /**
         * Remote config key for the boolean that enables the server-side cut of suggested songs.
         */
        private const val TURN_ON_API_KEY = "turn_on_api_cut_suggested_audio"
    }
}
