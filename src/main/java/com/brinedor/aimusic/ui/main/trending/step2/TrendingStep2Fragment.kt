/*
 * Runs the second step of a voice-transfer flow. It takes a voice model and either a trending
 * item, whose audio URL is downloaded, or a local file, which is codec-converted, and shows upload
 * and convert progress until the processed file arrives. It then reveals a trim view backed by an
 * ExoPlayer preview of the chosen range, with the range kept as width ratios reported by the cut
 * view. Create Now checks the network, the email and the purchase state, asks for notification
 * permission on Android 13+, and slices the file by those ratios. It then records a library item,
 * starts the transfer and navigates to the get-notified screen. One main-thread Handler drives the
 * dot text, the converting ticker and the playback ticker, and onDestroyView clears it, releases
 * the player and deletes the processed file.
 */
package com.brinedor.aimusic.ui.main.trending.step2

import android.annotation.SuppressLint
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.os.SystemClock
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.core.net.toFile
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.example.aimusic.R
import com.example.aimusic.databinding.FragmentTrendingStep2Binding
import com.example.aimusic.utils.network.NetworkUtil
import com.example.aimusic.utils.others.RegexUtils
import com.google.ads.pro.base.NativeAds
import com.hjq.permissions.XXPermissions
import com.brinedor.ads.AdsUtils
import com.brinedor.aimusic.data.Resource
import com.brinedor.aimusic.data.dto.library.LibraryItem
import com.brinedor.aimusic.data.dto.modelvoice.ModelVoice
import com.brinedor.aimusic.data.dto.trending_item.TrendingItem
import com.brinedor.aimusic.data.dto.voice_transfer_model.VoiceTransferModel
import com.brinedor.aimusic.ui.base.BaseIapActivity
import com.brinedor.aimusic.ui.base.DialogListener
import com.brinedor.aimusic.ui.custom_view.CustomCutAudioView
import com.brinedor.aimusic.ui.dialog.PremiumDialog
import com.google.ads.pro.utils.logFirebaseEvent
import com.brinedor.aimusic.utils.ads.showNativeAds
import com.brinedor.aimusic.utils.color.color
import com.brinedor.aimusic.utils.extractor.YoutubeExtractorHelper
import com.brinedor.aimusic.utils.extractor.getDurationOfSongFileInSeconds
import com.brinedor.aimusic.utils.extractor.getNameOfSong
import com.brinedor.aimusic.utils.number.toDateTime
import com.brinedor.aimusic.utils.number.toTimeDuration
import com.brinedor.aimusic.utils.others.logInfo
import com.brinedor.aimusic.utils.others.observe
import com.brinedor.aimusic.utils.permission.checkPermissions
import com.brinedor.aimusic.utils.record.SampleDataHelper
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
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileInputStream
import java.util.UUID

/**
 * Hilt-generated base class typed with this screen's binding; every lifecycle hook below
 * (initView, initData, addEvent, addObservers, handleBackEvent) calls super before its own work.
 */
