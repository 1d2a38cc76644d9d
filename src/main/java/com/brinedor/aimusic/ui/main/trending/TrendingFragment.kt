/*
 * Drives the trending home screen: a banner slider and a trending pager that each advance on their
 * own timer, a list of trending rows with native ads mixed in, a card showing the progress of the
 * library item being generated, and a draggable sale-off icon. addObservers routes four inputs
 * into the observe* and onState* methods, which rebuild the adapters and toggle views: purchase
 * state, the trending load state, library items and the slider ad state. Purchase state is kept in
 * isPurchase and decides whether native ads are inserted and which slider set is shown. For that
 * reason, observeUserPurchase reruns the trending build once isInitData is true. The auto-slide
 * and countdown runnables reschedule themselves on main-looper handlers, stop on touch or expiry,
 * and are cleared in onDestroyView. The observer callbacks read lateinit adapters that
 * initRecycleView creates, so they must not fire before initView has run.
 */
package com.brinedor.aimusic.ui.main.trending

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.example.aimusic.R
import com.example.aimusic.databinding.FragmentTrendingBinding
import com.example.aimusic.utils.network.NetworkUtil
import com.orhanobut.hawk.Hawk
import com.brinedor.aimusic.adapter.SliderStateAdapter
import com.brinedor.aimusic.adapter.TrendingViewPagerAdapter
import com.brinedor.aimusic.data.dto.library.LibraryItem
import com.brinedor.aimusic.data.dto.slider_item.SliderItem
import com.brinedor.aimusic.data.dto.state_ads.StateAds
import com.brinedor.aimusic.data.dto.trending_item.TrendingItem
import com.brinedor.aimusic.ui.base.BaseIapActivity
import com.brinedor.aimusic.ui.dialog.FreeUseDialog
import com.brinedor.aimusic.ui.dialog.OutOfUseDialog
import com.brinedor.aimusic.ui.dialog.UnlimitedAIVoiceDialog
import com.brinedor.aimusic.ui.groupie_item.NativeGroupieItem
import com.brinedor.aimusic.ui.groupie_item.TrendingGroupieItem
import com.brinedor.aimusic.utils.ads.PushRateUtils
import com.google.ads.pro.utils.logFirebaseEvent
import com.brinedor.aimusic.utils.ads.showInterAds
import com.brinedor.aimusic.utils.ads.showRewardAds
import com.brinedor.aimusic.utils.model.ModelDataHelper
import com.brinedor.aimusic.utils.number.toTimeDuration
import com.brinedor.aimusic.utils.others.logInfo
import com.brinedor.aimusic.utils.others.observe
import com.brinedor.aimusic.utils.uses_left.UsesLeftUtils
import com.brinedor.aimusic.utils.view.SimpleTransformer
import com.brinedor.aimusic.utils.view.loadGif
import com.brinedor.aimusic.utils.view.loadImageWithGlide
import com.brinedor.aimusic.utils.view.navigate
import com.brinedor.aimusic.utils.view.shakeAndZoom
import com.brinedor.aimusic.utils.view.showDialog
import com.brinedor.aimusic.utils.view.showToast
import com.brinedor.aimusic.utils.view.toGone
import com.brinedor.aimusic.viewmodel.HomeViewModel
import com.brinedor.aimusic.viewmodel.LoadAdsViewModel
import com.brinedor.purchase.PurchaseUtils
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects through the generated Hilt_TrendingFragment base, which also carries the binding
 * type. Both view models are activity-scoped, so fragments of the same activity share their state.
 */
