/*
 * Shows a finished generation result: it plays the audio with a seek bar and a progress readout,
 * and lets the user save it as a watermarked video, share that video, delete it, or leave. The
 * "library_item" argument and shared HomeViewModel LiveData feed setupLibraryItem, which fixes
 * outputLink. That value then drives playback, saving, sharing and navigation, and a path
 * containing downloadEnvironmentPath counts as already saved. Saving passes permission, network,
 * link and purchase or reward-ad checks, then starts one of two background conversions chosen by
 * convertingCase, whose observers update outputLink, the stored record and the share file. Leaving
 * or sharing before saving goes through a save prompt, and onDestroyView releases the player,
 * resets shared view-model state and deletes an unsaved converted video.
 */
package com.brinedor.aimusic.ui.main.result

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.drawToBitmap
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.example.aimusic.R
import com.example.aimusic.databinding.FragmentResultBinding
import com.example.aimusic.databinding.LayoutOutputMp4WatermarkBinding
import com.example.aimusic.utils.network.NetworkUtil
import com.google.ads.pro.base.BannerAds
import com.brinedor.ads.AdsUtils
import com.brinedor.aimusic.KEY_LOCATION_OPEN_IAP
import com.brinedor.aimusic.downloadEnvironmentPath
import com.brinedor.aimusic.data.Resource
import com.brinedor.aimusic.data.dto.converting_case.ConvertingCase
import com.brinedor.aimusic.data.dto.library.LibraryItem
import com.brinedor.aimusic.data.dto.voice_transfer_result.VoiceTransferResult
import com.brinedor.aimusic.ui.base.BaseFragment
import com.brinedor.aimusic.ui.base.BaseIapActivity
import com.brinedor.aimusic.ui.base.DialogListener
import com.brinedor.aimusic.ui.dialog.DeleteLibraryItemDialog
import com.brinedor.aimusic.ui.dialog.SaveWithRewardsAdsDialog
import com.brinedor.aimusic.ui.dialog.ShareBottomDialog
import com.brinedor.aimusic.utils.ads.loadInterAds
import com.google.ads.pro.utils.logFirebaseEvent
import com.google.ads.pro.utils.logFirebaseScreen
import com.brinedor.aimusic.utils.ads.showBannerAds
import com.brinedor.aimusic.utils.ads.showInterAds
import com.brinedor.aimusic.utils.ads.showRewardAds
import com.brinedor.aimusic.utils.audio.AudioCacheHelper
import com.brinedor.aimusic.utils.clickeffect.setOnClickShrinkEffectListener
import com.brinedor.aimusic.utils.extractor.getAlbumArtOfSong
import com.brinedor.aimusic.utils.file.saveIntoStorage
import com.brinedor.aimusic.utils.file.saveToGallery
import com.brinedor.aimusic.utils.firebase.getExternalFilesDir
import com.brinedor.aimusic.utils.number.toDateTime
import com.brinedor.aimusic.utils.number.toTimeDuration
import com.brinedor.aimusic.utils.others.logInfo
import com.brinedor.aimusic.utils.others.observe
import com.brinedor.aimusic.utils.permission.checkPermissions
import com.brinedor.aimusic.utils.share.ShareUtils
import com.brinedor.aimusic.utils.view.navigate
import com.brinedor.aimusic.utils.view.showDialog
import com.brinedor.aimusic.utils.view.showToast
import com.brinedor.aimusic.utils.view.toGone
import com.brinedor.aimusic.utils.view.toInvisible
import com.brinedor.aimusic.utils.view.toVisible
import com.brinedor.aimusic.viewmodel.HomeViewModel
import com.brinedor.aimusic.viewmodel.ResultViewModel
import com.brinedor.purchase.PurchaseUtils
import dagger.hilt.android.AndroidEntryPoint
import io.github.rupinderjeet.kprogresshud.KProgressHUD
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ResultFragment : Hilt_ResultFragment<FragmentResultBinding>() {

    /**
     * Intent actions read back from the purchase screen's result in iapResultLauncher.
     * ACTION_NAVIGATE_TO_SHARE is also put in the bundle when that screen is opened from the share
     * path.
     */
    companion object {
        const val ACTION_NAVIGATE_TO_TRENDING = "action_to_trending"
        const val ACTION_NAVIGATE_TO_STEP1 = "action_to_step1"
        const val ACTION_NAVIGATE_TO_SHARE = "action_to_share"
        const val NEED_SHOW_POPUP_RATE = "need_show_popup_rate"
    }

    @Inject
    lateinit var audioCacheHelper: AudioCacheHelper

    /**
     * Null until the view model delivers a case. handleDownloadFileEvent does nothing while it is
     * null or INVALID, and onDownloadFile picks the conversion from it.
     */
    private var convertingCase: ConvertingCase? = null
    /**
     * Set once in setupLibraryItem and later replaced by copies that carry a new outputLink after
     * a conversion. updateLibraryItem checks isInitialized before reading it.
     */
    private lateinit var libraryItem: LibraryItem
    private lateinit var deleteLibraryItemDialog: DeleteLibraryItemDialog
    private lateinit var saveWithRewardsAdsDialog: SaveWithRewardsAdsDialog
    private lateinit var shareDialog: ShareBottomDialog
    /**
     * Keeps setupLibraryItem to one run per view. onDestroyView resets it so a recreated view sets
     * up again.
     */
    private var isLibraryItemSetup: Boolean = false
    private var hud: KProgressHUD? = null
    /**
     * True while a conversion for this item runs. It blocks a second download and picks the "wait"
     * rather than the "download first" toast when sharing.
     */
    private var isDownloading: Boolean = false
    private var player: ExoPlayer? = null
    /**
     * True only when the save was started from the save prompt dialog. A successful conversion
     * then goes on to the pending action through nextScreenWithAction.
     */
    private var savedThroughPopupSave: Boolean = false
    /**
     * Main-thread handler for the progress loop and the delayed hiding of the "saved" label.
     * onDestroyView clears all of its callbacks.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Empty until trackProgress(seekBar, player) replaces it. Every removeCallbacks call passes
     * whatever instance this field holds at that moment.
     */
    var trackProgress = Runnable {}
    private var banner: BannerAds<*>? = null
    /**
     * Where the result currently lives: a remote link, one of the markers "fail" or
     * "link_not_available_yet", or a local path. It is a fragment field, so it outlives the view
     * and setupLibraryItem keeps it when it is non-empty.
     */
    var outputLink: String = ""
    private val viewModel: HomeViewModel by activityViewModels()
    private val resultViewModel: ResultViewModel by viewModels()
    /**
     * The converted video handed to the share sheet. If its path lies outside
     * downloadEnvironmentPath, onDestroyView deletes it.
     */
    private var videoFileConvertedInBackground: File? = null
    /**
     * Once true, a non-purchaser's share opens the share sheet directly instead of the purchase
     * screen. It is set when the item is already saved, or after the purchase screen returns the
     * share action.
     */
    private var isClickSharedFirstTime = false
    private var isDownloadClick = false
    private var nameCover = ""
    private var artistCover = ""
    /**
     * The watermark layout that initWatermarkView fills in and onDownloadFile draws to a bitmap to
     * use as the video's picture.
     */
    private val outputWatermarkView: LayoutOutputMp4WatermarkBinding by lazy {
        binding.layoutWatermark
    }
    /**
     * The user's pending intent, kept while the save prompt is up. Declining, or a save that ends
     * successfully, picks it up again in nextScreenWithAction.
     */
    enum class Action {
        None,
        Back,
        Share,
        Home
    }
    private var action: Action = Action.None
    /**
     * Timestamp for the 1500 ms debounce shared by handleActionPurchase and handleShowInterAds.
     */
    private var timeStartHandlingEvent = System.currentTimeMillis()
    /**
     * Logs the share only when the share activity returns RESULT_OK with an intent that names a
     * package. That package maps to one of a few fixed labels, or to "Other apps", and the label
     * is logged as the event's type.
     */
    private val shareResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        val data = it.data ?: return@registerForActivityResult
        val appPackage = data.`package` ?: return@registerForActivityResult
        val listPackageNameApps = listOf(appPackage)
        var nameApp = "Other apps"
        when {
            listPackageNameApps.contains("com.facebook.katana") -> {
                nameApp = "Facebook"
            }
            listPackageNameApps.contains("com.instagram.android") -> {
                nameApp = "Instagram"
            }
            listPackageNameApps.contains("com.facebook.orca") -> {
                nameApp = "Messenger"
            }
            // Either of these two package names maps to the same label.
            listPackageNameApps.contains("com.ss.android.ugc.trill") || listPackageNameApps.contains("com.zhiliaoapp.musically") -> {
                nameApp = "Tiktok"
            }
        }
        logFirebaseEvent("Result_Click_Share", bundleOf("type" to nameApp))
    }

    /**
     * Set by the third callback of the reward ad in handleDownloadFileEvent. onUserPurchase then
     * keeps the ads badge on the save button hidden.
     */
    var isObtainRewardAds: Boolean = false

    /**
     * When true, a non-purchaser whose seek position reaches 30 s or beyond is sent to the
     * purchase screen from onProgressChanged.
     */
    var showIapAfter30Seconds = false

    /**
     * Target packages for the next share; the More button leaves it empty. It is stored here
     * because the share may only happen after the save dialog or the purchase screen returns.
     */
    private var listPackageToShare: MutableList<String> = mutableListOf()

    /**
     * Only RESULT_OK with an intent is acted on, and the intent action picks the destination. The
     * share action resumes the pending share and sets isClickSharedFirstTime, so later shares skip
     * the purchase screen.
     */
    val iapResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.let { intent ->
                    when (intent.action) {
                        ACTION_NAVIGATE_TO_TRENDING -> {
                            navigate(R.id.trendingFragment)
                        }
                        ACTION_NAVIGATE_TO_STEP1 -> {
                            navigate(R.id.generateStep1Fragment)
                        }
                        ACTION_NAVIGATE_TO_SHARE -> {
                            handleShareEvent(listPackageToShare)
                            isClickSharedFirstTime = true
                        }
                    }
                }
            }
        }

    @UnstableApi
    override fun addEvent() {
        super.addEvent()
        // Pausing removes the progress loop and resuming posts it again after 100 ms. The icon is
        // switched before the player call, so it shows the new state at once.
        binding.imgPlayPauseResult.setOnClickListener {
            val btnPlayPause = it as ImageView
            player?.apply {
                if (isPlaying) {
                    btnPlayPause.setImageResource(R.drawable.icon_play_result)
                    handler.removeCallbacks(trackProgress)
                    logFirebaseEvent("Result_Click_Pause")
                    pause()
                } else {
                    btnPlayPause.setImageResource(R.drawable.icon_pause_result)
                    // After playback ends, the listener has stopped the player, which leaves it
                    // idle, so playback must be rebuilt from outputLink rather than resumed.
                    if (playbackState == Player.STATE_IDLE) {
                        playAudio(outputLink)
                        return@setOnClickListener
                    }
                    logFirebaseEvent("Result_Click_Resume")
                    playWhenReady = true
                    handler.postDelayed(trackProgress, 100)
                }
            }
        }

        binding.imgBack.setOnClickListener {
            handleBackEvent()
        }

        // Seek bar progress runs from 0 to 100 and is scaled to the player's duration in
        // milliseconds.
        binding.audioSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                player?.apply {
                    // For example, progress 25 with a 200000 ms duration gives 50000 ms. Only a
                    // user drag updates the start-time label; the actual seek waits for
                    // onStopTrackingTouch.
                    val newPositionInMS = ((progress.toFloat() / 100) * duration).toLong()
                    if (fromUser) {
                        binding.txtTimeStart.text = newPositionInMS.toTimeDuration(true)
                    }
                    // setActionPurchase takes two branches. Across this file the first one skips
                    // ads and the second shows them, so only the ad-showing branch here can open
                    // the purchase screen.
                    PurchaseUtils.setActionPurchase({
                    }, {
                        if (showIapAfter30Seconds) {
                            // 30000 ms is the 30 s mark. The purchase screen opens with a location
                            // key that names this trigger.
                            if (newPositionInMS >= 30000) {
                                val bundle = Bundle().apply {
                                    putString(
                                        KEY_LOCATION_OPEN_IAP,
                                        "Key_Result_After30Seconds"
                                    )
                                }
                                BaseIapActivity.start(requireActivity(), bundle = bundle)
                            }
                        }
                    })
                }
            }

            // Pauses while the thumb is dragged. onStopTrackingTouch seeks and sets playWhenReady,
            // so playback resumes even if it was paused before the drag.
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                player?.apply {
                    if (isPlaying) {
                        pause()
                    }
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                player?.apply {
                    // Uses the same percent-to-milliseconds mapping as onProgressChanged and falls
                    // back to position 0 when no SeekBar is passed.
                    seekTo(if (seekBar != null) ((seekBar.progress.toFloat() / 100) * duration).toLong() else 0L)
                    playWhenReady = true
                }
            }
        })
        // An already-saved result only gets a toast. Otherwise the save starts with
        // isRewardDownload false, so success stays on this screen instead of going on to a pending
        // action.
        binding.downloadCV.setOnClickShrinkEffectListener {
            if (outputLink.contains(downloadEnvironmentPath)) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.your_file_is_already_downloaded),
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickShrinkEffectListener
            }
            logFirebaseEvent("Result_Click_Save")
            handleSaveFileWithPermission(false)
        }
        // Each share button stores its target package and then goes through handleAction, so an
        // unsaved result first gets the save prompt.
        binding.facebookLayout.setOnClickShrinkEffectListener {
            setListPackageToShare(listOf("com.facebook.katana").toMutableList())
            handleAction(Action.Share)
        }
        binding.instagramLayout.setOnClickShrinkEffectListener {
            setListPackageToShare(listOf("com.instagram.android").toMutableList())
            handleAction(Action.Share)
        }

        binding.whatsAppLayout.setOnClickShrinkEffectListener {
            setListPackageToShare(listOf("com.whatsapp").toMutableList())
            handleAction(Action.Share)
        }

        // The More button clears the targets, so the share is not limited to one app.
        binding.imgMore.setOnClickShrinkEffectListener {
            setListPackageToShare(mutableListOf())
            handleAction(Action.Share)
        }
        binding.ivHome.setOnClickShrinkEffectListener {
            logFirebaseEvent("Result_Click_Home")
            handleAction(Action.Home)
        }
        binding.unlimitedGenerationLayout.setOnClickShrinkEffectListener {
            logFirebaseEvent("Result_Click_BannerIAP")
            BaseIapActivity.start(requireActivity())
        }
    }

    /**
     * Mutates the list in place, so nextScreenWithAction and iapResultLauncher read the latest
     * targets from the same object.
     */
    private fun setListPackageToShare(value: MutableList<String>) {
        listPackageToShare.clear()
        listPackageToShare.addAll(value)
    }

    @UnstableApi
    override fun addObservers() {
        super.addObservers()
        arguments?.getParcelable<LibraryItem>("library_item")?.let { libraryItem ->
            setupLibraryItem(libraryItem)
            observe(viewModel.observeConvertingCase, ::onConvertingCaseChanged)
            observe(viewModel.observeConvertingAudioToVideoState, ::onConvertingAudioToVideoStateChanged)
            viewModel.voiceTransferLiveDataMap[libraryItem.uuid]?.let {
                observe(it, ::onStatusOutputFileVoiceTransferChange)
            }
        }
        observe(viewModel.observeUserPurchase, ::onUserPurchase)
    }

    @UnstableApi
    private fun setupLibraryItem(item: LibraryItem, ) {
        if (!isLibraryItemSetup) {
            libraryItem = item
            libraryItem.setSeenWhenCompleted()
            // Keeps a link already held by the fragment, such as a path from an earlier
            // conversion, instead of the stored item's link.
            if (outputLink.isEmpty()) {
                outputLink = item.outputLink
            }
            initResultView()
            playAudio(outputLink)
            isDownloading = viewModel.getConvertingModelsMap().containsKey(libraryItem.uuid)
            if (isDownloading) {
                observeStatusMerging()
            }
            // A substring of the uuid picks the analytics name. Two kinds log a screen view and
            // any other uuid logs an event.
            if (item.uuid.contains("music_prompt_AI")) {
                logFirebaseScreen("Result_AIBeat_View")
            } else if (item.uuid.contains("music_lyrics_AI")) {
                logFirebaseScreen("Result_AILyric_View")
            } else {
                logFirebaseEvent("Result_AICover_View")
            }
            logInfo("Link: ${item.outputLink}, UUID: ${item.uuid}")
            // An already-saved path becomes the share file, the save button shows "saved" without
            // its ads badge, and sharing may go straight to the share sheet.
            if (outputLink.contains(downloadEnvironmentPath)) {
                videoFileConvertedInBackground = File(outputLink)
                binding.txtSave.text = getString(R.string.saved)
                binding.imgAdsSave.toInvisible()
                isClickSharedFirstTime = true
            }
            isLibraryItemSetup = true
        }
    }

    override fun getDataBinding(): FragmentResultBinding = FragmentResultBinding.inflate(layoutInflater)

    /**
     * Creates the interstitial preload, the player, the three dialogs and the progress HUD that
     * the event handlers and playAudio later rely on.
     */
    override fun initView() {
        super.initView()
        initAds()
        initPlayer()
        initDialog()
        initHud()
    }


    /**
     * Stores the action so the dialog's negative callback and a later successful conversion can
     * resume it. A saved result skips the dialog and continues as a success; otherwise a native ad
     * is loaded before the save prompt appears.
     */
    private fun handleAction(action: Action) {
        this.action = action
        if (outputLink.contains(downloadEnvironmentPath)) {
            nextScreenWithAction(true, action)
            return
        }
        AdsUtils.loadNativeAds(requireActivity(), "ID_N_Exit")
        saveWithRewardsAdsDialog.setAction(action)
        showDialog(saveWithRewardsAdsDialog)
    }



    /**
     * Debounced: a call within 1500 ms of the last accepted one is ignored, and only accepted
     * calls reset the timestamp. For example, calls at 0 ms and 1000 ms run once, and a third at
     * 1600 ms runs again.
     */
    private fun handleActionPurchase() {
        if (System.currentTimeMillis() - timeStartHandlingEvent >= 1500L) {
            updateLibraryItem()
            navigate(R.id.libraryFragment)
            timeStartHandlingEvent = System.currentTimeMillis()
        }
    }

    /**
     * Same 1500 ms debounce and the same steps as handleActionPurchase; both share
     * timeStartHandlingEvent, so a call to either one blocks the other.
     */
    private fun handleShowInterAds() {
        if (System.currentTimeMillis() - timeStartHandlingEvent >= 1500L) {
            updateLibraryItem()
            navigate(R.id.libraryFragment)
            timeStartHandlingEvent = System.currentTimeMillis()
        }
    }

    /**
     * The isAdded check stops the same DialogFragment instance from being shown while it is
     * already attached, which the fragment manager would reject.
     */
    private fun showDeleteDialog() {
        if (deleteLibraryItemDialog.isAdded) return
        deleteLibraryItemDialog.show(childFragmentManager, "Delete Library Items Dialog")
    }

    private fun showShareDialog() {
        if (shareDialog.isAdded) return
        shareDialog.show(childFragmentManager, "Share Dialog")
    }

    /**
     * Preloads the interstitial under the key that nextScreenWithAction later shows.
     */
    private fun initAds() {
        loadInterAds("ID_I_BackResult")
    }

    private fun initDialog() {
        // Shares the converted video to the packages chosen in the dialog. With no video yet, the
        // toast depends on isDownloading: "download first" when idle, "please wait" while
        // converting.
        shareDialog = ShareBottomDialog { listPackageApps ->
            videoFileConvertedInBackground?.apply {
                ShareUtils.shareVideoForResult(
                    shareResult,
                    requireContext(),
                    this,
                    listPackageApps
                )
            } ?: kotlin.run {
                Toast.makeText(
                    requireContext(),
                    getString(if (!isDownloading) R.string.you_have_to_download_first_before_sharing_it else R.string.please_wait_until_your_file_to_be_downloaded),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        deleteLibraryItemDialog = DeleteLibraryItemDialog().apply {
            setDialogListener(object : DialogListener {
                override fun handleNegativeEvent() {
                    logFirebaseEvent("Result_Click_Delete_Cancel")
                }

                // Removes the library record and then the file at the item's outputLink if that
                // path exists locally. A remote link fails the exists check and nothing is deleted
                // on disk.
                override fun handlePositiveEvent() {
                    logFirebaseEvent("Result_Click_Delete_Yes")
                    // After a conversion, libraryItem is the copy that carries the local video
                    // path, so that file is the one removed.
                    val linkOutput = File(libraryItem.outputLink)
                    viewModel.deleteLibraryItem(libraryItem)
                    if (linkOutput.exists()) {
                        linkOutput.delete()
                    }
                    logFirebaseEvent("Result_Click_Delete_Success")
                    dismiss()
                    navigate(R.id.libraryFragment)
                }
            })
        }
        // Declining continues the pending action as not saved, which leads to the generate screen.
        // Accepting starts a save with isRewardDownload true, so a successful conversion then
        // resumes the action.
        saveWithRewardsAdsDialog = SaveWithRewardsAdsDialog().apply {
            setDialogListener(object : DialogListener {
                override fun handleNegativeEvent() {
                    nextScreenWithAction(false, this@ResultFragment.action)
                }

                override fun handlePositiveEvent() {
                    handleSaveFileWithPermission(true)
                }
            })
        }
    }

    /**
     * Cannot be cancelled by the user. onDownloadFile shows it, and the success and error branches
     * of both conversion observers dismiss it.
     */
    private fun initHud() {
        hud = KProgressHUD.create(requireContext()).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("Downloading music").setCancellable(false).setAnimationSpeed(2)
            .setDimAmount(0.5f)
    }

    private fun initPlayer() {
        // Decoder fallback lets the player try another decoder when the preferred one fails to
        // initialise.
        val renderersFactory = DefaultRenderersFactory(requireContext()).setEnableDecoderFallback(true)

        player = ExoPlayer.Builder(requireContext(), renderersFactory).build()
    }

    /**
     * A blank name becomes "Recording_" plus the current time. The result is kept in nameCover,
     * which updateLibraryItem writes back to the stored record.
     */
    private fun initResultView() {
        val name = libraryItem.name
        nameCover = name.ifEmpty { "Recording_${System.currentTimeMillis().toDateTime()}" }
        artistCover = "By ${libraryItem.artist}"
        binding.txtAudioName.text = nameCover
        binding.txtAudioArtist.text = artistCover
        // A thumbUrl starting with "/storage" is treated as a local audio file and its embedded
        // album art is loaded; anything else is loaded as given. thumbnail(0.25f) shows a
        // quarter-size version first.
        Glide.with(this)
            .asBitmap()
            .load(if (libraryItem.thumbUrl.startsWith("/storage")) libraryItem.thumbUrl.getAlbumArtOfSong() else libraryItem.thumbUrl)
            .transition(BitmapTransitionOptions.withCrossFade())
            .thumbnail(0.25f)
            .placeholder(R.drawable.icon_image_cover_processing_item)
            .error(R.drawable.icon_image_cover_processing_item)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(binding.imgResultAudio)
        // The watermark gets the raw thumbUrl, not the extracted album art used for the main
        // cover.
        initWatermarkView(nameCover, artistCover, libraryItem.thumbUrl)
    }

    private fun initWatermarkView(nameAudio: String, artistAudio: String, imgArtist: Any?) {
        outputWatermarkView.txtAudioNameOutput.text = nameAudio
        outputWatermarkView.txtAudioArtistOutput.text = artistAudio
        Glide.with(requireContext()).load(imgArtist)
            .placeholder(R.drawable.icon_image_cover_processing_item)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(outputWatermarkView.imgResultAudioOutput)
    }

    /**
     * Silences playback and stops the progress loop before handleAction(Back), so the save prompt
     * or the navigation happens with no audio playing.
     */
    override fun handleBackEvent() {
        logFirebaseEvent("Result_Click_Back")
        player?.apply {
            if (isPlaying) {
                pause()
                binding.imgPlayPauseResult.setImageResource(R.drawable.icon_play_result)
                handler.removeCallbacks(trackProgress)
            }
        }
        handleAction(Action.Back)
    }

    @SuppressLint("SetTextI18n")
    private fun observeStatusMerging() {
        if (isDetached) return
        val convertingModelLiveData = viewModel.getLiveDataOfConvertingModel(libraryItem.uuid)
        convertingModelLiveData?.observe(viewLifecycleOwner) {
            isDownloading = it is Resource.Loading
            Log.i("Result", "$it")
            when (it) {
                is Resource.Success -> {
                    val file = it.data
                    // On success, the new file becomes outputLink, the share file and the item's
                    // link. The observer is stopped before the record is saved, so the same
                    // success is not handled twice.
                    file?.also { videoFile ->
                        outputLink = videoFile.absolutePath.toString()
                        videoFileConvertedInBackground = file
                        libraryItem = libraryItem.copy(outputLink = videoFile.absolutePath.toString())
                        viewModel.stopObserveConvertingModel(libraryItem.uuid)
                        updateLibraryItem()
                        hud?.dismiss()
                        binding.txtSavedSuccessfully.toVisible()
                        binding.txtSave.text = getString(R.string.saved)
                        if (savedThroughPopupSave) {
                            // Whether this counts as saved is worked out from the returned path. A
                            // file outside downloadEnvironmentPath makes nextScreenWithAction take
                            // the not-saved branch to the generate screen.
                            nextScreenWithAction(outputLink.contains(downloadEnvironmentPath), action)
                        }
                        // The "saved successfully" label stays visible for 3 s in this path.
                        handler.postDelayed({
                            binding.txtSavedSuccessfully.toGone()
                        }, 3000L)
                    }
                }
                is Resource.DataError -> {
                    Log.i("Result", "Error in converting: ${it.messageError}")
                    hud?.dismiss()
                    viewModel.stopObserveConvertingModel(libraryItem.uuid)
                    // A failed save must not resume the pending action later. The save label goes
                    // back to "save" and the ads badge is restored to match purchase state.
                    savedThroughPopupSave = false
                    binding.txtSave.text = getString(R.string.save)
                    PurchaseUtils.setActionPurchase({
                        binding.imgAdsSave.toGone()
                    }, {
                        binding.imgAdsSave.toVisible()
                    })
                }
                else -> {

                }
            }
        }
    }

    @UnstableApi
    fun onConvertingAudioToVideoStateChanged(res: Resource<File>) {
        when (res) {
            is Resource.Success -> {
                if (convertingCase != ConvertingCase.AUDIO_7_SECONDS && convertingCase != ConvertingCase.AUDIO_FROM_8_TO_30_SECONDS) return
                if (outputLink.contains(downloadEnvironmentPath)) return
                val file = res.data ?: return
                // Order matters: outputLink and libraryItem are updated before updateLibraryItem,
                // which reads both.
                videoFileConvertedInBackground = file
                outputLink = file.absolutePath
                libraryItem = libraryItem.copy(outputLink = outputLink)
                file.saveToGallery(requireContext())
                updateLibraryItem()
                hud?.dismiss()
                binding.txtSave.text = getString(R.string.saved)
                binding.txtSavedSuccessfully.toVisible()
                if (savedThroughPopupSave) {
                    nextScreenWithAction(outputLink.contains(downloadEnvironmentPath), action)
                }
                // The label stays up only 500 ms here, compared with 3000 ms in
                // observeStatusMerging.
                handler.postDelayed({
                    binding.txtSavedSuccessfully.toGone()
                }, 500L)
            }
            is Resource.DataError -> {
                Log.i("Result", "Error in converting: ${res.messageError}")
                hud?.dismiss()
                // Clearing isDownloading lets the user try the save again without the
                // "downloading" toast blocking it.
                isDownloading = false
            }
            else -> {
            }
        }
    }

    /**
     * Only stores the case. handleDownloadFileEvent and onDownloadFile read it when the user
     * saves.
     */
    fun onConvertingCaseChanged(convertingCase: ConvertingCase?) {
        this.convertingCase = convertingCase
        logInfo("Converting Case: ${convertingCase?.name}")
    }

    /**
     * Two stages: the storage and media permissions first, then notifications, and only after both
     * does handleDownloadFileEvent run. savedThroughPopupSave is set once the first stage is
     * granted.
     */
    private fun handleSaveFileWithPermission(isRewardDownload: Boolean = false) {
        requireContext().checkPermissions(
            listOf(
                Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            ), {
                savedThroughPopupSave = isRewardDownload
                requireContext().checkPermissions(listOf(Manifest.permission.POST_NOTIFICATIONS),
                    ::handleDownloadFileEvent, {
                        Toast.makeText(requireContext(),
                            getString(R.string.we_need_storage_permission_so_that_we_can_download_it_to_your_phone),
                            Toast.LENGTH_SHORT)
                            .show()
                    })
            }, {
                Toast.makeText(requireContext(),
                    getString(R.string.we_need_storage_permission_so_that_we_can_download_it_to_your_phone),
                    Toast.LENGTH_SHORT)
                    .show()
            }
        )
    }

    /**
     * With a saved file, Home and Back go to the trending screen and Share opens the share sheet.
     * For non-purchasers the first share goes to the purchase screen, which comes back through
     * iapResultLauncher. Without a saved file, every action goes to the generate screen.
     */
    private fun nextScreenWithAction(isDownloadSuccess: Boolean, action: Action) {
        if (isDownloadSuccess) {
            when (action) {
                Action.Home, Action.Back -> {
                    PurchaseUtils.setActionPurchase({
                        navigate(R.id.trendingFragment)
                    }, {
                        val navigateHome = { navigate(R.id.trendingFragment) }
                        // Both interstitial callbacks navigate, so the user reaches the trending
                        // screen whichever way the ad ends.
                        showInterAds("ID_I_BackResult", { navigateHome() }, { navigateHome() })
                    })
                }
                Action.Share -> {
                    PurchaseUtils.setActionPurchase({
                        handleShareEvent(listPackageToShare)
                    }, {
                        if (isClickSharedFirstTime)
                            handleShareEvent(listPackageToShare)
                        else {
                            val bundle = bundleOf(ACTION_NAVIGATE_TO_SHARE to true)
                            // The share flag in the bundle asks the purchase screen to reply with
                            // ACTION_NAVIGATE_TO_SHARE.
                            BaseIapActivity.start(requireActivity(), iapResultLauncher, bundle = bundle)
                        }
                    })
                }
                Action.None -> {}
            }
        } else {
            PurchaseUtils.setActionPurchase({
                navigate(R.id.generateStep1Fragment)
            }, {
                // As above, both callbacks go to the same screen, so the ad cannot leave the user
                // here.
                showInterAds("ID_I_BackResult", {
                    navigate(R.id.generateStep1Fragment)
                }, {
                    navigate(R.id.generateStep1Fragment)
                })
            })
        }
    }

    /**
     * The guards run in order: a known conversion case, network, not already saved, then the state
     * of the link. Only a link that passes every guard and is not still converting reaches the
     * purchase check.
     */
    fun handleDownloadFileEvent() {
        if (convertingCase == null || convertingCase == ConvertingCase.INVALID) return
        if (!NetworkUtil.isConnection(requireContext())) {
            showToast(getString(R.string.no_internet))
            return
        }
        if (outputLink.contains(downloadEnvironmentPath)) {
            Toast.makeText(
                requireContext(),
                getString(R.string.your_file_is_already_downloaded),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        // An empty link or the "fail" marker falls through to the broken-link toast in the outer
        // else.
        if (outputLink.isNotEmpty() && outputLink != "fail") {
            // A link inside the app's own external Downloads folder also counts as broken and gets
            // the toast in the inner else.
            if (!outputLink.contains(getExternalFilesDir(requireContext(), Environment.DIRECTORY_DOWNLOADS!!))) {
                // While the link is still pending, a fresh one is fetched from the view model and
                // the download stops here; the user must tap again.
                if (outputLink == "link_not_available_yet") {
                    Toast.makeText(
                        requireContext(),
                        "Please wait, the link download is going in available in a while",
                        Toast.LENGTH_SHORT
                    ).show()
                    outputLink = viewModel.getResultLinkOfVoiceTransfer(libraryItem.uuid)
                    return
                }
                if (isDownloading) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.your_file_is_downloading),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                // Purchasers download straight away. For others the reward ad's first callback
                // starts the download and its third sets isObtainRewardAds.
                PurchaseUtils.setActionPurchase({
                    onDownloadFile()
                }, {
                    showRewardAds("ID_Reward", {
                        onDownloadFile()
                    }, {
                        //Nothing to do
                    }, {
                        isObtainRewardAds = true
                    })
                })
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.we_are_so_sorry_the_download_link_is_broken_down),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            Toast.makeText(
                requireContext(),
                getString(R.string.we_are_so_sorry_the_download_link_is_broken_down),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * The watermark view is drawn to a bitmap and saved, and the saved image is passed to the
     * conversion. Short audio uses convertAudioToVideoInBackground, whose result comes through
     * onConvertingAudioToVideoStateChanged. Longer audio uses the per-uuid conversion read by
     * observeStatusMerging.
     */
    fun onDownloadFile() {
        hud?.show()
        binding.imgAdsSave.toInvisible()
        when (convertingCase) {
            ConvertingCase.AUDIO_7_SECONDS, ConvertingCase.AUDIO_FROM_8_TO_30_SECONDS -> {
                val bitmap = outputWatermarkView.root.drawToBitmap()
                viewModel.convertAudioToVideoInBackground(outputLink, bitmap.saveIntoStorage(context = requireContext()), true)
            }
            ConvertingCase.AUDIO_LARGER_THAN_30_SECONDS -> {
                val uuid = libraryItem.uuid
                val bitmap = outputWatermarkView.root.drawToBitmap()
                viewModel.convertFileAndSaveToExternal(bitmap.saveIntoStorage(context = requireContext()), outputLink, uuid)
                // txtDone stays disabled for the 1000 ms before the per-uuid observer is attached.
                binding.txtDone.isEnabled = false
                handler.postDelayed({
                    observeStatusMerging()
                    binding.txtDone.isEnabled = true
                }, 1000L)
            }
            else -> {

            }
        }
        // Set after the conversion is dispatched, so repeated taps get the "downloading" toast
        // from handleDownloadFileEvent.
        isDownloading = true
        Toast.makeText(requireContext(), getString(R.string.downloading), Toast.LENGTH_SHORT).show()
    }

    /**
     * If this item's YouTube-link or voice-transfer status is a DataError, the record is deleted,
     * that status is cleared and nothing else runs. Otherwise the stored record gets the current
     * display fields, the link and progress 100 in the background.
     */
    private fun updateLibraryItem() {
        if (!this::libraryItem.isInitialized) return
        val isRequestYoutubeLinkFail =
            viewModel.outputYoutubeLinkLiveDataMap[libraryItem.uuid]?.value is Resource.DataError
        if (isRequestYoutubeLinkFail) {
            viewModel.deleteLibraryItemByUUID(libraryItem.uuid)
            viewModel.setStatusGenerateOutputYoutubeLink(libraryItem.uuid, null)
            viewModel.outputYoutubeLinkLiveDataMap.remove(libraryItem.uuid)
            return
        }
        val isVoiceTransferFail =
            viewModel.voiceTransferLiveDataMap[libraryItem.uuid]?.value is Resource.DataError
        if (isVoiceTransferFail) {
            viewModel.deleteLibraryItemByUUID(libraryItem.uuid)
            viewModel.setStatusFileVoiceTransfer(libraryItem.uuid, null)
            viewModel.voiceTransferLiveDataMap.remove(libraryItem.uuid)
            return
        }
        // This scope is not tied to the fragment, so the write is not cancelled when the view is
        // destroyed. outputLink and nameCover are read when the coroutine runs, not when it is
        // launched.
        CoroutineScope(Dispatchers.IO).launch {
            (if (libraryItem.uuid != "") libraryItem else return@launch).also { item ->
                val thumbUrl = item.thumbUrl
                val link = outputLink
                val name = nameCover
                val artist = item.artist
                // Item as currently stored, may be null if it no longer exists
                val storedItem = viewModel.getLibraryItem(item.uuid)
                // storedItem is null when no record exists for the uuid, and then no update is
                // made. Because of the toString calls below, a null storedItem gives the string
                // "null" as the key.
                val itemUpdate = storedItem?.copy(
                    thumbUrl = thumbUrl,
                    name = name,
                    artist = artist,
                    outputLink = link,
                    progress = 100f
                )
                logInfo("LibraryItem: $itemUpdate")
                itemUpdate?.also {
                    viewModel.updateLibraryItem(it)
                }
                // Records the current link as this uuid's voice-transfer result, so
                // handleDownloadFileEvent can fetch it again later.
                viewModel.setResultLinkOfVoiceTransfer(
                    storedItem?.uuid.toString(),
                    link
                )
                // Successful status entries are cleared and removed from both maps once the record
                // holds the final link.
                if (viewModel.outputYoutubeLinkLiveDataMap[storedItem?.uuid.toString()]?.value is Resource.Success) {
                    viewModel.setStatusGenerateOutputYoutubeLink(storedItem?.uuid.toString(), null)
                    viewModel.outputYoutubeLinkLiveDataMap.remove(storedItem?.uuid)
                }
                if (viewModel.voiceTransferLiveDataMap[storedItem?.uuid.toString()]?.value is Resource.Success) {
                    viewModel.setStatusFileVoiceTransfer(storedItem?.uuid.toString(), null)
                    viewModel.voiceTransferLiveDataMap.remove(storedItem?.uuid.toString())
                }
            }
        }
    }

    @UnstableApi
    fun onStatusOutputFileVoiceTransferChange(res: Resource<VoiceTransferResult>?) {
        when (res) {
            is Resource.Success -> {
                if (outputLink.contains(downloadEnvironmentPath)) return
                if (outputLink.contains(getExternalFilesDir(requireContext(), Environment.DIRECTORY_DOWNLOADS!!))) return
                if (outputLink.startsWith("http")) return
                val link = res.data?.contentResult?.outputLink
                when {
                    link == null -> {
                        // A missing link is recorded as a YouTube-link DataError with code 11. The
                        // next updateLibraryItem call sees that error and deletes the record.
                        viewModel.setStatusGenerateOutputYoutubeLink(libraryItem.uuid, Resource.DataError(11, "Error Link"))
                    }
                    else -> {
                        outputLink = link
                        if (player?.isPlaying == false) {
                            playAudio(outputLink)
                        }
                        updateLibraryItem()
                    }
                }
            }
            is Resource.DataError -> {
                showToast(getString(R.string.we_are_so_sorry_our_server_has_something_error_right_now_please_try_again_later))
            }
            else -> {
            }
        }
        // Loading falls into the empty else above, so this separate check is the only place it
        // shows the "processing" toast.
        if (res is Resource.Loading) {
            showToast(getString(R.string.please_wait_our_server_is_processing_your_request_your_output_link_will_be_available_soon))
        }
    }

    /**
     * Purchasers lose the upsell views and the banner. The banner is created only when none
     * exists, so repeated non-purchase emissions do not stack banners.
     */
    fun onUserPurchase(isPurchase: Boolean) {
        binding.unlimitedGenerationLayout.isVisible = isPurchase.not()
        binding.imgInstrumental.isVisible = isPurchase.not()
        // The ads badge keeps its space when hidden
        binding.imgAdsSave.isInvisible =
            (isPurchase.not() && outputLink.contains(downloadEnvironmentPath).not() && isObtainRewardAds.not()).not()
        if (isPurchase) {
            banner?.destroyAds()
            banner = null
            binding.bannerAds.toGone()
        } else {
            if (banner == null) {
                banner = showBannerAds("ID_C_Result_Top", binding.bannerAds)
                binding.bannerAds.toVisible()
            }
        }
    }

    /**
     * Same share-or-toast logic as the share dialog's callback, using the given package list.
     */
    private fun handleShareEvent(listApps: MutableList<String>) {
        videoFileConvertedInBackground?.apply {
            ShareUtils.shareVideoForResult(
                shareResult,
                requireContext(),
                this,
                listApps
            )
        } ?: kotlin.run {
            Toast.makeText(
                requireContext(),
                getString(if (!isDownloading) R.string.you_have_to_download_first_before_sharing_it else R.string.please_wait_until_your_file_to_be_downloaded),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    @UnstableApi
    private fun playAudio(path: String) {
        player?.apply {
            if (path.contains(downloadEnvironmentPath)) {
                setMediaItem(MediaItem.fromUri(Uri.fromFile(File(path))))
            } else {
                setMediaSource(audioCacheHelper.getCacheAudioSource(path))
            }
            addListener(PlayerStateListener(this@apply, this@ResultFragment))
            prepare()
        }
    }

    /**
     * Holds both the player and the fragment. It updates the fragment's views and progress loop on
     * state changes: READY enables the seek bar and autoplays, BUFFERING shows the play icon, and
     * ENDED stops the loop and the player.
     */
    @UnstableApi
    private class PlayerStateListener(
        private val player: ExoPlayer,
        private val resultFragment: ResultFragment,
    ) : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                Player.STATE_READY -> {
                    resultFragment.binding.audioSeekBar.isEnabled = true
                    // The duration is known at STATE_READY, so the end-time label is filled in
                    // only then.
                    resultFragment.binding.txtTimeEnd.text = player.duration.toTimeDuration(true)
                    val seekBar = resultFragment.binding.audioSeekBar
                    player.playWhenReady = true
                    // A position at or past the duration means playback has finished. The play
                    // icon is shown and no progress loop is started.
                    val hide = player.currentPosition >= player.duration
                    if (hide) {
                        resultFragment.binding.imgPlayPauseResult.setImageResource(R.drawable.icon_play_result)
                        return
                    }
                    // Calls the fragment's trackProgress method, which replaces the trackProgress
                    // field with a fresh runnable and posts it.
                    resultFragment.trackProgress(seekBar, player)
                    resultFragment.binding.imgPlayPauseResult.setImageResource(R.drawable.icon_pause_result)
                }
                Player.STATE_BUFFERING -> {
                    resultFragment.binding.imgPlayPauseResult.setImageResource(R.drawable.icon_play_result)
                }
                Player.STATE_ENDED -> {
                    // Passes the runnable currently held in the field to removeCallbacks, ending
                    // the progress loop.
                    resultFragment.trackProgress.also(resultFragment.handler::removeCallbacks)
                    // Stopping here leaves the player in STATE_IDLE, which is why the play button
                    // handler reloads through playAudio when it sees STATE_IDLE.
                    player.stop()
                    resultFragment.binding.imgPlayPauseResult.setImageResource(R.drawable.icon_play_result)
                }
            }
        }
    }

    /**
     * Pauses playback and the progress loop while the fragment is not in the foreground, and
     * pauses the banner too. onResume restarts only the banner.
     */
    override fun onPause() {
        super.onPause()
        player?.apply {
            if (isPlaying) {
                pause()
                binding.imgPlayPauseResult.setImageResource(R.drawable.icon_play_result)
                handler.removeCallbacks(trackProgress)
            }
        }
        banner?.pauseAds()
    }

    override fun onResume() {
        super.onResume()
        banner?.resumeAds()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Every 100 ms the runnable sets the elapsed label and the seek bar percent. For example,
     * position 45000 ms of 180000 ms gives 25. It posts the trackProgress field, which now holds
     * this same runnable, so it keeps repeating until that field is removed from the handler.
     */
    fun trackProgress(seekBar: SeekBar, player: ExoPlayer) {
        trackProgress = Runnable {
            binding.txtTimeStart.text = player.currentPosition.toTimeDuration(true)
            seekBar.progress =
                ((player.currentPosition.toFloat() * 100) / player.duration).toInt()
            handler.postDelayed(trackProgress, 100)
        }
        handler.postDelayed(trackProgress, 100L)
    }

    /**
     * Runs before super.onDestroyView, while viewLifecycleOwner is still available for removing
     * the conversion observers. The converting state is reset to Loading and the case to INVALID,
     * so the next result screen neither handles a stale success nor allows a download before a new
     * case arrives.
     */
    override fun onDestroyView() {
        player?.apply {
            stop()
            release()
        }
        player = null
        isLibraryItemSetup = false
        logInfo("onDestroyView")
        if (this::libraryItem.isInitialized) {
            val convertingModelLiveData =
                viewModel.getLiveDataOfConvertingModel(libraryItem.uuid)
            convertingModelLiveData?.removeObservers(viewLifecycleOwner)
        }
        viewModel.observeConvertingAudioToVideoState.postValue(Resource.Loading())
        // A converted video outside downloadEnvironmentPath was never saved, so it is deleted with
        // the view.
        videoFileConvertedInBackground?.apply {
            if (!absolutePath.contains(downloadEnvironmentPath)) {
                videoFileConvertedInBackground?.delete()
            }
        }
        viewModel.postConvertingCaseValue(ConvertingCase.INVALID)
        // Clears the progress loop and any pending label hide, so no callback touches the
        // destroyed views.
        handler.removeCallbacksAndMessages(null)
        banner?.destroyAds()
        super.onDestroyView()
    }
}