@AndroidEntryPoint
class TrendingStep2Fragment :
    Hilt_TrendingStep2Fragment<FragmentTrendingStep2Binding>() {

    /**
     * Fragment-scoped, so download and conversion state ends with this fragment; homeViewModel is
     * activity-scoped and carries purchase state, the transfer calls and the library insert shared
     * with other screens.
     */
    private val generateViewModel: GenerateViewModel by viewModels()
    private val homeViewModel: HomeViewModel by activityViewModels()
    /**
     * Built at the end of initData and released and nulled in onDestroyView; every use goes
     * through ?. so calls outside that window do nothing.
     */
    private var player: ExoPlayer? = null
    /**
     * Set once the first STATE_READY has started trackProgress and never reset, so later ready
     * states, for example after a seek, do not restart the preview.
     */
    private var isPlayedFirstTime = false

    /**
     * Processed file from the Success result; trimming reads from it, and onDestroyView deletes
     * it.
     */
    private var audioFile: File? = null

    /**
     * Trim bounds as fractions of the cut view's width, written only by onAudioChange; both stay 0
     * until that callback fires, so a trim before any gesture produces an empty slice.
     */
    private var startPosRatioWithWidth = 0f
    private var endPosRatioWithWidth = 0f

    private var modelVoice: ModelVoice? = null
    /**
     * Kept only so the back button can return the same file to step 1 as a Uri.
     */
    private var audioFileFromTrendingStep1: File? = null
    /**
     * When non-null, this decides the library title and the back destination in favour of the
     * trending path.
     */
    private var trendingItem: TrendingItem? = null

    private val dots = listOf(".", "..", "...")
    /**
     * Placeholder until initTextWithDot builds the real self-rescheduling runnable.
     */
    private var dotRunnable: Runnable = Runnable { }
    /**
     * Main-looper handler, so every runnable posted here may touch views directly;
     * removeCallbacksAndMessages(null) on it cancels all of them at once.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Read by dotRunnable on every tick, so swapping it to the converting text in
     * observeDownloadProgress changes the label without rebuilding the runnable.
     */
    private var textUploadConvertTitle: String = ""
    /**
     * Replaced in each trackProgress call; onResume posts whichever instance is current, which is
     * the empty one if preview never started.
     */
    private var progressRunnable = Runnable { }
    /**
     * Set by ShowNativeAdsLoadAction and destroyed both when the processed audio is shown and in
     * onDestroyView.
     */
    private var nativeAds: NativeAds<*>? = null

    /**
     * Captured on the Create Now click and passed into VoiceTransferModel; an empty string is
     * allowed.
     */
    private var userEmail: String = ""

    private var loadingConvertingRunnable = Runnable { }

    /**
     * Built in initDialog from initView; onOverLimit shows it, so initView has to run before any
     * cut gesture.
     */
    private lateinit var upgradePremiumDialog: PremiumDialog

    /**
     * Bundle keys that tell the get-notified and IAP screens they were opened from this screen.
     */
    companion object {
        const val FROM_TRENDING_STEP2_TO_GET_NOTIFIED = "from_trending_step2_to_get_notified"
        const val FROM_POPUP_IAP_TRENDING_STEP2_TO_IAP =
            "from_popup_iap_trending_step2_to_iap"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun getDataBinding() = FragmentTrendingStep2Binding.inflate(layoutInflater)

    override fun addEvent() {
        super.addEvent()
        binding.layoutAudioCut.customCutAudioView.setOnGestureAudioChangeListener(object :
            CustomCutAudioView.OnGestureAudioChangeListener {
            // Called during a drag and only updates the time labels; it neither stores the ratios
            // nor seeks. For example, with a 200,000 ms duration, ratio 0.25 shows 50,000 ms. The
            // currentMediaItem check skips the update before any audio is set.
            override fun onTrimCutMove(
                startPosRatioWithWidth: Float,
                endPosRatioWithWidth: Float
            ) {
                player?.apply {
                    if (currentMediaItem != null) {
                        val layoutCutAudio = binding.layoutAudioCut
                        layoutCutAudio.txtStartPos.text =
                            (startPosRatioWithWidth * duration).toLong().toTimeDuration(true)

                        layoutCutAudio.txtEndPos.text =
                            (endPosRatioWithWidth * duration).toLong().toTimeDuration(true)
                    }
                }
            }

            // Stores the final ratios, then restarts the preview from the new start only if the
            // player is ready; otherwise the first STATE_READY listener in prepareAudio uses the
            // stored ratios.
            override fun onAudioChange(
                startPosRatioWithWidth: Float,
                endPosRatioWithWidth: Float
            ) {
                this@TrendingStep2Fragment.startPosRatioWithWidth = startPosRatioWithWidth
                this@TrendingStep2Fragment.endPosRatioWithWidth = endPosRatioWithWidth
                player?.let {
                    if (it.playbackState == Player.STATE_READY) {
                        trackProgress()
                    }
                }
            }

            // Pauses playback before showing the premium dialog so audio does not continue behind
            // it.
            override fun onOverLimit() {
                player?.apply {
                    if (isPlaying) {
                        pause()
                    }
                }
                showDialog(upgradePremiumDialog)
                logFirebaseEvent("Trending_Detail_Step2_IAP_Show")
            }

            // Clears every pending callback on the shared handler, which stops the playback ticker
            // while the user drags.
            override fun onTouchDown() {
                player?.pause()
                handler.removeCallbacksAndMessages(null)
            }

        })

        // Checks run in order: network, then email format (empty is allowed), then a voice model
        // must exist; without one the click does nothing. Non-purchasers go to the IAP screen
        // instead of trimming.
        binding.btnCreateNow.setOnClickListener {

            if (!NetworkUtil.isConnection(requireContext())) {
                showToast(getString(R.string.no_internet))
                return@setOnClickListener
            }

            userEmail = binding.layoutAudioCut.edtEmail.text.toString()
            if (userEmail.isNotEmpty() && !RegexUtils.isValidEmail(userEmail)) {
                showToast(getString(R.string.please_enter_a_valid_email))
                return@setOnClickListener
            }

            if (modelVoice != null) {
                if (homeViewModel.isPurchase()) {
                    // Permission handling runs first; the trim and upload start only once its
                    // callback invokes this action.
                    requestPermissionAndHandleEvent(TrimAudioAction(this))
                } else {
                    logFirebaseEvent(
                        "IAP_View",
                        bundleOf("condition" to "trending_step2_screen")
                    )
                    BaseIapActivity.start(requireActivity())
                }
            }
        }

        binding.imgBack.setOnClickListener {
            handleBackEvent()
        }
    }

    /**
     * Function object that routes the permission callback back to handleTrimAudioEvent on the
     * given fragment.
     */
    private class TrimAudioAction(private val fragment: TrendingStep2Fragment) : () -> Unit {
        override fun invoke() {
            fragment.handleTrimAudioEvent()
        }
    }

    /**
     * Does nothing until a processed file exists. The whole file is read into memory before
     * slicing.
     */
    private fun handleTrimAudioEvent() {
        audioFile?.let {
            val bytes = FileInputStream(it).readBytes()
            // The trim ratios are applied to the raw byte length, not to time. For example,
            // 1,000,000 bytes with start 0.25 and end 0.75 copies bytes 250,000 up to 750,000, so
            // sliceLength holds the length of the slice and not its end index.
            val startByte = (bytes.size * startPosRatioWithWidth).toInt()
            // sliceLength is a byte count. A negative value, which happens when the end ratio is
            // below the start ratio, makes the ByteArray constructor throw.
            val sliceLength = (bytes.size * endPosRatioWithWidth).toInt() - startByte
            val newBytes = ByteArray(sliceLength)
            System.arraycopy(bytes, startByte, newBytes, 0, sliceLength)
            // The new slice file, not audioFile, is what gets uploaded, so deleting audioFile
            // later does not affect the transfer.
            val fileAudio = SampleDataHelper.createAudioFileFromDataArray(newBytes, requireContext())
            logFirebaseEvent("Trending_Detail_Step2_Click_Create")
            // Re-reads the field only for the analytics event; the value sent for transfer is
            // userEmail from the click.
            if(binding.layoutAudioCut.edtEmail.text.toString().isNotEmpty()){
                logFirebaseEvent("Trending_Detail_Step2_Email_Input")
            }
            handleGenerateEvent(fileAudio)
        }
    }


    /**
     * Builds the transfer request from the sliced file. workerUUID joins the model uuid with the
     * current millis, for example "m1" and 123 give "m1_123". Because toString on a null uuid
     * yields "null", a random UUID replaces only an empty uuid.
     */
    private fun handleGenerateEvent(file: File) {
        val voiceId = modelVoice?.modelId.toString()
        val uuid = modelVoice?.uuid.toString().ifEmpty { UUID.randomUUID().toString() }
        val workerUUID = uuid + "_" + System.currentTimeMillis().toString()
        val model = VoiceTransferModel(
            file,
            voiceId,
            homeViewModel.isPurchase(),
            workerUUID,
            uuid,
            userEmail
        )
        // The library item is inserted before the transfer starts, and it carries the same
        // workerUUID as the model, linking the entry to that transfer.
        val libraryItem = insertLibraryItem(workerUUID, file)
        // The same model goes to both calls: a direct voiceTransfer tagged with this screen's
        // name, then the background transfer.
        homeViewModel.voiceTransfer(model, "trending_step2_screen")
        homeViewModel.transferringVoiceInBackground(model)
        // Loads the ID_N_Generating native ad unit just before leaving this screen.
        AdsUtils.loadNativeAds(requireActivity(), "ID_N_Generating")
        navigate(
            R.id.getNotifiedFragment,
            bundleOf(
                "library_item" to libraryItem,
                FROM_TRENDING_STEP2_TO_GET_NOTIFIED to true
            )
        )
    }

    /**
     * Ticker that adds 1 to the converting progress every second. It is only posted once download
     * progress reaches 100 and is cancelled on Success, where progress jumps to 100.
     */
    private fun initConvertingLoading() {
        loadingConvertingRunnable = Runnable {
            val layoutLoading = binding.uploadingConvertingLayout
            val progress = layoutLoading.convertingLoadingView.progress + 1
            layoutLoading.convertingLoadingView.progress = progress
            handler.postDelayed(loadingConvertingRunnable, 1000)
        }
    }

    /**
     * Positive action logs the IAP view and opens the IAP activity flagged as coming from this
     * popup; the negative action does nothing.
     */
    private fun initDialog() {
        upgradePremiumDialog = PremiumDialog().apply {
            setDialogListener(object : DialogListener {
                override fun handlePositiveEvent() {
                    logFirebaseEvent(
                        "IAP_View",
                        bundleOf("condition" to "trending_step2_screen")
                    )
                    BaseIapActivity.start(
                        requireActivity(),
                        bundleOf(FROM_POPUP_IAP_TRENDING_STEP2_TO_IAP to true)
                    )
                }

                override fun handleNegativeEvent() {
                }

            })
        }
    }

    /**
     * The first update comes after one second, so the layout's own text shows first. Each tick
     * then appends a random one to three dots rather than cycling them.
     */
    @SuppressLint("SetTextI18n")
    private fun initTextWithDot() {
        textUploadConvertTitle = getString(R.string.uploading_audio)
        dotRunnable = Runnable {
            binding.generateStep3ItemLayout.txtUploadConvertTitle.text =
                textUploadConvertTitle + dots.random()
            handler.postDelayed(dotRunnable, 1000L)
        }
        handler.postDelayed(dotRunnable, 1000L)
    }

    /**
     * On API 33 and above, POST_NOTIFICATIONS is a runtime permission. If it is missing, a
     * rationale dialog is shown and f runs only from the checkPermissions callback, so dismissing
     * the dialog never starts the action. Below 33, or when already granted, f runs at once.
     */
    private fun requestPermissionAndHandleEvent(f: () -> Unit = { }) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!XXPermissions.isGranted(requireContext(), "android.permission.POST_NOTIFICATIONS")) {
                showAlertDialog(
                    requireContext(),
                    title = "Notification Permission",
                    message = "We need to access your notification permission to process and notify you about transferring voice",
                    handlePositiveEvent = {
                        requireContext().checkPermissions(
                            listOf("android.permission.POST_NOTIFICATIONS"),
                            callback = {
                                f()
                            })
                    })
            } else {
                f()
            }
        } else {
            f()
        }
    }

    /**
     * Builds and stores the library entry. A null modelVoice or null thumbUrl becomes the string
     * "null" through toString, and the title falls back to "Recording_" plus the formatted current
     * time.
     */
    private fun insertLibraryItem(uuid: String, file: File): LibraryItem {
        val linkSource: String
        val titleSong: String

        // 1. Source
        linkSource = modelVoice?.thumbUrl.toString()

        // 2. nameSong
        if (trendingItem != null) {
            titleSong = trendingItem!!.nameSong
                ?: ("Recording_" + System.currentTimeMillis().toDateTime())
        } else {
            // getNameOfSong is compared against the literal "null" string, so only that value
            // triggers the recording-name fallback.
            val name: String = getNameOfSong(file)
            titleSong = if (name != "null") {
                name
            } else {
                "Recording_" + System.currentTimeMillis().toDateTime()
            }
        }

        // 3. voiceStyle
        val style: String = modelVoice?.name.toString()

        // 4. Transfer time
        val timeTransferringVoice: Long = homeViewModel.timeTransferringVoice

        val libraryItem = LibraryItem(
            thumbUrl = linkSource,
            name = titleSong,
            artist = style,
            timeProcessing = timeTransferringVoice,
            uuid = uuid
        )
        Log.i("Home", "Item insert: $libraryItem")
        homeViewModel.insertLibraryItem(libraryItem)
        return libraryItem
    }

    /**
     * Each observer is a small function class that forwards to an internal handler method on this
     * fragment.
     */
    override fun addObservers() {
        super.addObservers()
        observe(generateViewModel.observeDownloadProgress, DownloadProgressObserver(this))

        observe(generateViewModel.observeGenerateAudioFile, GenerateAudioObserver(this))

        observe(homeViewModel.observeUserPurchase, UserPurchaseObserver(this))
    }

    private class DownloadProgressObserver(private val fragment: TrendingStep2Fragment) :
        (Int) -> Unit {
        override fun invoke(progress: Int) {
            handleDownloadProgress(progress)
        }

        fun handleDownloadProgress(progress: Int) {
            fragment.observeDownloadProgress(progress)
        }
    }


    /**
     * Every emission updates the upload bar. At 100 or above, the title text switches to
     * converting, the animation swaps, the converting row turns white and the converting ticker
     * starts 50 ms later.
     */
    internal fun observeDownloadProgress(progress: Int) {
        val layoutLoading = binding.uploadingConvertingLayout
        layoutLoading.uploadingLoadingView.setProgress(progress)
        if (progress >= 100) {
            textUploadConvertTitle = getString(R.string.converting_audio)
            val layoutTextAnim = binding.generateStep3ItemLayout
            layoutLoading.apply {
                layoutTextAnim.imgContentUploadConvert.apply {
                    pauseAnimation()
                    setAnimation(R.raw.animation_uploading)
                    playAnimation()
                }
                txtConverting.setTextColor(color("#FFFFFF"))
                imgConverting.setColorFilter(color("#FFFFFF"))
            }
            handler.postDelayed(loadingConvertingRunnable, 50L)
        }
    }

    private class GenerateAudioObserver(private val fragment: TrendingStep2Fragment) :
        (Resource<File>) -> Unit {
        override fun invoke(res: Resource<File>) {
            handleGenerateAudio(res)
        }

        fun handleGenerateAudio(res: Resource<File>) {
            fragment.observeGenerateAudioFile(res)
        }
    }

    /**
     * Loading is ignored. Success stops the converting ticker, fills the bar, and after 500 ms
     * swaps the loading layouts for the cut layout, then prepares playback.
     */
    internal fun observeGenerateAudioFile(res: Resource<File>) {
        logInfo(res.toString())
        when (res) {
            is Resource.Loading -> {
            }
            is Resource.Success -> {
                logInfo("Successfully: ${res.data?.path}")
                res.data?.let {
                    // Stops the one-per-second ticker before forcing 100, so it cannot overwrite
                    // the final value.
                    handler.removeCallbacks(loadingConvertingRunnable)
                    binding.uploadingConvertingLayout.convertingLoadingView.setProgress(100f)
                    // The 500 ms delay keeps the full bar visible before the layouts swap;
                    // audioFile and the Create button only become available inside this block.
                    handler.postDelayed({
                        audioFile = it


                        binding.uploadingConvertingLayout.root.toGone()
                        binding.generateStep3ItemLayout.root.toGone()

                        binding.layoutAudioCut.apply {
                            root.toVisible()
                            customCutAudioView.setAudio(it.absolutePath)
                        }

                        // The waiting ad is destroyed and hidden once the trim UI takes over.
                        nativeAds?.destroyAds()
                        binding.nativeAdsLayout.toGone()


                        binding.btnCreateNow.toVisible()
                        binding.imgBack.toVisible()
                        prepareAudio(it)
                    }, 500L)

                }
                // Runs even when res.data is null, so the dot animation stops on any Success.
                handler.removeCallbacks(dotRunnable)
            }
            is Resource.DataError -> {
                // Kotlin takes the first matching branch, so if State.ERROR.ordinal equals 1, 2 or
                // 300, an earlier branch handles it. Codes 300 and 2 leave the screen as it is,
                // code 3 returns to generateStep2Fragment with the voice model, and every other
                // code goes back to step 1.
                when (res.errorCode) {
                    1 -> {
                        ShowErrorAndNavigateAction(this)()
                    }

                    300, 2 -> {
                    }

                    YoutubeExtractorHelper.State.ERROR.ordinal -> {
                        ShowErrorAndNavigateAction(this)()
                    }

                    3 -> {
                        showToast("No internet connection, please turn on internet and try again")
                        navigate(
                            R.id.generateStep2Fragment, bundleOf(
                                "model_voice" to modelVoice
                            )
                        )
                    }

                    else -> {
                        ShowErrorAndNavigateAction(this)()
                    }
                }
            }
        }
    }

    /**
     * Shows the failure toast and returns to step 1 with the current voice model and trending
     * item; a file-based entry loses its file here.
     */
    private class ShowErrorAndNavigateAction(private val fragment: TrendingStep2Fragment) :
        () -> Unit {
        override fun invoke() {
            fragment.apply {
                showToast("URL broken down. Please try again. The free uses will return for you")
                navigate(
                    R.id.trendingStep1Fragment, bundleOf(
                        "model_voice" to modelVoice,
                        "trending_item" to trendingItem
                    )
                )
            }
        }
    }

    private class UserPurchaseObserver(private val fragment: TrendingStep2Fragment) :
        (Boolean) -> Unit {
        override fun invoke(isPurchased: Boolean) {
            handlePurchaseChange(isPurchased)
        }

        fun handlePurchaseChange(isPurchased: Boolean) {
            fragment.observeUserPurchase(isPurchased)
        }
    }

    /**
     * Passes the purchase flag into the cut view and shows the buy-premium hint only for
     * non-purchasers.
     */
    internal fun observeUserPurchase(isPurchased: Boolean) {
        binding.layoutAudioCut.customCutAudioView.setPurchase(isPurchased)
        binding.layoutAudioCut.txtBuyPremium.setVisibility(if (!isPurchased) View.VISIBLE else View.GONE)
    }

    /**
     * Stops any current playback and loads the new file. A new listener is added on every call,
     * but the isPlayedFirstTime flag lets only the first STATE_READY start trackProgress.
     */
    private fun prepareAudio(file: File) {
        player?.apply {
            stop()
            setMediaItem(MediaItem.fromUri(file.toUri()))

            //listener for when audio is first loaded and ready to play

            addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {
                    super.onPlaybackStateChanged(state)
                    if (state == Player.STATE_READY) {
                        if (!isPlayedFirstTime) {
                            trackProgress()
                            isPlayedFirstTime = true
                        }
                    }
                }
            })

            prepare()

        }
    }

    /**
     * Converts the ratios to milliseconds, seeks to the start and plays, then polls every 10 ms.
     * For example, a 200,000 ms duration with ratios 0.25 and 0.75 gives a range of 50,000 to
     * 150,000. At position 100,000 the progress is 50%, and playback pauses once it passes 99%,
     * just after 149,000.
     */
    @SuppressLint("SetTextI18n")
    private fun trackProgress() {
        player?.apply {
            val startPos = (startPosRatioWithWidth * duration).toLong()
            val endPos = (endPosRatioWithWidth * duration).toLong()

            binding.layoutAudioCut.txtStartPos.text =
                startPos.toTimeDuration(true)
            binding.layoutAudioCut.txtEndPos.text =
                endPos.toTimeDuration(true)

            seekTo(startPos)
            playWhenReady = true

            // Clears every pending callback, including any earlier progress chain, so only one
            // ticker polls at a time.
            handler.removeCallbacksAndMessages(null)

            progressRunnable = Runnable {
                binding.layoutAudioCut.txtCurrentDuration.text =
                    "${currentPosition.toTimeDuration(true)}/${duration.toTimeDuration(true)}"
                val currentProgressPercentage =
                    (currentPosition.toFloat() - startPos) / (endPos - startPos) * 100
                binding.layoutAudioCut.customCutAudioView.setCurrentProgress(
                    currentProgressPercentage
                )
                if (currentProgressPercentage > 99) {
                    pause()
                    handler.removeCallbacks(progressRunnable)
                } else {
                    handler.postDelayed(progressRunnable, 10L)
                }
            }
            handler.postDelayed(progressRunnable, 10L)
        }
    }

    /**
     * The ticker is removed only when audio was playing; otherwise it has already stopped itself
     * or was cleared by a touch.
     */
    override fun onPause() {
        player?.apply {
            if (isPlaying) {
                pause()
                handler.removeCallbacks(progressRunnable)
            }
        }
        super.onPause()
    }

    /**
     * The resume path runs only when a media item is loaded and not playing. postAtTime at uptime
     * plus 10 ms behaves like a 10 ms delay, and it resumes from the current position rather than
     * re-seeking to the range start.
     */
    override fun onResume() {
        super.onResume()
        player?.apply {
            if (!isPlaying) {
                if (currentMediaItem != null) {
                    playWhenReady = true
                    handler.postAtTime(progressRunnable, SystemClock.uptimeMillis() + 10L)
                }
            }
        }
    }

    /**
     * The player is released and nulled before callbacks are cleared, and all handler work is
     * dropped before super, so no queued runnable touches the binding after teardown. Only
     * audioFile is deleted here, not the sliced upload file.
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

    /**
     * Back goes to step 1 with the trending item when there is one, otherwise with the original
     * file as a Uri. With neither, only the base handling runs. The button stays hidden until the
     * processed audio is shown.
     */
    override fun handleBackEvent() {
        super.handleBackEvent()
        logFirebaseEvent("Trending_Detail_Step2_Click_Back")
        if (trendingItem != null) {
            navigate(
                R.id.trendingStep1Fragment,
                bundleOf(
                    "model_voice" to modelVoice,
                    "trending_item" to trendingItem
                )
            )
        } else {
            audioFileFromTrendingStep1?.let { file ->
                navigate(
                    R.id.trendingStep1Fragment,
                    bundleOf(
                        "model_voice" to modelVoice,
                        "file_cover_from_upload_files" to file.toUri()
                    )
                )
            }
        }
    }

    /**
     * Visibility callback handed to showNativeAds for when the ad is shown.
     */
    private class ShowNativeAdsAction(private val fragment: TrendingStep2Fragment) : () -> Unit {
        override fun invoke() {
            fragment.binding.nativeAdsLayout.toVisible()
        }

    }

    /**
     * Hide callback handed to showNativeAds; it does the same as HideNativeAdsLayoutAction.
     */
    private class HideNativeAdsAction(private val fragment: TrendingStep2Fragment) : () -> Unit {
        override fun invoke() {
            fragment.binding.nativeAdsLayout.toGone()
        }
    }

    private class HideNativeAdsLayoutAction(private val fragment: TrendingStep2Fragment) : () -> Unit {
        override fun invoke() {
            fragment.binding.nativeAdsLayout.toGone()
        }
    }

    /**
     * Loads the ID_N_Waiting native ad into the ad container and keeps the returned handle so it
     * can be destroyed later.
     */
    private class ShowNativeAdsLoadAction(private val fragment: TrendingStep2Fragment) : () -> Unit {
        override fun invoke() {
            fragment.nativeAds = fragment.showNativeAds(
                "ID_N_Waiting",
                fragment.binding.nativeAdsLayout,
                ShowNativeAdsAction(fragment),
                HideNativeAdsAction(fragment)
            )
        }
    }

    /**
     * Starts the dot animation at once, builds the premium dialog and hides back until processing
     * finishes. The two actions are registered with PurchaseUtils, which decides when to hide the
     * ad container or load the waiting ad, and the converting ticker is built but not posted.
     */
    override fun initView() {
        super.initView()

        initTextWithDot()
        initDialog()
        binding.imgBack.toGone()

        PurchaseUtils.setActionPurchase(
            HideNativeAdsLayoutAction(this@TrendingStep2Fragment),
            ShowNativeAdsLoadAction(this@TrendingStep2Fragment)
        )
        initConvertingLoading()
    }

    /**
     * Both arguments are read independently, so if both a trending item and a file Uri are
     * present, download and conversion both start. The player is built afterwards, so it exists
     * before either result can arrive on the main thread.
     */
    override fun initData() {
        super.initData()

        arguments?.let {
            // The safe cast turns a missing key or a wrong type into null rather than throwing.
            modelVoice = it.getParcelable<Parcelable>("model_voice") as? ModelVoice
            (it.getParcelable<Parcelable>("trending_item") as? TrendingItem)?.let { item ->
                trendingItem = item
                generateViewModel.downloadAudio(item.audioUrl.toString())
                showLayoutClickedTrendingItem(item)
            }

            (it.getParcelable<Parcelable>("file_cover_from_upload_files") as? Uri)?.let { uri ->
                val file = uri.toFile()
                audioFileFromTrendingStep1 = file
                showLayoutClickedAudio(file)
                generateViewModel.convertCodecAudio(file)
            }
        }

        player = ExoPlayer.Builder(requireContext())
            .build()
    }

    /**
     * Acts only on ACTION_DOWN and compares raw screen coordinates with the email field's
     * on-screen rect. A touch outside hides the keyboard from the root view; focus itself is not
     * changed here.
     */
    fun clearFocusWhenTouchOutsideEditText(event: MotionEvent) {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val outRect = Rect()
            binding.layoutAudioCut.edtEmail.getGlobalVisibleRect(outRect)
            if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                binding.root.hideKeyboard()
            }
        }
    }

    /**
     * Shows a generic file icon and the file name. The duration in seconds is multiplied by 1000
     * for toTimeDuration, for example 185 s gives 185,000 ms, and it appears in the view-count
     * field while the dot and length fields are hidden.
     */
    private fun showLayoutClickedAudio(file: File) {
        binding.youtubeChooseItemLayout.apply {
            if (shimmerLayout.isShimmerVisible)
                shimmerLayout.hideShimmer()
            ivPlayMusic.toInvisible()
            ivDemoVideo.loadImageWithGlide(
                R.drawable.ic_file
            )
            tvTitle.text =
                file.name

            tViewCount.text =
                file.getDurationOfSongFileInSeconds().times(1000L).toTimeDuration(true)

            ivElipse.toGone()
            tvVideoLength.toGone()

            root.toVisible()
        }

    }

    /**
     * Shows the trending item's thumbnail, song name and duration text as provided, leaving the
     * view-count field untouched.
     */
    private fun showLayoutClickedTrendingItem(item: TrendingItem) {
        binding.youtubeChooseItemLayout.apply {
            if (shimmerLayout.isShimmerVisible)
                shimmerLayout.hideShimmer()
            ivPlayMusic.toInvisible()
            ivDemoVideo.loadImageWithGlide(
                item.thumbnailModel.toString()
            )
            tvTitle.text =
                item.nameSong

            tvVideoLength.text =
                item.durationVideo

            root.toVisible()
        }

    }

}
