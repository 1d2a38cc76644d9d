/*
 * Lets the user pick a voice model from a grid, narrow it by typed prefix or category chip,
 * preview the model's sample audio, and continue to step 2 with the chosen model. initData picks
 * the starting voice, creates the ExoPlayer and asks the database view model for trained voices.
 * addObservers waits for those voices before following the shared server-model state, and on
 * SUCCESS the grid and categories are built from allModelVoices. A voice tap passes a purchase or
 * reward-ad gate, then getModelSong, whose result loads a local file into the player.
 * allModelVoices indices double as adapter positions for per-item play/pause/buffering updates,
 * and the player and handler are released in onDestroyView.
 */
package com.brinedor.aimusic.ui.main.generate.step1

import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.switchMap
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.aimusic.R
import com.example.aimusic.databinding.FragmentGenerateStep1Binding
import com.example.aimusic.utils.network.NetworkUtil
import com.google.android.material.snackbar.Snackbar
import com.orhanobut.hawk.Hawk
import com.brinedor.ads.AdsUtils
import com.brinedor.aimusic.adapter.CategoryItemAdapter
import com.brinedor.aimusic.adapter.VoiceGroupieAdapter
import com.brinedor.aimusic.data.Resource
import com.brinedor.aimusic.data.dto.modelvoice.ModelVoice
import com.brinedor.aimusic.ui.base.BaseIapActivity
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
import kotlinx.coroutines.Job
import java.io.File

