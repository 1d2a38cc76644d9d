package com.brinedor.aimusic.ui.main

import android.view.MotionEvent
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.brinedor.aimusic.LANGUAGE_CODE
import com.brinedor.aimusic.PUSH_UPDATE_MODEL
import com.brinedor.aimusic.PUSH_UPDATE_NO_REQUIRED
import com.brinedor.aimusic.SHOW_NEW_MUSIC_AI_FIRST_TIME
import com.brinedor.aimusic.TIME_RULE_ADS
import com.brinedor.aimusic.VER_CODE_UPDATE
import com.brinedor.aimusic.data.Resource
import com.brinedor.aimusic.data.dto.library.LibraryItem
import com.brinedor.aimusic.data.dto.model.ModelResponse
import com.brinedor.aimusic.data.dto.push_update.PushUpdateModel
import com.brinedor.aimusic.data.dto.suggested_data.SuggestDataResponse
import com.brinedor.aimusic.data.dto.trending_item.TrendingResponse
import com.brinedor.aimusic.ui.dialog.PushUpdateNoRequiredDialog
import com.brinedor.aimusic.ui.dialog.PushUpdateRequiredDialog
import com.brinedor.aimusic.utils.ads.ID_BANNER
import com.brinedor.aimusic.utils.ads.ID_Collap_Home
import com.brinedor.aimusic.utils.ads.ID_Inter_Home_Click
import com.brinedor.aimusic.utils.ads.showBannerAds
import com.brinedor.aimusic.utils.cache.VideoCacheHelper
import com.brinedor.aimusic.utils.model.ModelDataHelper
import com.brinedor.aimusic.utils.next_screen.Screen
import com.brinedor.aimusic.utils.next_screen.showSwitchScreenAds
import com.brinedor.aimusic.utils.others.observe
import com.brinedor.aimusic.utils.view.createFragmentTransition
import com.brinedor.aimusic.utils.view.showDialog
import com.brinedor.aimusic.utils.view.toGone
import com.brinedor.aimusic.viewmodel.HomeViewModel
import com.brinedor.aimusic.viewmodel.LoadAdsViewModel
import com.brinedor.purchase.PurchaseUtils
import com.example.aimusic.R
import com.example.aimusic.databinding.ActivityMainBinding
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Host of the main screens: the navigation graph of activity_main, the bottom bar of the four
 * tabs (Trending, Cover AI, Music AI, Library) with its badges, and the banners. It loads what the
 * screens share through HomeViewModel and LoadAdsViewModel (server voices, trending, suggested
 * videos, explore songs, purchase state, the slider natives). The system Back press reaches each
 * screen's handleBackEvent through BaseFragment.
 */
@AndroidEntryPoint
@UnstableApi
class MainActivity : Hilt_MainActivity<ActivityMainBinding>() {

    /**
     * Static, so these values are shared by every instance and outlive a recreate.
     */
    companion object {
        /**
         * When the last interstitial between screens was asked for; read by next_screen's pacing.
         */
        var timeStartSwitchScreen: Long = 0L

        /**
         * Least time (ms) between two interstitials: Remote Config "time_rule_ads".
         */
        var timeRuleAds: Long = 0L

        /**
         * Screen switches since the last interstitial; one in three may show one.
         */
        var timeSwitchScreen: Int = 0

        /**
         * The version code the update dialogs record under "ver_code_update".
         */
        private const val VERSION_CODE = 20024
    }

    @Inject
    lateinit var videoCacheHelper: VideoCacheHelper

    private val viewModel: HomeViewModel by viewModels()

    private val loadAdsViewModel: LoadAdsViewModel by viewModels()

    private val navHostFragment: NavHostFragment by lazy {
        // Looked up lazily, after the layout is set; firstNotNullOf throws if the layout holds no
        // NavHostFragment.
        supportFragmentManager.fragments.firstNotNullOf { it as? NavHostFragment }
    }

    private val navController: NavController
        get() = navHostFragment.navController

    /**
     * The language this screen was built in; back from the language screen with another one, it
     * is rebuilt.
     */
    private var languageCode = ""

