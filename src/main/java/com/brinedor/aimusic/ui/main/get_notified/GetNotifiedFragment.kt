/*
 * Shows a waiting screen while a song is generated from a prompt or lyrics, or while a voice is
 * transferred, and moves the user on when a result or an error arrives. initData reads the
 * LibraryItem argument. Items whose uuid contains neither "music_prompt_AI" nor "music_lyrics_AI"
 * watch their per-uuid voice-transfer LiveData, while addObservers picks the prompt-search or
 * lyrics stream from the shared HomeViewModel. Each handler updates the held libraryItem, saves it
 * on the IO dispatcher, and navigates to the result, trending or music AI screen. A flag shared by
 * the handlers and the hide button stops each guarded exit once another guarded exit has run.
 */
package com.brinedor.aimusic.ui.main.get_notified

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.example.aimusic.R
import com.example.aimusic.databinding.FragmentGetNotifiedBinding
import com.orhanobut.hawk.Hawk
import com.brinedor.ads.AdsUtils
import com.brinedor.aimusic.data.Resource
import com.brinedor.aimusic.data.dto.ai_lyrics_response.response.GenerateDetailResponse
import com.brinedor.aimusic.data.dto.library.LibraryItem
import com.brinedor.aimusic.data.dto.search_music.response.SearchMusicResponse
import com.brinedor.aimusic.data.dto.voice_transfer_result.VoiceTransferResult
import com.brinedor.aimusic.ui.base.BaseFragment
import com.brinedor.aimusic.ui.base.BaseIapActivity
import com.brinedor.aimusic.utils.ads.PushRateUtils
import com.brinedor.aimusic.utils.ads.loadInterAds
import com.google.ads.pro.utils.logFirebaseEvent
import com.brinedor.aimusic.utils.ads.showInterAds
import com.brinedor.aimusic.utils.clickeffect.setOnClickShrinkEffectListener
import com.brinedor.aimusic.utils.next_screen.Screen
import com.brinedor.aimusic.utils.others.observe
import com.brinedor.aimusic.utils.others.observeEvent
import com.brinedor.aimusic.utils.uses_left.UsesLeftUtils
import com.brinedor.aimusic.utils.view.blinkAlphaRipple
import com.brinedor.aimusic.utils.view.loadImageWithGlideAndListener
import com.brinedor.aimusic.utils.view.navigate
import com.brinedor.aimusic.utils.view.showToast
import com.brinedor.aimusic.utils.view.toGone
import com.brinedor.aimusic.utils.view.toInvisible
import com.brinedor.aimusic.utils.view.toVisible
import com.brinedor.aimusic.viewmodel.HomeViewModel
import com.brinedor.purchase.PurchaseUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.random.Random

@AndroidEntryPoint
class GetNotifiedFragment : Hilt_GetNotifiedFragment<FragmentGetNotifiedBinding>() {

    /**
     * Keys and intent actions exchanged with the purchase screen and the library destination.
     */
    companion object {
        /**
         * Put under the "data_from" extra when the voice-transfer success path opens the purchase
         * screen through iapLauncherResult.
         */
        const val FROM_GET_NOTIFIED_TO_IAP_WITH_CLICK_HIDE =
            "from_get_notified_to_iap"
        const val FROM_GET_NOTIFIED_TO_IAP_WITH_WAITING =
            "from_get_notified_to_iap_with_waiting"
        /**
         * Bundle key for the library destination; its value comes from
         * PushRateUtils.isGenDoneFirstTime().
         */
        const val FIRST_TIME_GEN_SUCCESS = "first_time_gen_success"
        /**
         * These three actions are matched against the returned intent's action in
         * iapLauncherResult.
         */
        const val ACTION_FROM_IAP_TO_RESULT = "iap_to_result"
        const val ACTION_FROM_IAP_TO_TRENDING = "iap_to_trending"
        const val ACTION_FROM_IAP_TO_LIBRARY = "iap_to_library"
    }