@AndroidEntryPoint
class GenerateStep1Fragment :
    Hilt_GenerateStep1Fragment<FragmentGenerateStep1Binding>() {
    /**
     * Activity-scoped, so the purchase flag and the server-model loading state are shared with
     * other screens of the same activity.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    internal val databaseViewModel: DatabaseViewModel by viewModels()
    internal lateinit var categoriesAdapter: CategoryItemAdapter
    internal val voiceAdapter: VoiceGroupieAdapter by lazy {
        VoiceGroupieAdapter()
    }
    /**
     * Copy of the user's trained voices from the last database emission; each list rebuild filters
     * it before the server voices.
     */
    private val trainModelVoices: MutableList<ModelVoice> = mutableListOf()
    /**
     * The list currently shown, in adapter order: index 0 is always the "add your voice" entry,
     * then matching trained voices, then matching server voices. setStateModelVoice relies on this
     * order to turn a voice into an adapter position.
     */
    internal val allModelVoices: MutableList<ModelVoice> = mutableListOf()
    /**
     * Main-thread handler used only to debounce search; removeCallbacksAndMessages(null) drops any
     * pending search.
     */
    private val handler = Handler(Looper.getMainLooper())
    var player: ExoPlayer? = null
    private var listener: Player.Listener? = null
    /**
     * When true, text changes in the search box do not trigger a name search, so setting a
     * category name as search text keeps the category filter.
     */
    private var isCategoryClicked: Boolean = false
    /**
     * Premium voice the user tapped before buying; observeUserPurchase selects it once the
     * purchase flag turns true and then clears it.
     */
    private var clickedModelVoiceIap: ModelVoice? = null
    /**
     * False until observeUserPurchase first takes its non-pending branch, then true; passed to the
     * adapter's setPurchase.
     */
    private var isInitData = false
    /**
     * Local path of the last sample fetched by getModelSong, reused to reload the player after
     * playback has ended.
     */
    private var fileModelSongPath: String = ""
    private var isAudioPauseByUser = false
    var modelVoice: ModelVoice? = null
    /**
     * Read from Hawk on every access; "MD1" when the key was never stored.
     */
    private val defaultModelId: String
        get() = Hawk.get("default_model_id", "MD1")
    override fun getDataBinding(): FragmentGenerateStep1Binding {
        return FragmentGenerateStep1Binding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private fun initCategoriesRecycleView() {
        // A chip tap sets the flag before setText so the text watcher skips its own search and the
        // category filter below wins.
        categoriesAdapter = CategoryItemAdapter { category ->
            logFirebaseEvent("Home_Click_Category", bundleOf("type" to category))
            isCategoryClicked = true
            binding.edtSearch.setText(category)
            updateModelVoiceWithCategory(category)
        }
        binding.categoriesRV.apply {
            adapter = categoriesAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        }
    }

    override fun addEvent() {
        super.addEvent()
        binding.imgClose.setOnClickListener {
            handleBackEvent()
        }
        binding.edtSearch.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Cancels any search queued by an earlier keystroke, so only the last edit
                    // within 500 ms runs.
                    handler.removeCallbacksAndMessages(null)
                }

                override fun afterTextChanged(s: Editable?) {
                    // Elvis binds tighter than ==, so a null state counts as LOADING and searching
                    // waits until server data is SUCCESS.
                    if (homeViewModel.getDataModelStateEvent.value
                            ?: StateServerModel.LOADING == StateServerModel.SUCCESS && !isCategoryClicked
                    ) {
                        // Typing "ro" quickly queues one search 500 ms after the last key; it
                        // clears the chip highlight and lists names starting with "ro", ignoring
                        // case.
                        handler.postDelayed({
                            categoriesAdapter.resetAllCategory()
                            updateModelVoiceList(s.toString())
                        }, 500L)
                    }
                }
            })
            setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    logFirebaseEvent("Home_Click_Search_Model")
                }
            }
        }
        // Does nothing until a voice is selected; ids starting with "MD" are logged as server
        // models, any other id as a user model.
        binding.btnContinue.setOnClickShrinkEffectListener {
            if (modelVoice != null) {
                if (!NetworkUtil.isConnection(requireContext())) {
                    showToast(this, getString(R.string.no_internet))
                    return@setOnClickShrinkEffectListener
                }
                val bundle = bundleOf("model_voice" to modelVoice!!)
                if (modelVoice!!.modelId.startsWith("MD")) {
                    logFirebaseEvent(
                        "Home_Click_ChooseModel_Server",
                        bundleOf("type" to modelVoice!!.name)
                    )
                } else {
                    logFirebaseEvent("Home_Click_ChooseModel_User")
                }
                navigate(this, R.id.generateStep2Fragment, bundle)
            }
        }
    }

    private fun initPlayer() {
        player = ExoPlayer.Builder(requireContext())
            .build()
    }

    private fun initVoiceRecycleView() {
        binding.voicesRV.apply {
            adapter = voiceAdapter
            layoutManager = GridLayoutManager(requireContext(), 3)
        }
        // Pushes the current purchase flag before any items are loaded, so items are created with
        // the right locked/unlocked state.
        voiceAdapter.setPurchase(homeViewModel.isPurchase(), isInitData)
    }

    override fun addObservers() {
        super.addObservers()
        observe(this, homeViewModel.observeUserPurchase, this::observeUserPurchase)
        // Each trained-voice emission refreshes the cache and then forwards the shared server
        // state, so the list is never built before trained voices are known; a null list emits
        // null, which observeStateGetDataFromServer ignores.
        observe(this,
            databaseViewModel.observeTrainedModelVoice.switchMap { list ->
                if (list == null) {
                    MutableLiveData<StateServerModel?>(null)
                } else {
                    trainModelVoices.clear()
                    trainModelVoices.addAll(list)
                    homeViewModel.getDataModelStateEvent
                }
            }, this::observeStateGetDataFromServer
        )
        observeEvent(
            this,
            databaseViewModel.onGetModelSongResult,
            this::onGetModelSongResult
        )
    }

    /**
     * SUCCESS rebuilds the full list with an empty search and derives the chips from it: null
     * categories are dropped and toSet keeps the first-seen order without duplicates. LOADING
     * shows placeholder items from ModelDataHelper.
     */
    internal fun observeStateGetDataFromServer(state: StateServerModel?) {
        when (state) {
            StateServerModel.SUCCESS -> {
                updateModelVoiceList("")
                categoriesAdapter.apply {
                    setCategories(
                        mutableListOf<String>().apply {
                            addAll(
                                allModelVoices.filter { it.category != null }
                                    .map { it.category.toString() }.toSet().toList()
                            )
                        }
                    )
                }
            }

            StateServerModel.LOADING -> {
                voiceAdapter.updateAsync(ModelDataHelper.loadingServerModelVoices.map { toModelVoiceGroupieItem(it) })

            }

            else -> {}
        }
    }

    /**
     * Acts only once server data is SUCCESS. If a premium voice was waiting and the user is now a
     * buyer, it is selected, highlighted and its sample fetched, then the pending voice is
     * cleared; otherwise the adapter only receives the new purchase flag.
     */
    internal fun observeUserPurchase(isPurchase: Boolean) {
        if (homeViewModel.getDataModelStateEvent.value
                ?: StateServerModel.LOADING == StateServerModel.SUCCESS
        ) {
            if (isPurchase && clickedModelVoiceIap != null) {
                this.modelVoice = clickedModelVoiceIap
                setEnableBtnContinue(true)
                voiceAdapter.notifyUIWithClickedModelPremium(true, clickedModelVoiceIap!!)
                databaseViewModel.getModelSong(clickedModelVoiceIap!!.modelId)
                clickedModelVoiceIap = null
            } else {
                voiceAdapter.setPurchase(isPurchase, isInitData)
                isInitData = true
            }
        }
    }

    /**
     * needPlay is false when the player has no media item yet, so the first sample (for the
     * preselected voice) is only prepared, while later selections play as soon as they are ready.
     */
    private fun onGetModelSongResult(res: Resource<String>) {
        if (res is Resource.Success) {
            res.data?.let {
                logInfo(this, "downloadUrl Success: $it")
                fileModelSongPath = it
                if (modelVoice == null) return@let
                val needPlay = player?.currentMediaItem != null
                playModelAudio(it, modelVoice!!, needPlay)
            }
        } else if (res is Resource.Loading) {
            // A new fetch stops the old sample and shows the selected voice as buffering.
            player?.let {
                if (it.isPlaying) it.stop()
                if (modelVoice != null) {
                    setStateModelVoice(modelVoice!!, VoiceGroupieAdapter.STATE_BUFFERING)
                }
            }
        } else if (res is Resource.DataError) {
            // On failure the selected voice is shown paused so its button does not stay in the
            // buffering state.
            showSnackbar(
                binding.root,
                "Error in getting model: " + res.messageError + ". Please try again later",
                Snackbar.LENGTH_SHORT
            )
            if (modelVoice != null) {
                setStateModelVoice(modelVoice!!, VoiceGroupieAdapter.STATE_PAUSE)
            }
        }
    }

    /**
     * Loads filePath and reports player states to the voice's grid item. The previous listener is
     * removed first, because an old listener would keep updating the item of a previously selected
     * voice. On READY with playWhenReady, this voice is marked playing, every other listed voice
     * paused, and playback starts.
     */
    private fun playModelAudio(
        filePath: String,
        voice: ModelVoice,
        playWhenReady: Boolean = false
    ) {
        player?.apply {
            if (isPlaying) {
                stop()
            }
            setMediaItem(MediaItem.fromUri(Uri.fromFile(File(filePath))))
            listener?.let {
                removeListener(it)
            }
            listener = object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    super.onPlaybackStateChanged(playbackState)
                    when (playbackState) {
                        Player.STATE_IDLE -> {

                        }

                        Player.STATE_BUFFERING -> {
                            setStateModelVoice(voice, VoiceGroupieAdapter.STATE_BUFFERING)

                        }

                        Player.STATE_READY -> {
                            if (playWhenReady) {
                                setStateModelVoice(voice, VoiceGroupieAdapter.STATE_PLAY)
                                allModelVoices.filter { it != voice }.forEach {
                                    setStateModelVoice(it, VoiceGroupieAdapter.STATE_PAUSE)
                                }
                                player?.playWhenReady = true
                            } else {
                                setStateModelVoice(voice, VoiceGroupieAdapter.STATE_PAUSE)
                            }
                        }

                        Player.STATE_ENDED -> {
                            setStateModelVoice(voice, VoiceGroupieAdapter.STATE_PAUSE)

                        }
                    }
                }
            }
            addListener(listener!!)
            prepare()
        }
    }

    /**
     * A voice passed in the "model_voice" argument wins; otherwise the server voice with the
     * stored default id is used; if neither exists, the continue button is left as it is.
     */
    override fun initData() {
        super.initData()
        arguments?.apply {
            (getParcelable<Parcelable>("model_voice") as? ModelVoice)?.let {
                modelVoice = it
                voiceAdapter.setChoseModelVoice(it)
                setEnableBtnContinue(true)
            }
        }
        if (modelVoice == null) {
            modelVoice =
                ModelDataHelper.listVoiceModelsFromServer.firstOrNull { it.modelId == defaultModelId }
            modelVoice?.let {
                voiceAdapter.setChoseModelVoice(it)
                setEnableBtnContinue(true)
            }
        }
        // The player exists before trained voices are requested, so any sample fetched after the
        // list loads has a player to go to.
        initPlayer()
        databaseViewModel.getAllTrainedModelVoice()
    }

    override fun initView() {
        super.initView()
        initVoiceRecycleView()
        initCategoriesRecycleView()
        setEnableBtnContinue(false)
        binding.run {
            txtNewVoices.visibility =
                if (Hawk.get("turn_on_new_voices_text", false)) View.VISIBLE else View.GONE
        }
    }

    internal fun setEnableBtnContinue(isEnable: Boolean) {
        binding.run {
            btnContinue.isEnabled = isEnable
            // Enabled and disabled states differ in background drawable and text colour as well as
            // isEnabled.
            val color = if (isEnable) "#FFFFFF" else "#8B8B8F"
            btnContinue.setBackgroundResource(
                when (isEnable) {
                    true -> R.drawable.bg_continue_generate_available
                    false -> R.drawable.bg_continue_generate_unavailable
                }
            )
            btnContinue.setTextColor(color(color))
        }
    }

    /**
     * When the keyboard is open, a back press only hides it; a second back press logs the close
     * and leaves for the trending screen.
     */
    override fun handleBackEvent() {
        super.handleBackEvent()
        if (binding.root.isShowingKeyboard() == true) {
            binding.root.hideKeyboard()
            return
        }
        logFirebaseEvent("Home_Step1_Click_Close")
        navigate(this, R.id.trendingFragment)
    }

    /**
     * On each touch down, a touch outside the search field hides the keyboard and sets
     * isCategoryClicked, so later text changes do not search. A touch inside clears the flag, so
     * typing filters again.
     */
    fun clearFocusWhenTouchOutsideEditText(event: MotionEvent) {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val outRect = Rect()
            binding.edtSearch.getGlobalVisibleRect(outRect)
            isCategoryClicked = !outRect.contains(event.rawX.toInt(), event.rawY.toInt())
            if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                binding.root.hideKeyboard()
            }
        }
    }

    /**
     * indexOf uses ModelVoice equality; a voice not in the current filtered list is ignored, and
     * status goes to the adapter as a partial-update payload.
     */
    internal fun setStateModelVoice(voice: ModelVoice, status: Int) {
        val idx = allModelVoices.indexOf(voice)
        if (idx == -1) return
        voiceAdapter.notifyItemChanged(idx, status)
    }

    /**
     * Builds one grid item for a voice and wires the item's callbacks to this fragment's
     * selection, gating, navigation and player logic.
     */
    private fun toModelVoiceGroupieItem(voice: ModelVoice): VoiceGroupieAdapter.ModelVoiceGroupieItem {
        return voiceAdapter.createModelVoiceGroupieItem(
            voice,
            handleCreateVoiceEvent = {
                logFirebaseEvent("Home_Click_AddVoice")
                AdsUtils.loadNativeAds(requireActivity(), "ID_N_AddVoice")
                navigate(
                    this@GenerateStep1Fragment,
                    R.id.addYourVoiceFragment,
                    bundleOf("model_voice" to modelVoice)
                )
            },
            handleInitChoseModelVoiceEvent = { voice ->
                modelVoice = voice
                setEnableBtnContinue(true)
                databaseViewModel.getModelSong(voice.modelId)
            },
            handleClickModelVoiceEvent = {
                logFirebaseEvent("Home_Click_ChooseModel_Tap")
                val doAction: () -> Job = {
                    this.modelVoice = it
                    setEnableBtnContinue(true)
                    allModelVoices.indexOf(it).apply {
                        // The voice itself is the payload, so only the tapped item is redrawn as
                        // selected.
                        if (this != -1)
                            voiceAdapter.notifyItemChanged(this, it)
                    }
                    databaseViewModel.getModelSong(it.modelId)
                }
                when (homeViewModel.isPurchase()) {
                    // Buyers select any voice at once. For other users, premium voices open the
                    // purchase screen and wait in clickedModelVoiceIap, ad-gated voices need a
                    // reward ad, and free voices are selected at once.
                    true -> {
                        doAction()
                    }

                    false -> {
                        if (it.haveToPurchase) {
                            clickedModelVoiceIap = it
                            logFirebaseEvent(
                                "IAP_View",
                                bundleOf("condition" to it.name + "_home_step1_screen")
                            )
                            BaseIapActivity.start(requireActivity())
                        } else if (it.showAds) {
                            // Local flag shared by the two ad callbacks: the voice is selected
                            // only if the reward was earned before the ad closed, so closing early
                            // selects nothing.
                            var earnedReward = false
                            showRewardAds(
                                this,
                                "ID_Reward",
                                {
                                    // onAdClosed
                                    if (earnedReward) {
                                        doAction()
                                    }
                                },
                                null,
                                {
                                    // onEarnedReward
                                    earnedReward = true
                                }
                            )
                        } else {
                            doAction()
                        }
                    }
                }
            },
            handlePlayPauseAudio = { voice, play ->
                this.isAudioPauseByUser = !play
                if (play) {
                    player?.apply {
                        // An ended player does not restart just by setting playWhenReady, so the
                        // last fetched file is set and prepared again first.
                        if (playbackState == Player.STATE_ENDED) {
                            setMediaItem(MediaItem.fromUri(Uri.fromFile(File(fileModelSongPath))))
                            prepare()
                        }
                        playWhenReady = true
                    }
                } else {
                    player?.pause()
                }
            },
            isCurrentVoicePlaying = {
                player?.isPlaying ?: false
            },
            isNewModel = ModelDataHelper.listVoiceModelsNewRandom.contains(voice),
            mainScope = lifecycleScope
        )
    }

    /**
     * Filters by case-insensitive name prefix, so an empty search lists every voice. For "ro",
     * "Rock Star" matches but "Bro" does not. The placeholder entry is always kept.
     */
    internal fun updateModelVoiceList(textSearch: String) {
        allModelVoices.clear()
        allModelVoices.add(ModelVoice(name = requireContext().getString(R.string.add_your_voice)))
        allModelVoices.addAll(trainModelVoices.filter {
            it.name.lowercase().startsWith(textSearch.lowercase())
        })
        allModelVoices.addAll(ModelDataHelper.listVoiceModelsFromServer.filter {
            it.name.lowercase().startsWith(textSearch.lowercase())
        })
        voiceAdapter.apply {
            clear()
            // After the async diff is applied, the grid scrolls to the selected voice if it is
            // still in the list.
            updateAsync(allModelVoices.map { toModelVoiceGroupieItem(it) }) {
                modelVoice?.let {
                    logInfo(this@GenerateStep1Fragment, "set model voice")
                    val idx = allModelVoices.indexOf(it)
                    if (idx != -1) {
                        binding.voicesRV.run {
                            // Posted so scrolling runs after the RecyclerView has laid out the new
                            // items.
                            post {
                                scrollToPosition(idx)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Same rebuild as updateModelVoiceList, but keeps only voices whose category string equals the
     * chip text exactly.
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
        voiceAdapter.apply {
            clear()
            updateAsync(allModelVoices.map { toModelVoiceGroupieItem(it) }) {
                modelVoice?.let {
                    val idx = allModelVoices.indexOf(it)
                    if (idx != -1) {
                        binding.voicesRV.run {
                            post {
                                scrollToPosition(idx)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Pausing here also marks the selected item paused, so its button matches the player when the
     * user returns.
     */
    override fun onPause() {
        player?.let {
            if (it.isPlaying) {
                it.pause()
                if (modelVoice != null) {
                    setStateModelVoice(modelVoice!!, VoiceGroupieAdapter.STATE_PAUSE)
                }
            }
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The player is set to null so later player?. calls do nothing, and pending searches are
     * dropped so none runs against the destroyed view.
     */
    override fun onDestroyView() {
        modelVoice = null
        clickedModelVoiceIap = null
        player?.apply {
            stop()
            release()
        }
        player = null
        handler.removeCallbacksAndMessages(null)
        voiceAdapter.releaseInstance()
        super.onDestroyView()
    }
}
