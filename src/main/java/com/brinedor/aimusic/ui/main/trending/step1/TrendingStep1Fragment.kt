/*
 * Shows the first step of making a trending song: the user picks a voice model, can preview its
 * sample audio, and continues to the next step. Trained voices load from the database first; once
 * they arrive, the server-model state takes over and the grid and category chips are rebuilt from
 * both lists. allModelVoices is kept in the same order as the adapter rows, and every row-state
 * update looks up positions in it. Selecting a voice fetches its sample through databaseViewModel,
 * whose result feeds a single ExoPlayer. Premium voices open the purchase screen, and some free
 * voices ask for a reward ad first.
 */
package com.brinedor.aimusic.ui.main.trending.step1

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import androidx.core.net.toFile
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.switchMap
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.aimusic.R
import com.example.aimusic.databinding.FragmentTrendingStep1Binding
import com.example.aimusic.utils.network.NetworkUtil
import com.google.android.material.snackbar.Snackbar
import com.brinedor.aimusic.adapter.CategoryItemAdapter
import com.brinedor.aimusic.adapter.VoiceGroupieAdapter
import com.brinedor.aimusic.data.Resource
import com.brinedor.aimusic.data.dto.modelvoice.ModelVoice
import com.brinedor.aimusic.data.dto.trending_item.TrendingItem
import com.brinedor.aimusic.ui.base.BaseFragment
import com.brinedor.aimusic.ui.base.BaseIapActivity
import com.brinedor.aimusic.ui.base.DialogListener
import com.brinedor.aimusic.ui.dialog.SpecifiedTimeDialog
import com.google.ads.pro.utils.logFirebaseEvent
import com.brinedor.aimusic.utils.ads.showRewardAds
import com.brinedor.aimusic.utils.clickeffect.setOnClickShrinkEffectListener
import com.brinedor.aimusic.utils.color.color
import com.brinedor.aimusic.utils.model.ModelDataHelper
import com.brinedor.aimusic.utils.model.ModelDataHelper.StateServerModel
import com.brinedor.aimusic.utils.others.logInfo
import com.brinedor.aimusic.utils.others.observe
import com.brinedor.aimusic.utils.others.observeEvent
import com.brinedor.aimusic.utils.view.hideKeyboard
import com.brinedor.aimusic.utils.view.isShowingKeyboard
import com.brinedor.aimusic.utils.view.navigate
import com.brinedor.aimusic.utils.view.showSnackbar
import com.brinedor.aimusic.utils.view.showToast
import com.brinedor.aimusic.viewmodel.DatabaseViewModel
import com.brinedor.aimusic.viewmodel.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Locale