    override fun getDataBinding(): FragmentGetNotifiedBinding {
        return FragmentGetNotifiedBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to the activity, so the response streams and voiceTransferLiveDataMap are the same
     * instances other screens use.
     */
    val viewModel: HomeViewModel by activityViewModels()

    /**
     * The item being waited on. Handlers replace it with copies as responses arrive, and its uuid
     * decides which stream is observed.
     */
    var libraryItem: LibraryItem? = null
    private val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Set to true just before a guarded exit. Once it is true, later guarded success, error and
     * hide paths return early.
     */
    private var hasActionToNextScreen = false

    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()

        binding.viewRipple1.blinkAlphaRipple(2000)
        binding.viewRipple2.blinkAlphaRipple(2000)

        // nextInt's upper bound is exclusive, so the count shown is 500 to 999; for example, 742
        // is formatted into s_other_people.
        val randomNumber = Random.nextInt(500, 1000)
        binding.txtOtherPeople.text = String.format(
            getString(R.string.s_other_people),
            randomNumber.toString()
        )

        AdsUtils.showNativeAds(requireActivity(), binding.nativeAds, "ID_N_Generating")

        // Preloads the interstitial under the same id that handleBackEvent later shows, so the two
        // ids must stay equal.
        loadInterAds(this, "ID_Inter_Generating_Click_Hide")
    }

    override fun addEvent() {
        super.addEvent()

        binding.hideCV.setOnClickListener {
            // The event is logged only when the caller set this argument to true; the back
            // handling that follows is the same either way.
            if (arguments?.getBoolean("from_trending_step2_to_get_notified") == true) {
                logFirebaseEvent("Trending_Detail_Click_Hide")
            }
            handleBackEvent()
        }

        // Starts the purchase screen directly rather than through iapLauncherResult, so nothing
        // here reacts to its result.
        binding.unlimitedGenerationLayout.setOnClickShrinkEffectListener {
            BaseIapActivity.start(requireActivity())
        }
    }

