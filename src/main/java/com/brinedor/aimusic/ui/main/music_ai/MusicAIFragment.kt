/*
 * Hosts the Music AI screen, switching a child container between a lyrics form and a prompt form
 * and turning their generate requests into music searches. MusicAIViewModel delivers screen-change
 * and generate events: onScreenChange records the active screen and restyles the two tabs, while
 * onEventChange checks purchase state and the per-screen free-use counters in UsesLeftUtils before
 * starting a search through HomeViewModel. Each search creates a LibraryItem whose uuid is also
 * passed to the search, stores it, and navigates to the notification screen with it. When uses run
 * out, dialogs offer a reward ad that grants more uses, or a route to the in-app purchase screen.
 */
package com.brinedor.aimusic.ui.main.music_ai

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.example.aimusic.R
import com.example.aimusic.databinding.FragmentMusicAIBinding
import com.orhanobut.hawk.Hawk
import com.brinedor.ads.AdsUtils
import com.brinedor.aimusic.data.dto.ai_lyrics_response.request.GenerateRequest
import com.brinedor.aimusic.data.dto.library.LibraryItem
import com.brinedor.aimusic.data.dto.voice_transfer_model.VoiceTransferModel
import com.brinedor.aimusic.ui.base.BaseFragment
import com.brinedor.aimusic.ui.base.BaseIapActivity
import com.brinedor.aimusic.ui.base.DialogListener
import com.brinedor.aimusic.ui.dialog.CreateMusicAIDialog
import com.brinedor.aimusic.ui.dialog.FreeUseDialog
import com.brinedor.aimusic.ui.dialog.OutOfUseDialog
import com.brinedor.aimusic.ui.dialog.UnlimitedAIVoiceDialog
import com.brinedor.aimusic.ui.main.music_ai.ai_lyrics.AiLyricsFragment
import com.brinedor.aimusic.ui.main.music_ai.ai_prompt.AiPromptFragment
import com.google.ads.pro.utils.logFirebaseEvent
import com.brinedor.aimusic.utils.ads.showRewardAds
import com.brinedor.aimusic.utils.next_screen.Screen
import com.brinedor.aimusic.utils.others.observe
import com.brinedor.aimusic.utils.others.observeEvent
import com.brinedor.aimusic.utils.uses_left.UsesLeftUtils
import com.brinedor.aimusic.utils.view.navigate
import com.brinedor.aimusic.utils.view.replaceFragment
import com.brinedor.aimusic.utils.view.showDialog
import com.brinedor.aimusic.viewmodel.HomeViewModel
import com.brinedor.aimusic.viewmodel.MusicAIEvent
import com.brinedor.aimusic.viewmodel.MusicAIViewModel
import com.brinedor.purchase.PurchaseUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MusicAIFragment : Hilt_MusicAIFragment<FragmentMusicAIBinding>() {
    /**
     * Scoped to the hosting activity, so purchase state, library inserts and searches go through
     * the same HomeViewModel instance other screens of that activity use; musicAIViewModel below
     * is scoped to this fragment only.
     */
    private val homeViewModel : HomeViewModel by activityViewModels()
    private val musicAIViewModel : MusicAIViewModel by viewModels()

    /**
     * Last prompt text from a GeneratePrompt event. watchAdsAndSearchMusic reads it as this.prompt
     * after a reward ad, because its own parameter of the same name holds the dialog key instead.
     */
    internal var prompt : String  =""
    /**
     * Last request from a GenerateLyrics event, kept so a lyrics search unlocked by a reward ad
     * can reuse it.
     */
    internal var request : GenerateRequest = GenerateRequest()
    /**
     * Active tab. It starts at AI_LYRICS to match the child shown in initView and is changed only
     * by onScreenChange. It decides which counter setUsesLeftView shows and which counter the
     * reward action tops up.
     */
    private var screen : Screen = Screen.AI_LYRICS

    /**
     * Assigned in initDialog. The uses-left click handler reads them, so initDialog must have run
     * before that click can happen.
     */
    private lateinit var outOfUseDialog: OutOfUseDialog
    private lateinit var freeUseDialog : FreeUseDialog
    private lateinit var unlimitedAIVoiceDialog : UnlimitedAIVoiceDialog
    private var  createMusicAIDialog : CreateMusicAIDialog? = null


    /**
     * Keys passed into CreateMusicAIDialog and handed back to watchAdsAndSearchMusic to pick which
     * search to run.
     */
    companion object {
        private const val SEARCH_MUSIC_WITH_LYRICS = "SEARCH_MUSIC_WITH_LYRICS"
        private const val SEARCH_MUSIC_WITH_PROMPT = "SEARCH_MUSIC_WITH_PROMPT"
    }

    override fun getDataBinding(): FragmentMusicAIBinding {
        return FragmentMusicAIBinding.inflate(layoutInflater)
    }

    /**
     * Not added to the back stack, so switching tabs leaves no child entry for handleBackEvent to
     * pop.
     */
    private fun changeFragment(fragment: Fragment) {
        replaceFragment(binding.fragmentContainerView.id,
            fragment, isAddToBackStack = false)
    }

    /**
     * Reads a persisted flag through Hawk, defaulting to true when the key was never stored. When
     * false, a user out of free uses is sent straight to the purchase screen instead of the
     * reward-ad dialog.
     */
    private fun getOnOffRewardAds() : Boolean{
        return Hawk.get("on_off_reward_ads_ai_lyrics",true)
    }

    private fun initDialog() {
        // Adds the bonus for the screen active when the action runs, not when the dialogs were
        // built. For example, if usesLeftAIPrompt is 0 and moreUsesAIPrompt is 3, the toolbar then
        // shows 3. Any other screen changes no counter but still refreshes the view.
        val action : ()-> Unit = {
            when(screen){
                Screen.AI_LYRICS -> {
                    UsesLeftUtils.usesLeftAILyrics += UsesLeftUtils.moreUsesAILyrics
                }
                Screen.AI_PROMPT -> {
                    UsesLeftUtils.usesLeftAIPrompt += UsesLeftUtils.moreUsesAIPrompt
                }
                else ->{}
            }
            setUsesLeftView()
        }

        // The bonus is granted only from the reward callback, not when the ad is merely shown.
        val rewardAdsAction : ()->Unit = {
            showRewardAds("ID_Reward", handleOnRewardEvent = {
                logFirebaseEvent("Trending_Click_Uses_Success")
                action.invoke()
            })
        }
        val iapRedirectAction : ()->Unit = {
            logFirebaseEvent("IAP_View", bundleOf("condition" to "trending_screen"))
            BaseIapActivity.start(requireActivity(),
                bundleOf("from_rewards_inter_ads_pop_up_to_iap" to true))
        }

        // noThanks does nothing, so closing this way leaves both counters unchanged.
        outOfUseDialog = OutOfUseDialog(
            noThanks = {
            },
            get3UseIn5 = {
                rewardAdsAction.invoke()
            },
            upgrade = {
                iapRedirectAction.invoke()
            }
        )

        // Its negative button watches an ad for bonus uses; its no-argument positive button opens
        // the purchase screen.
        freeUseDialog = FreeUseDialog().apply {
            setDialogListener(object : DialogListener{
                override fun handleNegativeEvent() {
                    this@apply.showRewardAds("ID_Reward", handleOnRewardEvent = {
                        logFirebaseEvent("Trending_Click_Uses_Success")
                        action.invoke()
                    })

                   // Called right after starting the ad, without waiting for the reward; the bonus
                   // arrives later through action.
                   dismiss()
                }

                // The data overload only defers to the DialogListener default; the no-argument
                // overload below carries the purchase redirect.
                override fun handlePositiveEvent(data: Any?) {
                    super.handlePositiveEvent(data)

                }
                override fun handlePositiveEvent() {
                    logFirebaseEvent("IAP_View", bundleOf("condition" to "trending_screen"))
                    BaseIapActivity.start(this@apply.requireActivity(),
                        bundleOf("from_rewards_ads_pop_up_to_iap" to true))
                }
            })
        }
        // Shown when the active counter reads exactly 10. Only its no-argument positive button
        // acts, logging two events and opening the purchase screen.
        unlimitedAIVoiceDialog = UnlimitedAIVoiceDialog().apply {
            setDialogListener(object : DialogListener{
                override fun handleNegativeEvent() {

                }
                override fun handlePositiveEvent(data: Any?) {
                    super.handlePositiveEvent(data)
                }
                override fun handlePositiveEvent() {
                    logFirebaseEvent("IAP_MaxUse_Click")
                    logFirebaseEvent("IAP_View", bundleOf("condition" to "trending_screen"))
                    BaseIapActivity.start(this@apply.requireActivity(),
                        bundleOf("from_unlimited_pop_up_to_iap" to true))
                }
            })
        }
    }

    /**
     * Purchased users see neither the premium icon nor the uses-left counter, so they cannot open
     * the quota dialogs from the toolbar.
     */
    private fun observeUserPurchase(isPurchased : Boolean){
        binding.layoutToolbar.imgPremium.visibility = if(isPurchased) View.GONE else View.VISIBLE
        binding.layoutToolbar.layoutUsesLeft.root.visibility = if(isPurchased) View.GONE else View.VISIBLE
    }

    private fun onEventChange(event : MusicAIEvent){
        when(event){
            is MusicAIEvent.GeneratePrompt -> {
                // Stored before any checks so the reward-ad path can later search with the same
                // text.
                prompt = event.prompt
                // Puts the current millis into the uuid, giving "music_prompt_AI_" followed by the
                // time, and passes that same uuid as idToObserve, tying the search to the library
                // item inserted right after. The item is then handed to getNotifiedFragment.
                val action : ()->Unit = {
                    val libraryItem = LibraryItem(uuid = "music_prompt_AI_" + System.currentTimeMillis(), timeProcessing = homeViewModel.getTimeTransferringVoice())
                    homeViewModel.searchMusic(promptString = prompt, voiceTransferModel = VoiceTransferModel(
                        isPurchase = homeViewModel.isPurchase(),
                        idToObserve = libraryItem.uuid
                    ))
                    homeViewModel.insertLibraryItem(libraryItem)
                    AdsUtils.loadNativeAds(requireActivity(), "ID_N_Generating")
                    navigate(R.id.getNotifiedFragment, bundleOf("library_item" to libraryItem))
                }
                // Spends one free use when any are left; for example 1 becomes 0 and the search
                // runs. At 0 it shows either the reward-ad offer dialog or, with the flag off, the
                // purchase screen, and no search starts.
                val promptCheckAction : ()-> Unit = {
                    if(UsesLeftUtils.usesLeftAIPrompt > 0){
                        UsesLeftUtils.usesLeftAIPrompt--
                        setUsesLeftView()
                        action.invoke()
                    }
                    else if(getOnOffRewardAds()){
                        AdsUtils.loadNativeAds(requireActivity(), "ID_N_Exit")
                        // watchAdsAndSearchMusic only treats SEARCH_MUSIC_WITH_LYRICS specially,
                        // so any other key runs a prompt search.
                        showCreateAIDialog(SEARCH_MUSIC_WITH_PROMPT)
                    }
                    else{
                        BaseIapActivity.start(requireActivity())
                    }
                }
                // The direct action goes in as actionPurchase and the quota check as
                // actionNotPurchase; the direct action never touches the counter.
                PurchaseUtils.setActionPurchase(
                    actionPurchase = { action.invoke() },
                    actionNotPurchase = promptCheckAction
                )
            }
            is MusicAIEvent.GenerateLyrics -> {
                // Stored for the same reason as prompt above: the reward-ad path reuses it.
                request = event.generateRequest
                val action : ()->Unit = {
                    val libraryItem = LibraryItem(uuid = "music_lyrics_AI_" + System.currentTimeMillis(), timeProcessing = homeViewModel.getTimeTransferringVoice())
                    homeViewModel.searchMusicWithLyrics(request,
                        voiceTransferModel = VoiceTransferModel(
                            isPurchase = homeViewModel.isPurchase(),
                            idToObserve = libraryItem.uuid
                        )
                    )
                    homeViewModel.insertLibraryItem(libraryItem)
                    AdsUtils.loadNativeAds(requireActivity(), "ID_N_Generating")
                    navigate(R.id.getNotifiedFragment, bundleOf("library_item" to libraryItem))
                }
                // Same rules as the prompt check, applied to usesLeftAILyrics and the lyrics
                // search.
                val lyricsCheckAction : ()-> Unit = {
                    if(UsesLeftUtils.usesLeftAILyrics > 0){
                        UsesLeftUtils.usesLeftAILyrics--
                        setUsesLeftView()
                        action.invoke()
                    }
                    else if(getOnOffRewardAds()){
                        AdsUtils.loadNativeAds(requireActivity(), "ID_N_Exit")
                        showCreateAIDialog(SEARCH_MUSIC_WITH_LYRICS)
                    }
                    else{
                        BaseIapActivity.start(requireActivity())
                    }
                }
                PurchaseUtils.setActionPurchase(
                    actionPurchase = { action.invoke() },
                    actionNotPurchase = lyricsCheckAction
                )
            }
            else ->{

            }
        }
    }

    /**
     * The only place screen changes, fed by observeScreenChange. The tab click guards in addEvent
     * depend on this event arriving after each child switch.
     */
    private fun onScreenChange(screen : Screen){
        this.screen = screen
        // Clears both tabs first so only the new one stays highlighted; a screen other than these
        // two leaves both tabs plain.
        resetUIScreenItem()
        setUsesLeftView()
        when(screen){
            Screen.AI_PROMPT -> {
                binding.txtAIPrompt.setBackgroundResource(R.drawable.bg_uses_left)
                binding.txtAIPrompt.typeface =  ResourcesCompat.getFont(requireContext(),R.font.lexend_semi_bold)
            }
            Screen.AI_LYRICS -> {
                binding.txtAILyrics.setBackgroundResource(R.drawable.bg_uses_left)
                binding.txtAILyrics.typeface = ResourcesCompat.getFont(requireContext(),R.font.lexend_semi_bold)
            }
            else -> {}
        }

    }

    private fun resetUIScreenItem(){
        binding.txtAILyrics.setBackgroundResource(0)
        binding.txtAILyrics.typeface =  ResourcesCompat.getFont(requireContext(),R.font.lexend_regular)
        binding.txtAIPrompt.setBackgroundResource(0)
        binding.txtAIPrompt.typeface =  ResourcesCompat.getFont(requireContext(),R.font.lexend_regular)
    }

    /**
     * Shows the counter of the active screen; any other screen leaves the current text as it is.
     */
    internal fun setUsesLeftView(){
        when(screen){
            Screen.AI_PROMPT ->{
                binding.layoutToolbar.layoutUsesLeft.txtUsesLeft.text = UsesLeftUtils.usesLeftAIPrompt.toString()
            }
            Screen.AI_LYRICS ->{
                binding.layoutToolbar.layoutUsesLeft.txtUsesLeft.text = UsesLeftUtils.usesLeftAILyrics.toString()
            }
            else -> {}
        }
    }

    /**
     * The parameter is one of the companion keys, not user prompt text.
     */
    private fun showCreateAIDialog(prompt: String) {
        val dialog = CreateMusicAIDialog(prompt).apply {
            setDialogListener(object : DialogListener {
                override fun handleNegativeEvent() {
                    logFirebaseEvent("IAP_View", bundleOf("condition" to "trending_screen"))
                    BaseIapActivity.start(
                        this@apply.requireActivity()
                    )
                }

                override fun handlePositiveEvent() {}

                // The returned data is cast to String and used as the key; a non-String value
                // would throw ClassCastException.
                override fun handlePositiveEvent(data: Any?) {
                    super.handlePositiveEvent(data)
                    logFirebaseEvent("Trending_Click_Uses_Success")
                    watchAdsAndSearchMusic(data as String)
                }
            })
        }
        showDialog(dialog)
    }

    private fun watchAdsAndSearchMusic(prompt: String) {
        // Becomes true once the reward ad has been closed
        var rewarded = false
        // The reward handler returns with no effect unless handleAdsClosedEvent has already set
        // the flag, so a search starts only when the closed callback comes before the reward
        // callback.
        showRewardAds("ID_Reward", handleOnRewardEvent = {
            if (!rewarded) return@showRewardAds
            if (prompt == SEARCH_MUSIC_WITH_LYRICS) {
                // Adds the bonus, then spends one use for this search, a net change of
                // moreUsesAILyrics minus 1; for example 0 with a bonus of 3 ends at 2.
                UsesLeftUtils.usesLeftAILyrics += UsesLeftUtils.moreUsesAILyrics
                val libraryItem = LibraryItem(uuid = "music_lyrics_AI_" + System.currentTimeMillis(), timeProcessing = homeViewModel.getTimeTransferringVoice())
                homeViewModel.searchMusicWithLyrics(
                    request,
                    voiceTransferModel = VoiceTransferModel(
                        isPurchase = homeViewModel.isPurchase(),
                        idToObserve = libraryItem.uuid
                    )
                )
                homeViewModel.insertLibraryItem(libraryItem)
                UsesLeftUtils.usesLeftAILyrics--
                setUsesLeftView()
                AdsUtils.loadNativeAds(requireActivity(), "ID_N_Generating")
                navigate(R.id.getNotifiedFragment, bundleOf("library_item" to libraryItem))
            } else {
                UsesLeftUtils.usesLeftAIPrompt += UsesLeftUtils.moreUsesAIPrompt
                val libraryItem = LibraryItem(uuid = "music_prompt_AI_" + System.currentTimeMillis(), timeProcessing = homeViewModel.getTimeTransferringVoice())
                // Uses the stored field text, not the key parameter.
                homeViewModel.searchMusic(
                    promptString = this.prompt,
                    voiceTransferModel = VoiceTransferModel(
                        isPurchase = homeViewModel.isPurchase(),
                        idToObserve = libraryItem.uuid
                    )
                )
                homeViewModel.insertLibraryItem(libraryItem)
                UsesLeftUtils.usesLeftAIPrompt--
                setUsesLeftView()
                AdsUtils.loadNativeAds(requireActivity(), "ID_N_Generating")
                navigate(R.id.getNotifiedFragment, bundleOf("library_item" to libraryItem))
            }
        }, handleAdsClosedEvent = {
            rewarded = true
        })

    }



    override fun addEvent() {
        super.addEvent()
        binding.layoutToolbar.imgSetting.setOnClickListener {
            logFirebaseEvent("Setting_Icon_View", bundleOf("placement" to "Trending"))
            navigate(R.id.settingFragment, bundleOf("from_trending_screen_to_setting_screen" to true))
        }
        binding.layoutToolbar.imgPremium.setOnClickListener {
            logFirebaseEvent("Trending_Click_IAPIcon")
            logFirebaseEvent("IAP_IconPremium_View", bundleOf("condition" to "trending"))
            logFirebaseEvent("IAP_View", bundleOf("condition" to "trending_screen"))
            logFirebaseEvent("MusicAI_Click_Premium")
            BaseIapActivity.start(requireActivity(),
                bundleOf(
                    "from_icon_premium_to_iap" to true,
                    "from_icon_premium_trending_to_iap" to true)
            )
        }
        // The lyrics tab follows the Hawk flag, while the prompt tab always turns reward ads on in
        // both dialogs.
        binding.layoutToolbar.layoutUsesLeft.root.setOnClickListener {
            logFirebaseEvent("MusicAI_Click_Uses")
            val usesLefts = when(screen){
                Screen.AI_LYRICS ->{
                    freeUseDialog.setOnOffRewardAds(getOnOffRewardAds())
                    freeUseDialog.setUsesLeft(UsesLeftUtils.usesLeftAILyrics)
                    outOfUseDialog.setOnOffRewardAds(getOnOffRewardAds())
                    outOfUseDialog.setMoreUses(UsesLeftUtils.moreUsesAILyrics)
                    UsesLeftUtils.usesLeftAILyrics
                }
                Screen.AI_PROMPT ->{
                    freeUseDialog.setOnOffRewardAds(true)
                    freeUseDialog.setUsesLeft(UsesLeftUtils.usesLeftAIPrompt)
                    outOfUseDialog.setOnOffRewardAds(true)
                    outOfUseDialog.setMoreUses(UsesLeftUtils.moreUsesAIPrompt)
                    UsesLeftUtils.usesLeftAIPrompt
                }
                else ->0

            }
            // The count picks the dialog: 0 opens the out-of-use dialog, exactly 10 the unlimited
            // dialog, and any other value the free-use dialog.
            when(usesLefts){
                0 -> showDialog(outOfUseDialog)
                10 -> showDialog(unlimitedAIVoiceDialog)
                else -> showDialog(freeUseDialog)
            }
        }
        // A click on the already active tab is ignored, so the child form is not recreated.
        binding.txtAIPrompt.setOnClickListener {
            if(screen!=Screen.AI_PROMPT){
                logFirebaseEvent("MusicAI_AiBeat")
                changeFragment(AiPromptFragment.newInstance())
            }
        }
        binding.txtAILyrics.setOnClickListener {
            if(screen!=Screen.AI_LYRICS){
                logFirebaseEvent("MusicAI_AiLyrics")
                changeFragment(AiLyricsFragment.newInstance())
            }
        }
    }

    override fun addObservers() {
        super.addObservers()
        observeEvent(musicAIViewModel.observeScreenChange, ::onScreenChange)
        observeEvent(musicAIViewModel.observeEventChange, ::onEventChange)
        observe(homeViewModel.observeUserPurchase,::observeUserPurchase)
    }

    /**
     * Looks only at the first child fragment, which is the one replaceFragment put in the
     * container; any other fragment type is ignored.
     */
    fun clearFocusWhenTouchOutsideEditText(event : MotionEvent){
        val currentFragment = childFragmentManager.fragments.firstOrNull()
        if (currentFragment is AiPromptFragment) {
            currentFragment.clearFocusWhenTouchOutsideEditText(event)
        } else if(currentFragment is AiLyricsFragment) {
            currentFragment.clearFocusWhenTouchOutsideEditText(event)
        }
    }

    /**
     * The base handler runs first. Then a child back-stack entry is popped if one exists,
     * otherwise the app navigates to trendingFragment.
     */
    override fun handleBackEvent() {
        super.handleBackEvent()
        if (childFragmentManager.backStackEntryCount >= 1) {
            childFragmentManager.popBackStack()
        } else {
            navigate(R.id.trendingFragment)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    /**
     * initDialog runs before the first child is shown so the dialogs exist. The lyrics form comes
     * first, matching the default screen value.
     */
    override fun initView() {
        super.initView()
        initDialog()
        changeFragment(AiLyricsFragment.newInstance())
    }
}