@AndroidEntryPoint
class TrendingFragment : Hilt_TrendingFragment<FragmentTrendingBinding>() {
    private val viewModel: HomeViewModel by activityViewModels()
    private val loadAdsViewModel: LoadAdsViewModel by activityViewModels()
    /**
     * One adapter instance lives as long as the fragment and is reattached to each new
     * RecyclerView in initRecycleView.
     */
    private val trendingAdapter: GroupieAdapter by lazy {
        GroupieAdapter()
    }
    /**
     * Snapshot of the last library list handled in addObservers. A new list recomputes the unseen
     * items only when it differs from this snapshot.
     */
    private var lastGetLibraryItems = mutableListOf<LibraryItem>()
    private lateinit var trendingViewPagerAdapter: TrendingViewPagerAdapter
    private lateinit var sliderStateAdapter: SliderStateAdapter
    /**
     * Posts the once-per-second sale-off countdown, separate from the two slider handlers.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Each pager has its own handler, so clearing one with removeCallbacksAndMessages(null) leaves
     * the other auto-slide chain running.
     */
    private val handlerBannerSlider = Handler(Looper.getMainLooper())
    private val handlerTrendingSlider = Handler(Looper.getMainLooper())
    /**
     * Empty placeholders. initData and initAutoSlide replace them with the real self-rescheduling
     * runnables, so posting one before that does nothing.
     */
    private var countDownRunnable = Runnable {}
    private var trendingViewPagerAutoSlide = Runnable {}
    private var sliderAutoSlide = Runnable {}
    private lateinit var outOfUseDialog: OutOfUseDialog
    private lateinit var freeUseDialog: FreeUseDialog
    /**
     * Becomes true after the first successful trending build. From then on, observeUserPurchase
     * can rebuild the list when the purchase state changes.
     */
    private var isInitData = false
    private var isRewardInterLoaded = false
    private lateinit var unlimitedAIVoiceDialog: UnlimitedAIVoiceDialog
    /**
     * Item chosen by the library observer, with its progress updated on each tick.
     * observeGeneratingProgress writes it back to the view model and uses its uuid when stopping
     * the transfer event.
     */
    private var lastGeneratingItem: LibraryItem? = null

    /**
     * Time of the last sale-off tap, starting at construction. A new tap opens the offer only if
     * at least 500 ms have passed since then.
     */
    private var timeClickSaleOff = System.currentTimeMillis()

    private val timeDelayAutoSlide = 3000L
    /**
     * Limits the rate popup after a finished generation to one attempt per fragment instance.
     */
    private var isShowPopupRate = false
    /**
     * Start position of the icon and of the finger at ACTION_DOWN. During a move, the icon sits at
     * its start plus the finger's raw displacement.
     */
    private var initialLimitedOfferX = 0f
    private var initialLimitedOfferY = 0f
    private var initialTouchLimitedOfferX = 0f
    private var initialTouchLimitedOfferY = 0f
    /**
     * Used together with lastActionToLimitedOffer to tell a tap from a drag on ACTION_UP.
     */
    private var timeStartTouchDownLimitedOffer = 0L
    private var isPurchase = false
    private var lastActionToLimitedOffer: Int? = null

    private fun initAds() {}

    /**
     * Both runnables advance their pager by one page, wrap from the last page back to 0, and post
     * themselves again after timeDelayAutoSlide. One post therefore starts an endless chain that
     * only removeCallbacks stops. With 5 pages the order is 0,1,2,3,4,0, one step every 3000 ms.
     */
    private fun initAutoSlide() {
        trendingViewPagerAutoSlide = Runnable {
            val currentItem = binding.trendingViewPager.currentItem
            if (currentItem == trendingViewPagerAdapter.itemCount - 1) {
                binding.trendingViewPager.setCurrentItem(0)
            } else {
                binding.trendingViewPager.setCurrentItem(
                    binding.trendingViewPager.currentItem + 1
                )
            }
            handlerTrendingSlider.postDelayed(trendingViewPagerAutoSlide, timeDelayAutoSlide)
        }
        sliderAutoSlide = Runnable {
            val currentItem = binding.sliderViewPager.currentItem
            if (currentItem == sliderStateAdapter.itemCount - 1) {
                binding.sliderViewPager.setCurrentItem(0)
            } else {
                binding.sliderViewPager.setCurrentItem(
                    binding.sliderViewPager.currentItem + 1
                )
            }
            handlerBannerSlider.postDelayed(sliderAutoSlide, timeDelayAutoSlide)
        }
    }