    override fun addObservers() {
        super.addObservers()

        // If libraryItem is null, uuid.toString() yields "null", which matches neither branch, so
        // only the purchase state is observed. Prompt responses go through observe; lyrics
        // responses go through observeEvent.
        when {
            libraryItem?.uuid.toString().contains("music_prompt_AI") -> {
                observe(viewModel.observeSearchResponse, ::onStatusSearchResponse)
            }
            libraryItem?.uuid.toString().contains("music_lyrics_AI") -> {
                observeEvent(viewModel.observeSearchByLyricsResponse, ::onStatusGenerateResponse)
            }
        }
        observe(viewModel.observeUserPurchase, ::onUserPurchase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initData() {
        super.initData()
        // The parcelable is read as a plain Parcelable and then safe-cast, so a missing or
        // differently typed argument leaves libraryItem null.
        arguments?.let { bundle ->
            (bundle.getParcelable<Parcelable>("library_item") as? LibraryItem)?.let { libraryItem ->
                this.libraryItem = libraryItem
                // For voice-transfer items, the card is filled at once. The transfer is observed
                // only if the shared map already holds LiveData for this uuid.
                if (!libraryItem.uuid.contains("music_prompt_AI") && !libraryItem.uuid.contains("music_lyrics_AI")) {
                    showLayoutClickedYoutubeVideo(libraryItem)
                    viewModel.voiceTransferLiveDataMap[libraryItem.uuid]?.let {
                        observe(it, ::observeTransferringVoice)
                    }
                } else {
                    // Generation items hide the card until a response supplies a title, artist and
                    // thumbnail.
                    binding.itemSongLayout.root.toGone()
                }
            }
        }
    }

    /**
     * Handles updates from a voice transfer. Success with a link stores the link and leads to the
     * result, either directly or after purchase; errors go to trending.
     */
    fun observeTransferringVoice(res: Resource<VoiceTransferResult>?) {
        when (res) {
            is Resource.Success -> {
                val song = res.data?.contentResult
                // No output link means the voice transfer failed on the server
                if (song?.outputLink.toString() == "null") {
                    // Uses the message stored in Hawk under "server_notification" if one exists,
                    // otherwise the built-in default text.
                    val serverDown: String =
                        Hawk.get(
                            "server_notification",
                            "Our server is down. We are so sorry. We are trying to fix it ASAP."
                        )
                    showToast(serverDown)
                    navigate(R.id.trendingFragment)
                    return
                }
                // The link is stored before the flag check, so a repeated success still refreshes
                // the held item even though it triggers no second navigation.
                libraryItem = libraryItem?.copy(
                    outputLink = song?.outputLink.toString(),
                    progress = 100f
                )
                if (hasActionToNextScreen) return
                this.hasActionToNextScreen = true

                // Two actions are passed: the first opens the result with the updated item, the
                // second routes through the purchase screen and defers the result until the
                // purchase succeeds.
                PurchaseUtils.setActionPurchase(
                    {
                        libraryItem?.let {
                            navigateToResultScreen(it)
                        }
                    },
                    {
                        // The callback can run after the fragment is detached, and
                        // requireActivity() would then throw. A null song has nothing to build.
                        if (!isAdded || song == null) return@setActionPurchase
                        // This item is built from song.title for both the uuid and the audio
                        // address, not from the outputLink stored above.
                        val url =
                            "https://audio.example/audios/${song.title}.mp3"
                        val libraryItem = LibraryItem(
                            uuid = song.title.toString(),
                            name = song.input?.songName.toString(),
                            outputLink = url,
                            thumbUrl = song.input?.originAudioUrl.toString(),
                            artist = song.input?.artistName.toString(),
                            progress = 100f,
                        )
                        // Stored on BaseIapActivity for that activity to call. It navigates with
                        // the item built here, not with libraryItem.
                        BaseIapActivity.actionAfterPurchaseSuccess = {
                            logFirebaseEvent("IAP_After_Result_Success")
                            navigateToResultScreen(libraryItem)
                        }
                        // Launched through iapLauncherResult so that the action the purchase
                        // screen returns is handled below.
                        iapLauncherResult.launch(Intent(requireActivity(), BaseIapActivity::class.java).apply {
                            putExtra("data_from", FROM_GET_NOTIFIED_TO_IAP_WITH_CLICK_HIDE)
                        })
                    }
                )
            }
            is Resource.DataError -> {
                if (hasActionToNextScreen) return
                hasActionToNextScreen = true

                navigate(R.id.trendingFragment)
            }

            else -> {}
        }
    }

    /**
     * Handles lyrics generation. Any status other than "complete", including a missing one, which
     * stringifies to "null", counts as still in progress.
     */
    fun onStatusGenerateResponse(res: Resource<GenerateDetailResponse>?) {
        when (res) {
            is Resource.Success -> {
                Log.i("SearchMusic", "Data: ${res.data}")

                if (res.data?.status.toString() != "complete") {
                    // Missing response fields become the literal text "null" through toString().
                    libraryItem = libraryItem?.copy(
                        thumbUrl = res.data?.imageUrl.toString(),
                        name = res.data?.title.toString(),
                        artist = res.data?.displayName.toString(),
                    )
                    libraryItem?.let {
                        showLayoutClickedYoutubeVideo(it)
                        // Saves through RefreshLibraryItem on the IO dispatcher and awaits it. A
                        // null result leaves id as 0.
                        lifecycleScope.launch {
                            val savedItem = async(Dispatchers.IO) {
                                RefreshLibraryItem(this@GetNotifiedFragment, it)()
                            }.await()
                            // The copy is taken from the current property, not from the captured
                            // it, so changes made while saving are kept.
                            libraryItem = libraryItem?.copy(id = savedItem?.id ?: 0)
                            libraryItem?.let { libraryItem -> viewModel.updateLibraryItem(libraryItem) }
                        }
                    }
                } else {
                    // On completion the voice-transfer event for this uuid is stopped before the
                    // item receives its audio URL and progress 100.
                    viewModel.stopTransferringVoiceEvent(libraryItem?.uuid.toString())

                    libraryItem = libraryItem?.copy(
                        thumbUrl = res.data?.imageUrl.toString(),
                        name = res.data?.title.toString(),
                        artist = res.data?.displayName.toString(),
                        outputLink = res.data?.audioUrl.toString(),
                        progress = 100f
                    )

                    // After saving, the shared item receives the saved id, but the card and the
                    // navigation use the captured item. The navigation runs after the default 2000
                    // ms delay.
                    libraryItem?.let { libraryItem ->
                        lifecycleScope.launch {
                            val savedItem = async(Dispatchers.IO) {
                                ReloadLibraryItem(this@GetNotifiedFragment, libraryItem)()
                            }.await()
                            this@GetNotifiedFragment.libraryItem = this@GetNotifiedFragment.libraryItem?.copy(
                                id = savedItem?.id ?: 0
                            )
                            this@GetNotifiedFragment.libraryItem?.let { item ->
                                viewModel.updateLibraryItem(item)
                            }
                            showLayoutClickedYoutubeVideo(libraryItem)
                            navigateToResultScreen(libraryItem)
                        }
                    } ?: run {
                        // Reached only when libraryItem is null. The exit is guarded, and the 400
                        // ms wait runs on lifecycleScope, so it is cancelled if the fragment is
                        // destroyed first.
                        if (hasActionToNextScreen) return
                        this.hasActionToNextScreen = true

                        showToast("Can not find any song with your prompt. Please try again with another prompt!")
                        lifecycleScope.launch {
                            delay(400)
                            navigate(R.id.trendingFragment)
                        }
                    }
                }

            }
            is Resource.DataError -> {
                // A generation error is guarded like the other exits: it stops the event, shows a
                // toast, then navigates to trending after 400 ms.
                if (hasActionToNextScreen) return
                this.hasActionToNextScreen = true

                Log.i("SearchMusic", "Error: ${res.messageError}")
                viewModel.stopTransferringVoiceEvent(libraryItem?.uuid.toString())
                showToast("Something error with searching. Please try again later")
                lifecycleScope.launch {
                    delay(400)
                    navigate(R.id.trendingFragment)
                }
            }
            else -> {

            }
        }
    }

    /**
     * Handles a prompt search. A hit becomes the new libraryItem and leads to the result; no hit
     * or an error sends the user back to musicAiFragment.
     */
    fun onStatusSearchResponse(res: Resource<SearchMusicResponse>?) {
        when (res) {
            is Resource.Success -> {
                Log.i("SearchMusic", "Data: ${res.data?.data}")
                viewModel.stopTransferringVoiceEvent(libraryItem?.uuid.toString())
                // randomOrNull picks one of the results; for example, with 5 results one of the 5
                // is chosen. An empty or null list gives null. The original uuid is kept, so
                // stopping the event and updating the shared view model still use the same key.
                libraryItem = res.data?.data?.randomOrNull()
                    ?.toLibraryItem(uuid = libraryItem?.uuid.toString())

                libraryItem?.let { libraryItem ->
                    lifecycleScope.launch {
                        val savedItem = async(Dispatchers.IO) {
                            ReloadLibraryItemAgain(this@GetNotifiedFragment, libraryItem)()
                        }.await()
                        this@GetNotifiedFragment.libraryItem = this@GetNotifiedFragment.libraryItem?.copy(
                            id = savedItem?.id ?: 0
                        )
                        // Reads the property after the save, so the id just written is included in
                        // the update, the card and the navigation.
                        this@GetNotifiedFragment.libraryItem?.let {
                            viewModel.updateLibraryItem(it)
                            showLayoutClickedYoutubeVideo(it)
                            navigateToResultScreen(it)
                        }
                    }
                } ?: run {
                    if (hasActionToNextScreen) return
                    this.hasActionToNextScreen = true
                    // Give back the prompt use that found no song
                    UsesLeftUtils.usesLeftAIPrompt += 1

                    showToast("Can not find any song with your prompt. Please try again with another prompt!")
                    navigate(R.id.musicAiFragment)
                }
            }
            is Resource.DataError -> {
                // Unlike the empty-result case, this error path does not restore usesLeftAIPrompt.
                if (hasActionToNextScreen) return
                this.hasActionToNextScreen = true
                Log.i("SearchMusic", "Error: ${res.messageError}")
                viewModel.stopTransferringVoiceEvent(libraryItem?.uuid.toString())
                showToast("Something error with searching. Please try again later")
                navigate(R.id.musicAiFragment)
            }
            else -> {

            }
        }
    }

    /**
     * Fills the song card from the item. The shimmer is hidden only while it is visible, and the
     * play icon and ellipse are made invisible rather than gone, so they keep their layout space.
     */
    @SuppressLint("SetTextI18n")
    private fun showLayoutClickedYoutubeVideo(libraryItems: LibraryItem) {
        if (binding.itemSongLayout.shimmerLayout.isShimmerVisible) {
            binding.itemSongLayout.shimmerLayout.hideShimmer()
        }
        binding.itemSongLayout.ivPlayMusic.toInvisible()

        // Loads the thumbnail with a 0.1f thumbnail value and an empty completion listener.
        binding.itemSongLayout.ivDemoVideo.loadImageWithGlideAndListener(
            libraryItems.thumbUrl,
            thumbnail = 0.1f,
        ) { }

        binding.itemSongLayout.tvTitle.text = libraryItems.name
        binding.itemSongLayout.tViewCount.text = "By ${libraryItems.artist}"
        binding.itemSongLayout.tvVideoLength.text = ""
        binding.itemSongLayout.ivElipse.toInvisible()
        binding.itemSongLayout.root.toVisible()
    }

    /**
     * Disables the hide button first, so handleBackEvent cannot run from it while the navigation
     * is pending.
     */
    fun navigateToResultScreen(libraryItem: LibraryItem, delayMillis: Long = 2000) {
        binding.hideCV.isEnabled = false
        // Besides storing the item, the result screen is handed the converting case that its
        // Save needs, as the library does when it opens a result.
        val action: CoroutineScope.() -> Unit = {
            viewModel.updateLibraryItem(libraryItem)
            LaunchOnIoAction(libraryItem, this@GetNotifiedFragment)(this)
        }
        // With a delay of 0, used after returning from the purchase screen, the action is launched
        // and navigation happens immediately, with the item bundled under "library_item".
        if (delayMillis == 0L) {
            lifecycleScope.launch { action() }
            navigate(R.id.resultFragment, bundleOf("library_item" to libraryItem))
            return
        }
        // Otherwise the delay, the action, this fragment and the item are handed to
        // DelayedResultNavigation, which runs in a coroutine on the main dispatcher.
        lifecycleScope.launch(Dispatchers.Main) {
            DelayedResultNavigation(delayMillis, action, this@GetNotifiedFragment, libraryItem).run(this)
        }
    }

    /**
     * Registered as a property initializer, during construction, because registerForActivityResult
     * must be called before the fragment is created.
     */
    val iapLauncherResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // Only RESULT_OK is handled, and the returned intent's action picks the destination. A
            // null or unknown action does nothing.
            when (result.data?.action) {
                ACTION_FROM_IAP_TO_TRENDING -> {
                    // The screen change is recorded in the shared view model before navigating.
                    viewModel.setScreenChange(Screen.TRENDING)
                    navigate(R.id.trendingFragment)
                }
                ACTION_FROM_IAP_TO_LIBRARY -> {
                    viewModel.setScreenChange(Screen.LIBRARY)
                    val bundle = bundleOf(
                        FIRST_TIME_GEN_SUCCESS to PushRateUtils.isGenDoneFirstTime()
                    )
                    navigate(R.id.libraryFragment, bundle)
                }
                ACTION_FROM_IAP_TO_RESULT -> {
                    libraryItem?.let {
                        // No delay here, so the result opens as soon as the purchase screen
                        // returns.
                        navigateToResultScreen(it, 0)
                    }
                }
            }
        }
    }