    override fun getDataBinding(): ActivityMainBinding = ActivityMainBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        // The "new" badge on Music AI shows until that tab is first tapped.
        binding.bottomBar.imgNewMusicAI.isVisible = Hawk.get(SHOW_NEW_MUSIC_AI_FIRST_TIME, true)
        // The bottom bar shows only on the four tab destinations and hides on every other screen.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            val screen = getTabScreen(destination.id)
            binding.bottomBar.root.isVisible = screen != null
            screen?.let(viewModel::setScreenChange)
        }
        showBannerAds(ID_Collap_Home, binding.bannerCollapsibleHomeLayout, handleLoadFailedEvent = {
            binding.bannerCollapsibleHomeLayout.toGone()
        })
        showBannerAds(ID_BANNER, binding.bannerLayout, handleLoadFailedEvent = {
            binding.bannerLayout.toGone()
        })
    }

    override fun initData() {
        super.initData()
        // The language this screen was built in, which onRestart compares with the stored one.
        languageCode = Hawk.get(LANGUAGE_CODE, "")
        // With nothing stored, the current value, 0 at start, is kept, so no least time applies.
        timeRuleAds = Hawk.get(TIME_RULE_ADS, timeRuleAds)
        if (!viewModel.isOpenedFirstTime()) viewModel.setOpenedFirstTime(true)
        viewModel.getModelDataResponse()
        viewModel.getTrendingItems()
        viewModel.getSuggestedDataResponse()
        viewModel.getExploreDataResponse()
        loadAdsViewModel.loadNativeSliderAds(this)
        loadAdsViewModel.loadNativeFullScreenTrendingAds(this)
        showPushUpdateDialog()
    }

    override fun addEvent() {
        super.addEvent()
        binding.bottomBar.apply {
            trendingLayout.setOnClickListener { switchTab(R.id.trendingFragment) }
            coverAILayout.setOnClickListener { switchTab(R.id.generateStep1Fragment) }
            musicAILayout.setOnClickListener {
                // The badge is dismissed for good on the first tap, not just for this session.
                Hawk.put(SHOW_NEW_MUSIC_AI_FIRST_TIME, false)
                imgNewMusicAI.toGone()
                switchTab(R.id.musicAiFragment)
            }
            libraryLayout.setOnClickListener { switchTab(R.id.libraryFragment) }
        }
    }

    override fun addObservers() {
        super.addObservers()
        observe(viewModel.observeModelData, ::onModelData)
        observe(viewModel.observeTrendingItems, ::onTrendingItems)
        observe(viewModel.observeSuggestedData, ::onSuggestedData)
        observe(viewModel.observeScreenChange, ::onScreenChange)
        observe(viewModel.observeUnseenLibraryItems, ::onUnseenLibraryItems)
    }

    override fun onResume() {
        super.onResume()
        // Read again on each return, so a purchase made on the paywall shows at once.
        PurchaseUtils.setActionPurchase({ viewModel.setPurchase(true) }, { viewModel.setPurchase(false) })
    }

    override fun onRestart() {
        super.onRestart()
        // A recreate reruns initData, reloading all the shared data and reading the language
        // again.
        if (Hawk.get(LANGUAGE_CODE, "") != languageCode) recreate()
    }

    /**
     * The screens that keep a text field (Music AI, generate steps 1 to 3, trending step 2) clear
     * its focus when touched outside it, through their clearFocusWhenTouchOutsideEditText.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // getMethod finds only a public method of that exact name and one MotionEvent parameter;
        // after a rename the call silently stops. runCatching covers only the lookup, so errors
        // thrown by the method itself still propagate.
        navHostFragment.childFragmentManager.primaryNavigationFragment?.let { fragment ->
            runCatching { fragment.javaClass.getMethod("clearFocusWhenTouchOutsideEditText", MotionEvent::class.java) }
                .getOrNull()?.invoke(fragment, ev)
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun getTabScreen(destinationId: Int): Screen? = when (destinationId) {
        R.id.trendingFragment -> Screen.TRENDING
        R.id.generateStep1Fragment -> Screen.COVER_AI
        R.id.musicAiFragment -> Screen.MUSIC_AI
        R.id.libraryFragment -> Screen.LIBRARY
        else -> null
    }

    /**
     * Every third switch between tabs may show an interstitial first.
     */
    private fun switchTab(destinationId: Int) {
        // 0 when there is no current destination, which matches no destination id.
        val currentId = navController.currentDestination?.id ?: 0
        // Tapping the current tab does nothing, and no interstitial can show.
        if (currentId == destinationId) return
        showSwitchScreenAds(ID_Inter_Home_Click) {
            // The transition depends on the tab being left.
            navController.navigate(destinationId, null, createFragmentTransition(currentId))
        }
    }

    private fun onScreenChange(screen: Screen) {
        binding.bottomBar.apply {
            trendingLayout.isSelected = screen == Screen.TRENDING
            coverAILayout.isSelected = screen == Screen.COVER_AI
            musicAILayout.isSelected = screen == Screen.MUSIC_AI
            libraryLayout.isSelected = screen == Screen.LIBRARY
        }
    }

    private fun onUnseenLibraryItems(items: List<LibraryItem>) {
        binding.bottomBar.txtCountLibraryItem.text = items.size.toString()
        // The count badge hides at zero rather than showing "0".
        binding.bottomBar.txtCountLibraryItem.isVisible = items.isNotEmpty()
    }

    private fun onModelData(resource: Resource<ModelResponse>) {
        when (resource) {
            is Resource.Success -> {
                // The shared list is cleared and refilled in place, so holders of it see the new
                // content; null data leaves it empty.
                ModelDataHelper.listVoiceModelsFromServer.apply {
                    clear()
                    addAll(resource.data?.data.orEmpty().map { it.toModelVoice() })
                }
                viewModel.setStateGetDataFromServer(ModelDataHelper.StateServerModel.SUCCESS)
            }
            is Resource.DataError -> viewModel.setStateGetDataFromServer(ModelDataHelper.StateServerModel.ERROR)
            is Resource.Loading -> viewModel.setStateGetDataFromServer(ModelDataHelper.StateServerModel.LOADING)
        }
    }

    private fun onTrendingItems(resource: Resource<TrendingResponse>) {
        when (resource) {
            is Resource.Success -> {
                val items = resource.data?.data.orEmpty()
                ModelDataHelper.listTrendingItemsFromServer.apply {
                    clear()
                    addAll(items)
                }
                // The state is set after the list is filled, so observers reading it on SUCCESS
                // find the items.
                viewModel.getDataTrendingModelEvent.value = ModelDataHelper.StateTrending.SUCCESS
                // The trending videos start caching now, so the detail pager plays them at once.
                lifecycleScope.launch(Dispatchers.IO) {
                    // Runs off the main thread, one item after another, in the list's order.
                    items.forEach(videoCacheHelper::preCachingTrendingVideo)
                }
            }
            is Resource.DataError -> viewModel.getDataTrendingModelEvent.value = ModelDataHelper.StateTrending.ERROR
            is Resource.Loading -> viewModel.getDataTrendingModelEvent.value = ModelDataHelper.StateTrending.LOADING
        }
    }

    /**
     * Without the server's list, the one Remote Config gave ("suggested_links_youtube") is used.
     */
    private fun onSuggestedData(resource: Resource<SuggestDataResponse>) {
        // While loading, the previous list is left as it is.
        val videos = when (resource) {
            is Resource.Success -> resource.data?.data.orEmpty().map { it.toYoutubeVideo() }
            is Resource.DataError -> ModelDataHelper.getSuggestedYoutubeVideosWhenServerDown()
            is Resource.Loading -> return
        }
        ModelDataHelper.listSuggestedYoutubeVideos.apply {
            clear()
            addAll(videos)
        }
    }

    /**
     * Remote Config "config_update_version": a newer version than this one is offered, as a
     * must ("required", or this version listed in "version_code_required") or as an option that
     * is not offered again once answered for this version.
     */
    private fun showPushUpdateDialog() {
        val pushUpdateModel = Hawk.get<PushUpdateModel?>(PUSH_UPDATE_MODEL, null) ?: return
        // Nothing shows if the config is off or its version is not newer: with VERSION_CODE 20024,
        // 20025 is offered and 20024 is not.
        if (!pushUpdateModel.status || pushUpdateModel.versionCode <= VERSION_CODE) return
        if (pushUpdateModel.required || VERSION_CODE in pushUpdateModel.versionCodeRequired) {
            showDialog(PushUpdateRequiredDialog())
        } else if (!Hawk.get(PUSH_UPDATE_NO_REQUIRED, false) || Hawk.get(VER_CODE_UPDATE, 0) != VERSION_CODE) {
            showDialog(PushUpdateNoRequiredDialog())
        }
    }
}