    /**
     * needMoreCoins adds UsesLeftUtils.moreUsesAICover to the shared usesLeft count and redraws
     * the toolbar label. Both the rewarded path of the out-of-use dialog and the free-use dialog's
     * listener receive it.
     */
    private fun initDialog() {
        val needMoreCoins = {
            viewModel.usesLeft += UsesLeftUtils.moreUsesAICover
            setUsesLeftView()
        }
        outOfUseDialog = OutOfUseDialog({}, get3UseIn5 = {
            // Grant the extra uses only once per rewarded ad
            var isRewarded = false
            showRewardAds("ID_Reward",
                handleOnRewardEvent = {
                    if (!isRewarded) {
                        isRewarded = true
                        needMoreCoins.invoke()
                    }
                },
                handleAdsClosedEvent = {

                })
        }, upgrade = {
            logFirebaseEvent("IAP_View", bundleOf("condition" to "trending_screen"))
            BaseIapActivity.start(
                requireActivity(), bundleOf(
                    "from_rewards_inter_ads_pop_up_to_iap" to true
                )
            )
        })
        // Tells the dialog how many uses a reward adds, the same amount that needMoreCoins grants.
        outOfUseDialog.setMoreUses(UsesLeftUtils.moreUsesAICover)
        val freeDialog = FreeUseDialog()
        freeDialog.setDialogListener(FreeUseDialogListener(freeDialog, needMoreCoins))
        freeUseDialog = freeDialog
        val unlimitedDialog = UnlimitedAIVoiceDialog()
        unlimitedDialog.setDialogListener(UnlimitedUseDialogListener(unlimitedDialog))
        unlimitedAIVoiceDialog = unlimitedDialog
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initRecycleView() {
        binding.trendingRV.adapter = trendingAdapter
        binding.trendingRV.layoutManager = LinearLayoutManager(requireContext())

        // The slider pages are fragments, so the adapter is bound to the child fragment manager
        // and this fragment's lifecycle.
        sliderStateAdapter = SliderStateAdapter(
            childFragmentManager, lifecycle
        )
        // For a position past the end of sliderItems, getOrNull gives null, which is not 2, so the
        // toolbar stays visible instead of the lookup throwing.
        val onPageVisible = {
            binding.sliderViewPager.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrollStateChanged(state: Int) {
                        super.onPageScrollStateChanged(state)
                    }

                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // The toolbar is hidden while the ad slide is shown
                        binding.layoutToolbar.root.isVisible =
                            sliderStateAdapter.sliderItems.getOrNull(position)?.sliderPos != 2
                    }
                })
        }
        binding.sliderViewPager.adapter = this@TrendingFragment.sliderStateAdapter
        onPageVisible.invoke()
        // Keeps up to three slider pages on each side built, so auto-slide moves to pages that
        // already exist.
        binding.sliderViewPager.offscreenPageLimit = 3
        // Binds the dots to the slider pager, so they follow both swipes and auto-slide moves.
        binding.dotsIndicator.setViewPager2(binding.sliderViewPager)

        // Click handler for the pager cards. It logs the click, then opens the detail directly in
        // setActionPurchase's first branch, which initData pairs with isPurchase = true. In the
        // other branch it goes through an interstitial ad.
        val onClickToTrendingItem: (TrendingItem) -> Unit = {
            logFirebaseEvent("Trending_Click_Video", bundleOf("type" to it.modelId.toString()))
            PurchaseUtils.setActionPurchase({
                navigateToTrendingDetail(it)
            }, {
                showAdsAndNavigate(it)
            })
        }
        trendingViewPagerAdapter = TrendingViewPagerAdapter(onClickToTrendingItem)
        binding.trendingViewPager.adapter = this@TrendingFragment.trendingViewPagerAdapter
        binding.trendingViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {})
        // thiết lập hiệu ứng chuyển tiếp cho ViewPager.
        binding.trendingViewPager.setPageTransformer(SimpleTransformer())
        // mỗi lần chỉ giữ lại 3 page hai bên page ở giữa.
        binding.trendingViewPager.offscreenPageLimit = 3
    }


    /**
     * Receives the progress stream chosen in addObservers, and the card is visible only for a
     * normal value under 99. For example, progress 40 shows the card, saves 40 on the item and
     * writes the remaining time. A value of exactly 99 hides the card but still passes through the
     * normal update at the end.
     */
    fun observeGeneratingProgress(progress: Float) {
        // -2 means nothing is generating, -1 means the generation failed
        binding.generatingLayout.isVisible =
            progress < 99f && progress != -2f && progress != -1f
        if (progress == -2f) {
            return
        }
        // On failure, the uses label is redrawn from viewModel.usesLeft, the card is hidden, and
        // the transfer event for the tracked uuid is stopped.
        if (progress == -1f) {
            showToast(getString(R.string.we_are_so_sorry_something_is_error_now_the_free_uses_will_return_for_you))
            setUsesLeftView()
            binding.generatingLayout.toGone()
            viewModel.stopTransferringVoiceEvent(lastGeneratingItem?.uuid.toString())
            return
        }
        // On completion the item is saved at 100 and its event is stopped. It is then appended to
        // the current unseen list, so observers of observeUnseenLibraryItems receive it.
        if (progress > 99f) {
            lastGeneratingItem?.let { lib ->
                val libCopy = lib.copy(progress = 100f)
                viewModel.updateLibraryItem(
                    libCopy
                )
                viewModel.stopTransferringVoiceEvent(lib.uuid)
                val list = arrayListOf<LibraryItem>()
                val oldList = viewModel.observeUnseenLibraryItems.value ?: listOf()
                list.addAll(oldList)
                list.add(lib)
                logInfo("Size seen: ${list.size}")
                viewModel.setListUnseenLibraryItems(
                    list
                )
                // The rate popup is tried only on the first completed generation PushRateUtils has
                // recorded, and only once per fragment instance.
                if (!isShowPopupRate) {
                    if (PushRateUtils.isGenDoneFirstTime()) {
                        PushRateUtils.showIfNeeded(childFragmentManager)
                        PushRateUtils.setGenDoneFirstTime()
                    }
                    isShowPopupRate = true
                }
                // Reloading the library sends a fresh list through addObservers, which then picks
                // the next generating item or emits -2.
                viewModel.getAllLibraryItem()
                logInfo("Reset get all")
            }
            return
        }
        lastGeneratingItem?.let {
            viewModel.updateLibraryItem(
                it.copy(progress = progress)
            )
        }
        // The local copy keeps the latest progress, so the completion branch and the next tick
        // start from it.
        lastGeneratingItem = lastGeneratingItem?.copy(
            progress = progress
        )
        // Remaining time is the total minus the finished share. With timeTransferringVoice 120 and
        // progress 25, it is 120 - 0.25 * 120 = 90, then formatted by toTimeDuration.
        binding.layoutLibraryItemGenerating2.txtTimeRemaining.text =
            (viewModel.timeTransferringVoice - progress / 100 * viewModel.timeTransferringVoice).toLong()
                .toTimeDuration(false)
    }

    /**
     * On SUCCESS, rebuilds both trending views from ModelDataHelper's list. The pager shows at
     * most five shuffled items, while the list below gets every item from the server. LOADING, and
     * ERROR while connected, fill the list with six placeholder rows built from null items.
     */
    fun observeStateGetDataTrendingFromServer(state: ModelDataHelper.StateTrending) {
        when (state) {
            ModelDataHelper.StateTrending.SUCCESS -> {
                val items = mutableListOf<Group>()
                val listTrendingItemsFromServer = ModelDataHelper.listTrendingItemsFromServer
                val listTrendingItem: MutableList<TrendingItem> =
                    if (listTrendingItemsFromServer.size > 5) {
                        listTrendingItemsFromServer.subList(0, 5)
                    } else {
                        listTrendingItemsFromServer
                    }

                listTrendingItem.shuffle()
                setTrendingItemsAndRemoveAutoSlideWithEventTouch(listTrendingItem)
                // Posted so the width has been measured. The pager height follows a 360:256 ratio,
                // so a width of 1080 gives 1080 * 256 / 360 = 768.
                with(binding.trendingViewPager) {
                    post {
                        val params = layoutParams
                        params.height = width * 256 / 360
                        layoutParams = params
                    }
                }
                // Clears the earlier chain before posting, so repeated SUCCESS states never run
                // two trending auto-slide chains at once.
                handlerTrendingSlider.removeCallbacksAndMessages(null)
                handlerTrendingSlider.postDelayed(trendingViewPagerAutoSlide, timeDelayAutoSlide)

                // Each list row gets the same click behaviour as a pager card: log, then navigate
                // directly or through an interstitial.
                items.addAll(listTrendingItemsFromServer.map { item ->
                    val onClickToTrendingItem: (TrendingItem) -> Unit = {
                        logFirebaseEvent(
                            "Trending_Click_Video", bundleOf(
                                "type" to it.modelId.toString()
                            )
                        )
                        PurchaseUtils.setActionPurchase({
                            navigateToTrendingDetail(it)
                        }, {
                            showAdsAndNavigate(it)
                        })
                    }
                    TrendingGroupieItem(item, onClickToTrendingItem)
                })
                // Insert a native ad after every five trending items
                if (!isPurchase && items.size > 5) {
                    // Ad positions are 6j + 5, which counts the ads already inserted. For 12 items
                    // numbOfAds is 1, so ads go to index 5 and then 11: five rows, ad, five rows,
                    // ad, one row. Each index is at most the current size, so add stays in range.
                    val numbOfAds = (items.size / 5) - 1
                    for (j in 0..numbOfAds) {
                        val posPackage = (j * 5) + 5 + (j * 1)
                        items.add(
                            posPackage, NativeGroupieItem(
                                requireActivity(), "ID_N_Item_Trending",
                                {}
                            )
                        )
                    }
                }
                // updateAsync diffs against the current groups off the main thread before applying
                // them. isInitData is set only on this path.
                trendingAdapter.updateAsync(items)
                isInitData = true
            }

            ModelDataHelper.StateTrending.LOADING -> {
                val items = mutableListOf<Group>()
                items.apply {
                    repeat(6) {
                        add(TrendingGroupieItem(null, {}))
                    }
                }
                trendingAdapter.updateAsync(items)
            }

            // Without a connection only a toast appears and the current rows stay as they are.
            ModelDataHelper.StateTrending.ERROR -> {
                if (!NetworkUtil.isConnection(requireContext())) {
                    showToast("Please check your internet connection")
                }
                else {
                    val items = mutableListOf<Group>()
                    items.apply {
                        repeat(6) {
                            add(TrendingGroupieItem(null, {}))
                        }
                    }
                    trendingAdapter.updateAsync(items)
                }
            }

            else -> {

            }
        }
    }

    /**
     * Applies the purchase state. Purchased users lose the premium icon, the uses-left badge, the
     * sale icon and the IAP slider set. Others see the sale icon while the stored deadline lies
     * ahead, and get the slider set with IAP. Both paths restart the banner auto-slide.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun observeUserPurchase(isPurchased: Boolean) {
        binding.layoutToolbar.imgPremium.isVisible = !isPurchased
        binding.layoutToolbar.layoutUsesLeft.root.isVisible = !isPurchased
        isPurchase = isPurchased
        if (isPurchased) {
            binding.imgLimitedOffer.toGone()
            handlerBannerSlider.removeCallbacks(sliderAutoSlide)
            setSliderItemsAndRemoveAutoSlideWithEventTouch(
                SliderItem.itemsWithoutIAP
            )
            Log.i("TrendingFragment", "set Items without IAP in observeUserPurchase")
        } else {
            // Hawk returns the default 0 when no deadline is stored, so the icon then stays
            // hidden.
            binding.imgLimitedOffer.isVisible =
                System.currentTimeMillis() < Hawk.get(
                    "time_sale_off_countdown", 0L
                )
            if (binding.imgLimitedOffer.isVisible) {
                logFirebaseEvent("IAP_Sale_Icon_View")
                binding.imgLimitedOffer.shakeAndZoom()
                // Starts the countdown, which hides the icon once the deadline passes.
                // countDownRunnable is assigned in initData.
                handler.postDelayed(countDownRunnable, 1000)
            }

            setSliderItemsAndRemoveAutoSlideWithEventTouch(SliderItem.itemsWithIAP)
            Log.i("TrendingFragment", "set Items with IAP in observeUserPurchase")
        }
        handlerBannerSlider.removeCallbacks(sliderAutoSlide)
        handlerBannerSlider.postDelayed(sliderAutoSlide, timeDelayAutoSlide)

        // Reruns the trending build with the current state so the native ads match the new
        // isPurchase. Before the first SUCCESS, nothing is rebuilt.
        if (isInitData) {
            observeStateGetDataTrendingFromServer(
                viewModel.getDataTrendingModelEvent.value ?: ModelDataHelper.StateTrending.LOADING
            )
        }

    }

    /**
     * Chooses the slider set from the native slider ad state and the purchase branch. On Loaded,
     * only the first branch sets the set without IAP. On Error, the first branch does the same and
     * the other shows the IAP set minus the sliderPos 2 slide. Other states change nothing.
     */
    fun onStateLoadAdsSlider(state: StateAds) {
        val setItemsWithoutIAP = {
            setSliderItemsAndRemoveAutoSlideWithEventTouch(
                SliderItem.itemsWithoutIAP
            )
            Log.i("TrendingFragment", "set Items without IAP in StateAds.${state.name}")
        }
        val setItemsWithIAPWithoutAds = {
            setSliderItemsAndRemoveAutoSlideWithEventTouch(
                SliderItem.itemsWithIAP.toMutableList().apply {
                    // toMutableList copies first, so the shared SliderItem.itemsWithIAP list is
                    // not changed by the removal.
                    removeIf { it.sliderPos == 2 }
                }
            )
            Log.i("TrendingFragment", "set Items with IAP but remove ads in StateAds.${state.name}")
        }

        when (state) {
            StateAds.Loaded -> {
                PurchaseUtils.setActionPurchase({
                    setItemsWithoutIAP.invoke()
                }, {})
            }

            StateAds.Error -> {
                PurchaseUtils.setActionPurchase({
                    setItemsWithoutIAP.invoke()
                }, {
                    setItemsWithIAPWithoutAds.invoke()
                })
            }

            else -> {}
        }
    }

    /**
     * Replaces the slider items and puts touch listeners on the pager's current child views. A
     * down or move cancels the banner auto-slide chain until something posts it again. Returning
     * false lets the pager still handle the swipe. Listeners are set only when items exist, and
     * only on children present at that moment.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setSliderItemsAndRemoveAutoSlideWithEventTouch(
        items: List<SliderItem>,
    ) {
        sliderStateAdapter.setItems(items)
        if (sliderStateAdapter.itemCount > 0) {
            binding.sliderViewPager.children.iterator().forEach {
                it.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
                        logInfo("Remove auto slide")
                        handlerBannerSlider.removeCallbacks(sliderAutoSlide)
                    }
                    logInfo(event.toString())
                    return@setOnTouchListener false
                }

            }
        }
    }

    /**
     * Same as the slider version, but for the trending pager, its adapter and its handler.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setTrendingItemsAndRemoveAutoSlideWithEventTouch(
        items: MutableList<TrendingItem>
    ) {
        trendingViewPagerAdapter.setTrendingItems(items)
        if (trendingViewPagerAdapter.itemCount > 0) {
            binding.trendingViewPager.children.iterator().forEach {
                it.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
                        logInfo("Remove auto slide")
                        handlerTrendingSlider.removeCallbacks(trendingViewPagerAutoSlide)
                    }
                    logInfo(event.toString())
                    return@setOnTouchListener false
                }

            }
        }
    }

    /**
     * Shows viewModel.usesLeft as text and reloads the premium gif. It is called again after each
     * change to usesLeft made here.
     */
    private fun setUsesLeftView() {
        binding.layoutToolbar.layoutUsesLeft.txtUsesLeft.text = "${viewModel.usesLeft}"
        binding.layoutToolbar.imgPremium.loadGif(R.raw.img_premium)
    }

    fun navigateToTrendingDetail(item: TrendingItem) {
        logFirebaseEvent("Trending_Click_Video", bundleOf("type" to item.modelId))
        // The detail screen receives the item under the key trending_item.
        navigate(R.id.trendingDetailFragment, bundleOf("trending_item" to item))
    }

    /**
     * Navigates once the interstitial is closed or fails to show, so an ad problem still leads to
     * the detail screen.
     */
    fun showAdsAndNavigate(item: TrendingItem) {
        showInterAds("ID_I_Trending_Click_Video", handleAdsClosedEvent = {
            navigateToTrendingDetail(item)
        }, handleAdsShowFailedEvent = {
            navigateToTrendingDetail(item)
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun addEvent() {
        super.addEvent()
        binding.layoutToolbar.imgSetting.setOnClickListener {
            logFirebaseEvent(
                "Setting_Icon_View", bundleOf(
                    "placement" to "Trending"
                )
            )
            navigate(
                R.id.settingFragment,
                bundleOf(FROM_TRENDING_SCREEN_TO_SETTING_SCREEN to true)
            )
        }
        binding.layoutToolbar.imgPremium.setOnClickListener {
            logFirebaseEvent("Trending_Click_IAPIcon")
            logFirebaseEvent("IAP_IconPremium_View", bundleOf("condition" to "trending"))
            logFirebaseEvent("IAP_View", bundleOf("condition" to "trending_screen"))
            BaseIapActivity.start(
                requireActivity(), bundleOf(
                    "from_icon_premium_to_iap" to true,
                    "from_icon_premium_trending_to_iap" to true
                )
            )
        }
        // Dialog by count: 0 opens the out-of-use dialog, exactly 10 the unlimited one, and any
        // other count the free-use dialog.
        binding.layoutToolbar.layoutUsesLeft.root.setOnClickListener {
            showDialog(
                when (viewModel.usesLeft) {
                    0 -> outOfUseDialog
                    10 -> unlimitedAIVoiceDialog
                    else -> freeUseDialog
                }
            )
        }
        // Debounce: a tap opens the offer only 500 ms or more after the previous tap. Every tap,
        // opened or not, resets the clock, so rapid repeats keep being dropped.
        val onClickEvent = {
            if (System.currentTimeMillis() - timeClickSaleOff >= 500) {
                logFirebaseEvent("IAP_Sale_Icon_Click")
                BaseIapActivity.start(requireActivity(), source = "sale_off")
            }
            timeClickSaleOff = System.currentTimeMillis()
        }
        // The sale-off icon can be dragged inside the screen; a quick tap opens the offer
        binding.imgLimitedOffer.setOnTouchListener { view, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    initialLimitedOfferX = view.x
                    initialLimitedOfferY = view.y
                    initialTouchLimitedOfferX = event.rawX
                    initialTouchLimitedOfferY = event.rawY
                    lastActionToLimitedOffer = event.action
                    timeStartTouchDownLimitedOffer = System.currentTimeMillis()
                    true
                }

                MotionEvent.ACTION_MOVE -> {
                    // The drag is clamped inside the screen. With a root width of 1080 and an icon
                    // 200 wide, x stays in 0..880, and y stays above the bottom bar.
                    view.x = (initialLimitedOfferX + event.rawX - initialTouchLimitedOfferX).coerceIn(
                        0f, (binding.root.width - view.width).toFloat()
                    )
                    view.y =
                        (initialLimitedOfferY + event.rawY - initialTouchLimitedOfferY).coerceIn(
                            0f,
                            binding.bottomBar.root.y - view.height
                        )
                    lastActionToLimitedOffer = event.action
                    true
                }

                MotionEvent.ACTION_UP -> {
                    // A release counts as a tap when no move came after the down, or when it comes
                    // within 200 ms of the down, even after a short drag.
                    if ((lastActionToLimitedOffer == MotionEvent.ACTION_DOWN) || (System.currentTimeMillis() - timeStartTouchDownLimitedOffer <= 200)) {
                        onClickEvent.invoke()
                    }
                    lastActionToLimitedOffer = event.action
                    true
                }

                else -> true
            }
        }
    }

    override fun addObservers() {
        super.addObservers()
        observe(viewModel.observeUserPurchase, ::observeUserPurchase)
        observe(viewModel.getDataTrendingModelEvent, {
            observeStateGetDataTrendingFromServer(it)
        })
        // Follow the progress of the latest library item that is still generating
        observe(viewModel.observeLibraryItems.switchMap { list ->
            if (lastGetLibraryItems.size != list.size || list.any { it !in lastGetLibraryItems }) {
                if (list.isNotEmpty()) {
                    val unseenList = list.filter {
                        // Unseen means completed above 99 but not yet marked as seen.
                        !it.isSeenWhenCompleted && it.progress > 99f
                    }
                    logInfo("Size unseen: ${unseenList.size}, List of unseen completed: ${list.filter { !it.isSeenWhenCompleted }}")
                    logInfo("Library Items: $list - Size: ${list.size}")
                    viewModel.setListUnseenLibraryItems(
                        unseenList
                    )
                    lastGetLibraryItems.apply {
                        clear()
                        addAll(list)
                    }
                }
            }

            // Tracked candidates are items below 99 that have not failed with -1.
            val filter = list.filter { it.progress < 99f && it.progress != -1f }
            if (filter.isEmpty()) {
                MutableLiveData(-2f)
            }
            // The second card and its cover are shown only when two or more items are generating
            // at once.
            binding.layoutLibraryItemGenerating1.root.isVisible = filter.size >= 2
            binding.layoutLibraryItemGenerating1.coverAboveLayout.isVisible = filter.size >= 2
            // The last item below 99 that has not failed is the one tracked. Its progress stream
            // comes from getInfoTransferringVoice and feeds observeGeneratingProgress.
            val generatingItem = filter.lastOrNull()
            if (generatingItem != null) {
                lastGeneratingItem = generatingItem
                binding.layoutLibraryItemGenerating2.txtTitle.text = generatingItem.name
                binding.layoutLibraryItemGenerating2.txtArtist.text = generatingItem.artist
                binding.layoutLibraryItemGenerating2.imgModel.loadImageWithGlide(generatingItem.thumbUrl)
                // switchMap swaps to the LiveData returned here, so progress from an earlier item
                // stops reaching observeGeneratingProgress.
                viewModel.getInfoTransferringVoice(generatingItem.uuid)
            } else {
                // A constant -2 makes observeGeneratingProgress hide the card and return.
                MutableLiveData(-2f)
            }
        }, {
            observeGeneratingProgress(it)
        })
        // Slider ad load states drive which slider set is shown.
        observe(loadAdsViewModel.stateLoadNativeSliderAds, {
            onStateLoadAdsSlider(it)
        })
    }

    /**
     * On the first recorded exit, the rate popup is offered and the activity finishes from its
     * callback. After that, back finishes the activity at once.
     */
    override fun handleBackEvent() {
        super.handleBackEvent()
        if (PushRateUtils.isExitAppFirstTime()) {
            PushRateUtils.setExitAppFirstTime()
            PushRateUtils.showIfNeeded(childFragmentManager) {
                requireActivity().finish()
            }
            return
        }
        requireActivity().finish()
    }

    override fun initData() {
        super.initData()
        viewModel.getAllLibraryItem()
        logInfo("Get Library Items")
        // Polls the stored deadline every second, with the remaining time clamped at 0. At 0 the
        // chain ends and the icon hides. A missing key reads as 0, so the chain ends on its first
        // run.
        countDownRunnable = Runnable {
            val millisUntilFinished =
                ((Hawk.get<Long>("time_sale_off_countdown") ?: 0L) - System.currentTimeMillis()).coerceAtLeast(0L)
            if (millisUntilFinished == 0L) {
                handler.removeCallbacks(countDownRunnable)
                binding.imgLimitedOffer.toGone()
            } else {
                handler.postDelayed(countDownRunnable, 1000)
            }
        }
        // Sets isPurchase in the purchase branch; the other branch leaves it unchanged.
        PurchaseUtils.setActionPurchase({
            isPurchase = true
        }, {

        })
        // The popup is offered when the fragment was opened with need_show_popup_rate set.
        arguments?.let {
            if (it.getBoolean("need_show_popup_rate")) {
                PushRateUtils.showIfNeeded(childFragmentManager)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        super.initView()
        logFirebaseEvent("Trending_View")
        initRecycleView()
        initAutoSlide()
        initAds()
        setUsesLeftView()
        binding.imgLimitedOffer.isVisible =
            System.currentTimeMillis() < Hawk.get("time_sale_off_countdown", 0L)
        if (binding.imgLimitedOffer.isVisible) {
            logFirebaseEvent("IAP_Sale_Icon_View")
            binding.imgLimitedOffer.shakeAndZoom()
        }
        initDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Removes every pending auto-slide and countdown post before the view is destroyed, because
     * those runnables touch binding.
     */
    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        handlerTrendingSlider.removeCallbacksAndMessages(null)
        handlerBannerSlider.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun getDataBinding(): FragmentTrendingBinding {
        // Inflated without a parent; the base class takes the binding's root as the view.
        return FragmentTrendingBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * Bundle key that marks navigation to the settings screen as coming from this screen.
         */
        const val FROM_TRENDING_SCREEN_TO_SETTING_SCREEN = "from_trending_screen_to_setting_screen"
    }
}