    /**
     * Runs for the hide button and for back. Both actions passed to setActionPurchase do nothing
     * once hasActionToNextScreen is true, which includes after a guarded exit has started.
     */
    override fun handleBackEvent() {
        super.handleBackEvent()
        PurchaseUtils.setActionPurchase(
            {
                if (!hasActionToNextScreen) {
                    hasActionToNextScreen = true
                    navigate(R.id.trendingFragment)
                }
            },
            {
                if (!hasActionToNextScreen) {
                    hasActionToNextScreen = true
                    // The purchase screen opens from both showInterAds callbacks, so it opens
                    // whichever one runs.
                    val openIap = {
                        BaseIapActivity.start(requireActivity())
                    }
                    // Logs IAP_View with condition "get_notifed_screen" before the interstitial is
                    // shown.
                    logFirebaseEvent("IAP_View", bundleOf(
                        "condition" to "get_notifed_screen"
                    ))
                    showInterAds(
                        this,
                        "ID_Inter_Generating_Click_Hide",
                        {
                            openIap()
                        },
                        {
                            openIap()
                        }
                    )
                }
            }
        )
    }

    /**
     * Hides the upsell views while the user has purchased and shows them otherwise.
     */
    fun onUserPurchase(isPurchase: Boolean) {
        binding.unlimitedGenerationLayout.isVisible = !isPurchase
        binding.imgInstrumental.isVisible = !isPurchase
    }

    override fun onDestroyView() {
        // Drops this item's LiveData from the shared map and resets the search state in the shared
        // view model. A null item passes a null key to remove.
        viewModel.voiceTransferLiveDataMap.remove(libraryItem?.uuid)
        viewModel.resetStateSearchMusic()
        // Clears any callbacks left on the main-looper handler before the view is torn down.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