@AndroidEntryPoint
class TrendingStep1Fragment :
    Hilt_TrendingStep1Fragment<FragmentTrendingStep1Binding>() {

    /**
     * Comes from the uploaded-file Uri argument; it is only used here to show the file name.
     */
    private var fileAudioToGen: File? = null
    private lateinit var specifiedTimeDialog: SpecifiedTimeDialog

    private lateinit var categoriesAdapter: CategoryItemAdapter

    private var isInitData = false
    private var listener: Player.Listener? = null

    /**
     * Comes from the navigation arguments and is passed on unchanged to the next screen, the
     * add-voice screen and the back destination.
     */
    internal var trendingItem: TrendingItem? = null
    /**
     * The currently selected voice, or null. The Continue button does nothing while this is null,
     * and playback state updates target this row.
     */
    internal var modelVoice: ModelVoice? = null
    /**
     * Holds the premium voice the user tapped while the purchase screen is open, so
     * observeUserPurchase can select it after a successful purchase. It is cleared after use and
     * in onDestroyView.
     */
    private var clickedModelVoiceIap: ModelVoice? = null
    /**
     * Once this is true, later play and Continue taps on ad-gated voices skip the reward ad for
     * the rest of this instance.
     */
    internal var isWatchingAds = false
    /**
     * Set when a category chip is tapped; nothing in this class reads it afterwards.
     */
    private var isCategoryClicked = false

    /**
     * Activity-scoped, so the purchase state and server-model state are shared with other screens
     * of the same activity.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    private val databaseViewModel: DatabaseViewModel by viewModels()
    private val voiceAdapter by lazy { VoiceGroupieAdapter() }

    /**
     * Cache of the user's trained voices, refilled each time the database emits a non-null list
     * and read by both list builders.
     */
    private val trainModelVoices = mutableListOf<ModelVoice>()
    /**
     * Mirrors the adapter rows one-to-one, with the "add your voice" placeholder at index 0, so
     * indexOf here gives the adapter position.
     */
    internal val allModelVoices = mutableListOf<ModelVoice>()

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Path of the last sample returned by onGetModelSongResult, reused to reload the player after
     * playback has ended.
     */
    internal var fileModelSongPath: String = ""

    internal var isAudioPauseByUser = false
    /**
     * Created in initData and released and set to null in onDestroyView, so calls made later
     * through player? do nothing.
     */
    internal var player: ExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Tapping a chip rebuilds the voice grid so it shows only voices whose category string equals
     * the chip text.
     */
    private fun initCategoriesRecycleView() {
        categoriesAdapter = CategoryItemAdapter {
            isCategoryClicked = true
            updateModelVoiceWithCategory(it)
        }
        binding.categoriesRV.apply {
            adapter = categoriesAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }
    }

    /**
     * The positive button only dismisses the dialog, and the negative button does nothing.
     */
    private fun initDialog() {
        specifiedTimeDialog = SpecifiedTimeDialog()
        specifiedTimeDialog.setDialogListener(object : DialogListener{
            override fun handlePositiveEvent() {
                specifiedTimeDialog.dismiss()
            }

            override fun handleNegativeEvent() {
            }

            override fun handlePositiveEvent(data: Any?) {
                super.handlePositiveEvent(data)
            }
        })
    }

    private fun initPlayer() {
        player = ExoPlayer.Builder(requireContext()).build()
    }

    /**
     * The adapter is given the same span count as the three-column GridLayoutManager. Each insert
     * scrolls to the selected voice, because rows arrive asynchronously after updateAsync.
     */
    private fun initVoiceRecycleView() {
        binding.voicesRV.apply {
            adapter = voiceAdapter
            layoutManager = GridLayoutManager(requireContext(), 3)
        }
        voiceAdapter.setSpanCount(3)
        // isInitData is still false on the first call, and observeUserPurchase switches it to true
        // after its first non-purchase update.
        voiceAdapter.setPurchase(homeViewModel.isPurchase(), isInitData)
        voiceAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                super.onItemRangeChanged(positionStart, itemCount, payload)
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                scrollToChoseModelVoice()
            }
        })
    }

    /**
     * Reads the navigation arguments. A trending item preselects the server model with the same
     * modelId and enables Continue; if no server model matches, nothing is preselected.
     */
    override fun initData() {
        super.initData()
        arguments?.apply {
            (getParcelable<Parcelable>("trending_item") as? TrendingItem)?.let {
                trendingItem = it
                binding.txtNameSong.text = it.nameSong
                ModelDataHelper.listVoiceModelsFromServer.firstOrNull { model ->
                    model.modelId == it.modelId
                }?.let { modelVoiceFromServer ->
                    modelVoice = modelVoiceFromServer
                    voiceAdapter.setChoseModelVoice(modelVoiceFromServer)
                    setEnableBtnContinue(true)
                }
            }

            (getParcelable<Parcelable>("file_cover_from_upload_files") as? Uri)?.let {
                // toFile only accepts file-scheme Uris and throws IllegalArgumentException for any
                // other scheme. When both arguments are present, the file name replaces the song
                // name shown from the trending item.
                fileAudioToGen = it.toFile()
                binding.txtNameSong.text = fileAudioToGen?.nameWithoutExtension
            }
        }
        initPlayer()
        // This starts the trained-model load that the switchMap in addObservers waits for before
        // it follows the server state.
        databaseViewModel.getAllTrainedModelVoice()
    }

    override fun initView() {
        super.initView()
        initVoiceRecycleView()
        initCategoriesRecycleView()
        initDialog()
        setEnableBtnContinue(false)
    }

    override fun addObservers() {
        super.addObservers()
        observe(homeViewModel.observeUserPurchase, ::observeUserPurchase)

        // switchMap sequences the two sources. A null trained list gives a null state, which the
        // observer ignores. A non-null list is cached first and then the server state LiveData is
        // followed, so trainModelVoices is filled before SUCCESS rebuilds the list.
        observe(databaseViewModel.observeTrainedModelVoice.switchMap {
            if (it == null) {
                MutableLiveData<StateServerModel>(null)
            } else {
                trainModelVoices.clear()
                trainModelVoices.addAll(it)
                homeViewModel.getDataModelStateEvent
            }
        }, ::observeStateGetDataFromServer)

        observeEvent(databaseViewModel.onGetModelSongResult, ::onGetModelSongResult)
    }

    /**
     * On SUCCESS it rebuilds the full unfiltered voice list and the category chips. On LOADING it
     * shows placeholder rows built from loadingServerModelVoices, and those rows do not match
     * allModelVoices.
     */
    fun observeStateGetDataFromServer(state: StateServerModel?) {
        when (state) {
            StateServerModel.SUCCESS -> {
                updateModelVoiceList("")
                var list = arrayListOf<String>()
                list.addAll(
                    ModelDataHelper.listVoiceModelsFromServer.filter {
                        it.category != null
                    }.map { model -> model.category.toString() }.toSet().toList()
                )
                list.addAll(trainModelVoices.map { model -> model.category.toString() }.toSet().toList())
                categoriesAdapter.setCategories(list)
            }
            StateServerModel.LOADING -> {
                voiceAdapter.updateAsync(ModelDataHelper.loadingServerModelVoices.map { model ->
                    toModelVoiceGroupieItem(model)
                })
            }
            else -> {}
        }
    }

    /**
     * Ignored until the server models have loaded. If a purchase completes while a premium voice
     * is pending, that voice is selected and gets its premium UI; otherwise only the adapter's
     * purchase flag is refreshed.
     */
    fun observeUserPurchase(isPurchase: Boolean) {
        if (homeViewModel.getDataModelStateEvent.value != StateServerModel.SUCCESS) return

        val clickedModel = clickedModelVoiceIap
        if (isPurchase && clickedModel != null) {
            modelVoice = clickedModel
            setEnableBtnContinue(true)
            voiceAdapter.notifyUIWithClickedModelPremium(true, clickedModel)
            // A purchase also counts as having watched the ad, so ad gates are skipped from then
            // on.
            isWatchingAds = true
            clickedModelVoiceIap = null
        } else {
            voiceAdapter.setPurchase(isPurchase, isInitData)
            isInitData = true
        }
    }

    /**
     * Handles the sample fetch for the selected voice. Loading stops any playing audio and marks
     * the row as buffering. An error shows a snackbar and resets the row to paused.
     */
    fun onGetModelSongResult(res: Resource<String>) {
        when (res) {
            is Resource.Success -> {
                res.data?.let { downloadUrl ->
                    logInfo(this@TrendingStep1Fragment, "downloadUrl Success: $downloadUrl")
                    fileModelSongPath = downloadUrl
                    modelVoice?.let {
                        // Auto-play is turned on only when the player already holds a media item.
                        // The first sample after opening the screen is prepared paused; samples
                        // for later selections start playing once they are ready.
                        playModelAudio(downloadUrl, it, player?.currentMediaItem != null)
                    }
                }
            }

            is Resource.Loading -> {
                player?.apply {
                    if (isPlaying) {
                        stop()
                    }
                    modelVoice?.let {
                        setStateModelVoice(it, VoiceGroupieAdapter.STATE_BUFFERING)
                    }
                }
            }

            is Resource.DataError -> {
                binding.root.showSnackbar(
                    "Error in getting model: ${res.messageError}. Please try again later",
                    Snackbar.LENGTH_SHORT
                )
                modelVoice?.let {
                    setStateModelVoice(it, VoiceGroupieAdapter.STATE_PAUSE)
                }
            }

            else -> {}
        }
    }

    /**
     * The string is wrapped in File, so it is treated as a local file path. The old listener is
     * removed before a new one is added, so only one listener reacts, and it holds this call's
     * voice and playWhenReady.
     */
    private fun playModelAudio(filePath: String, voice: ModelVoice, playWhenReady: Boolean = false) {
        player?.apply {
            if (isPlaying) {
                stop()
            }
            setMediaItem(MediaItem.fromUri(File(filePath).toUri()))
            listener?.let {
                removeListener(it)
            }
            listener = object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    super.onPlaybackStateChanged(playbackState)
                    if (playbackState == Player.STATE_BUFFERING) {
                        setStateModelVoice(voice, VoiceGroupieAdapter.STATE_BUFFERING)
                    } else if (playbackState == Player.STATE_READY) {
                        if (playWhenReady) {
                            setStateModelVoice(voice, VoiceGroupieAdapter.STATE_PLAY)
                            // When one voice starts playing, every other row is set to paused so
                            // only one row shows the play state.
                            allModelVoices.filter { m -> m != voice }.forEach { other ->
                                setStateModelVoice(other, VoiceGroupieAdapter.STATE_PAUSE)
                            }
                            player?.playWhenReady = true
                        } else {
                            setStateModelVoice(voice, VoiceGroupieAdapter.STATE_PAUSE)
                        }
                    } else if (playbackState == Player.STATE_ENDED) {
                        setStateModelVoice(voice, VoiceGroupieAdapter.STATE_PAUSE)
                    }
                }
            }
            addListener(listener!!)
            prepare()
        }
    }

    /**
     * Posted to the RecyclerView so the scroll runs after the inserted rows are laid out. A voice
     * that is missing or null (index -1) causes no scroll.
     */
    private fun scrollToChoseModelVoice() {
        val index = allModelVoices.indexOf(modelVoice)
        if (index != -1) {
            binding.voicesRV.apply {
                post {
                    scrollToPosition(index)
                }
            }
        }
    }

    /**
     * Both the enabled flag and the look are changed together, so the button never looks active
     * while it is disabled.
     */
    internal fun setEnableBtnContinue(isEnable: Boolean) {
        binding.btnContinue.apply {
            this.isEnabled = isEnable
            setBackgroundResource(
                if (isEnable) R.drawable.bg_continue_generate_available
                else R.drawable.bg_continue_generate_unavailable
            )
            setTextColor(if (isEnable) "#FFFFFF".color() else "#8B8B8F".color())
        }
    }

    // Item payload: 0 = playing, 1 = paused, 2 = loading
    internal fun setStateModelVoice(modelVoice: ModelVoice, playerState: Int) {
        // Relies on the adapter rows following allModelVoices. This holds after either list
        // builder runs, but not while LOADING placeholder rows are shown.
        val index = allModelVoices.indexOf(modelVoice)
        if (index != -1) {
            voiceAdapter.notifyItemChanged(index, playerState)
        }
    }

    /**
     * Wires each row's callbacks back into this fragment. isNewModel is checked against the row's
     * own voice, because the parameter hides the field here.
     */
    private fun toModelVoiceGroupieItem(
        modelVoice: ModelVoice
    ): VoiceGroupieAdapter.ModelVoiceGroupieItem {
        return voiceAdapter.createModelVoiceGroupieItem(
            modelVoice,
            handleCreateVoiceEvent = {
                navigate(
                    this,
                    R.id.addYourVoiceFragment,
                    bundleOf(
                        "model_voice" to this.modelVoice,
                        "from_trending_step1_to_add_your_voice" to true,
                        "trending_item" to trendingItem,
                    )
                )
            },
            handleInitChoseModelVoiceEvent = {
                this.modelVoice = it
                setEnableBtnContinue(true)
                databaseViewModel.getModelSong(it.modelId)
            },
            handleClickModelVoiceEvent = {
                logFirebaseEvent("Home_Click_ChooseModel_Tap")
                fun handleClick() {
                    // This local function does the real selection: it stores the voice, enables
                    // Continue, refreshes the row with the voice as payload and fetches its
                    // sample.
                    this.modelVoice = it
                    setEnableBtnContinue(true)

                    val index = allModelVoices.indexOf(it)
                    if (index != -1) {
                        voiceAdapter.notifyItemChanged(index, it)
                    }
                    databaseViewModel.getModelSong(it.modelId)
                }

                if (homeViewModel.isPurchase()) {
                    handleClick()
                } else {
                    if (it.haveToPurchase) {
                        clickedModelVoiceIap = it
                        logFirebaseEvent(
                            "IAP_View",
                            bundleOf(
                                "condition" to it.name + "_home_step1_screen"
                            )
                        )
                        BaseIapActivity.start(requireActivity())
                    } else {
                        if (it.showAds) {
                            // The selection inside the reward callback runs only after the
                            // ads-closed callback has set this flag.
                            var isRewardEarned = false
                            showRewardAds(
                                "ID_Reward",
                                handleOnRewardEvent = {
                                    if (isRewardEarned) {
                                        handleClick()
                                        isWatchingAds = true
                                    }
                                }, handleAdsClosedEvent = {
                                    isRewardEarned = true
                                }
                            )
                        } else {
                            handleClick()
                        }
                    }
                }
            },
            handlePlayPauseAudio = { modelVoiceClicked, isClickPlay ->
                fun handleClick() {
                    // Play reuses the current media item. If playback has ended, the last sample
                    // path is reloaded and prepared first, because a player in the ended state
                    // would not replay by setting playWhenReady alone.
                    isAudioPauseByUser = !isClickPlay
                    if (isClickPlay) {
                        player?.apply {
                            if (playbackState == Player.STATE_ENDED) {
                                setMediaItem(MediaItem.fromUri(File(fileModelSongPath).toUri()))
                                prepare()
                            }
                            playWhenReady = true
                        }
                    } else {
                        player?.pause()
                    }
                }
                if (homeViewModel.isPurchase()) {
                    handleClick()
                } else {
                    // A premium voice resets its row to paused before the purchase screen opens,
                    // so the play icon does not stay shown.
                    if (modelVoiceClicked.haveToPurchase) {
                        setStateModelVoice(modelVoiceClicked, VoiceGroupieAdapter.STATE_PAUSE)
                        clickedModelVoiceIap = modelVoiceClicked
                        logFirebaseEvent(
                            "IAP_View",
                            bundleOf(
                                "condition" to modelVoiceClicked.name + "_home_step1_screen"
                            )
                        )
                        BaseIapActivity.start(requireActivity())
                    } else {
                        // Only the first play of a free voice asks for an ad; after one reward,
                        // isWatchingAds lets later plays go straight through.
                        if (!isWatchingAds) {
                            setStateModelVoice(modelVoiceClicked, VoiceGroupieAdapter.STATE_PAUSE)
                            var isRewardEarned = false
                            showRewardAds(
                                "ID_Reward",
                                handleOnRewardEvent = {
                                    if (isRewardEarned) {
                                        handleClick()
                                        setStateModelVoice(modelVoiceClicked, VoiceGroupieAdapter.STATE_PLAY)
                                        isWatchingAds = true
                                    }
                                }, handleAdsClosedEvent = {
                                    isRewardEarned = true
                                })
                        } else {
                            handleClick()
                        }
                    }
                }
            },
            isCurrentVoicePlaying = { player?.isPlaying == true },
            isNewModel = ModelDataHelper.listVoiceModelsNewRandom.contains(modelVoice),
            mainScope = lifecycleScope
        )
    }

    /**
     * Rebuilds the list as the placeholder, then matching trained voices, then matching server
     * voices, using a case-insensitive prefix match. An empty textSearch matches every name.
     * Example: "ro" keeps "Rock Star" but not "Euro".
     */
    private fun updateModelVoiceList(textSearch: String) {
        allModelVoices.clear()
        allModelVoices.add(ModelVoice(name = requireContext().getString(R.string.add_your_voice)))
        allModelVoices.addAll(trainModelVoices.filter {
            it.name.lowercase(Locale.ROOT).startsWith(textSearch.lowercase(Locale.ROOT))
        })
        allModelVoices.addAll(ModelDataHelper.listVoiceModelsFromServer.filter {
            it.name.lowercase(Locale.ROOT).startsWith(textSearch.lowercase(Locale.ROOT))
        })
        // The adapter is cleared before the async update, so the positions line up with the new
        // allModelVoices.
        voiceAdapter.clear()
        voiceAdapter.updateAsync(allModelVoices.map { model ->
            toModelVoiceGroupieItem(model)
        })
    }

    /**
     * Same layout as updateModelVoiceList, but it filters by exact category string. The
     * placeholder row is always kept at index 0.
     */
    private fun updateModelVoiceWithCategory(category: String) {
        allModelVoices.clear()
        allModelVoices.add(ModelVoice(name = requireContext().getString(R.string.add_your_voice)))
        allModelVoices.addAll(trainModelVoices.filter {
            it.category.toString() == category
        })
        allModelVoices.addAll(ModelDataHelper.listVoiceModelsFromServer.filter {
            it.category.toString() == category
        })
        voiceAdapter.clear()
        voiceAdapter.updateAsync(allModelVoices.map { model ->
            toModelVoiceGroupieItem(model)
        })
    }

    override fun addEvent() {
        super.addEvent()
        binding.imgClose.setOnClickListener {
            handleBackEvent()
        }

        // Continue needs a selected voice and a network connection. It then goes through the
        // purchase and ad gates before it navigates to step 2 with the voice and trending item.
        binding.btnContinue.setOnClickShrinkEffectListener {
            modelVoice?.let { model ->
                if (!NetworkUtil.isConnection(requireContext())) {
                    showToast(getString(R.string.no_internet))
                    return@setOnClickShrinkEffectListener
                }
                fun handleClick() {
                    logFirebaseEvent("Trending_Detail_Step1_Click_Continue")
                    navigate(
                        this@TrendingStep1Fragment,
                        R.id.trendingStep2Fragment,
                        bundleOf(
                            "model_voice" to model,
                            "trending_item" to trendingItem
                        )
                    )
                }
                if (homeViewModel.isPurchase()) {
                    handleClick()
                } else {
                    // Unlike a tap on a row, this does not record the voice in
                    // clickedModelVoiceIap, so a purchase made from here does not select anything
                    // automatically.
                    if (model.haveToPurchase) {
                        logFirebaseEvent(
                            "IAP_View",
                            bundleOf(
                                "condition" to model.name + "_trending_step1_screen"
                            )
                        )
                        BaseIapActivity.start(requireActivity())
                    } else {
                        // The ad is skipped when the voice needs none or an ad has already been
                        // rewarded in this instance. If the ad fails to show, a toast appears and
                        // the user does not navigate.
                        if (model.showAds && !isWatchingAds) {
                            showRewardAds("ID_Reward",
                                handleOnRewardEvent = {
                                    handleClick()
                                }, handleAdsShowFailedEvent = {
                                    showToast("Error in watching rewards ads, please try again later")
                                })
                        } else {
                            handleClick()
                        }
                    }
                }
            }
        }

        binding.imgCloseNameSong.setOnClickListener {
            logFirebaseEvent("Trending_Detail_Step1_RemoveSong")
            // Removing the song leaves the trending flow for the generate screen and carries the
            // current voice, which may be null.
            findNavController().navigate(
                R.id.generateStep1Fragment,
                bundleOf("model_voice" to modelVoice)
            )
        }
    }

    override fun getDataBinding(): FragmentTrendingStep1Binding {
        return FragmentTrendingStep1Binding.inflate(layoutInflater)
    }

    override fun handleBackEvent() {
        super.handleBackEvent()
        // The first back press only closes an open keyboard; a later back press leaves for the
        // trending detail screen.
        if (binding.root.isShowingKeyboard() == true) {
            binding.root.hideKeyboard()
        } else {
            logFirebaseEvent("Trending_Detail_Step1_Click_Back")
            navigate(
                this@TrendingStep1Fragment,
                R.id.trendingDetailFragment,
                bundleOf(
                    "trending_item" to trendingItem
                )
            )
        }
    }

    /**
     * The player is stopped, released and set to null before the view goes away, so later
     * callbacks that go through player? do nothing. The selection fields are cleared as well, so a
     * recreated view starts with nothing selected.
     */
    override fun onDestroyView() {
        modelVoice = null
        clickedModelVoiceIap = null
        player?.apply {
            stop()
            release()
        }
        player = null
        voiceAdapter.releaseInstance()
        super.onDestroyView()
    }

    /**
     * Pauses playback when the screen leaves the foreground and marks the selected row paused, so
     * the icon matches the player.
     */
    override fun onPause() {
        player?.apply {
            if (isPlaying) {
                pause()
                modelVoice?.let {
                    setStateModelVoice(it, VoiceGroupieAdapter.STATE_PAUSE)
                }
            }
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        private const val TIME_LIMIT_FILE = 300
    }
}
