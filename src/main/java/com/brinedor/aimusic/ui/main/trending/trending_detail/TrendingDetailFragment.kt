/*
 * Shows the trending items in a swipeable pager, opened on the item passed in the arguments, and
 * weaves banner and native ad slots in for users who have not purchased. Server data arrives
 * through the activity-scoped HomeViewModel, and ad-loading state arrives through
 * LoadAdsViewModel. Both paths rewrite the shared listTrendingItem and hand it to the adapter.
 * trendingAdapter is lateinit, so initViewPager in initView has to run before any SUCCESS or ERROR
 * state is handled. Back goes to the trending screen, directly for purchasers and through an
 * interstitial for everyone else.
 */
package com.brinedor.aimusic.ui.main.trending.trending_detail

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.media3.common.util.UnstableApi
import androidx.viewpager2.widget.ViewPager2
import com.example.aimusic.R
import com.example.aimusic.databinding.FragmentTrendingDetailBinding
import com.example.aimusic.utils.network.NetworkUtil
import com.google.ads.pro.base.BannerAds
import com.orhanobut.hawk.Hawk
import com.brinedor.aimusic.adapter.TrendingStateAdapter
import com.brinedor.aimusic.data.dto.state_ads.StateAds
import com.brinedor.aimusic.data.dto.trending_item.TrendingItem
import com.google.ads.pro.utils.logFirebaseEvent
import com.brinedor.aimusic.utils.ads.showBannerAds
import com.brinedor.aimusic.utils.ads.showInterAds
import com.brinedor.aimusic.utils.model.ModelDataHelper
import com.brinedor.aimusic.utils.others.observe
import com.brinedor.aimusic.utils.view.goUp
import com.brinedor.aimusic.utils.view.navigate
import com.brinedor.aimusic.utils.view.showToast
import com.brinedor.aimusic.utils.view.toGone
import com.brinedor.aimusic.utils.view.toVisible
import com.brinedor.aimusic.viewmodel.HomeViewModel
import com.brinedor.aimusic.viewmodel.LoadAdsViewModel
import com.brinedor.aimusic.viewmodel.TrendingViewModel
import com.brinedor.purchase.PurchaseUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@UnstableApi
class TrendingDetailFragment : Hilt_TrendingDetailFragment<FragmentTrendingDetailBinding>() {

    private val trendingViewModel by viewModels<TrendingViewModel>()
    private val homeViewModel by activityViewModels<HomeViewModel>()
    private val loadAdsViewModel by activityViewModels<LoadAdsViewModel>()
    /**
     * This is the item the user opened. It is matched by equality with indexOf to pick the first
     * page, and while it is null the pager stays on page 0.
     */
    private var trendingItem: TrendingItem? = null
    private lateinit var trendingAdapter : TrendingStateAdapter
    /**
     * A null value means no banner is showing. onPageSelected and observeUserPurchase only create
     * a new banner when this is null, so it must be set back to null after destroyAds.
     */
    private var banner: BannerAds<*>? = null
    /**
     * Holds the server items with ad slots inserted at positions 3, 7, 11 and so on, and is the
     * list given to the adapter.
     */
    internal val listTrendingItem = mutableListOf<TrendingItem>()

    override fun getDataBinding(): FragmentTrendingDetailBinding = FragmentTrendingDetailBinding.inflate(layoutInflater)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun initData() {
        super.initData()
        // If the argument is missing, trendingItem stays null.
        arguments?.getParcelable<TrendingItem>("trending_item")?.let {
            trendingItem = it
        }
    }

    override fun initView() {
        super.initView()

        initViewPager()

        banner = showBannerAds("ID_C_DetailTrending",binding.bannerAds)

        // The flag is stored with Hawk, so the swipe hint shows only on the first visit and not on
        // later ones.
        if (!Hawk.get("first_show_swipe_up", false)) {
            binding.swipeUpLayout.toVisible()
            binding.imgHand.goUp()
            Hawk.put("first_show_swipe_up", true)
        }
    }

    override fun addEvent() {
        super.addEvent()
        binding.imgBack.setOnClickListener {
            handleBackEvent()
        }
        binding.swipeUpLayout.setOnClickListener {
        }
    }


    override fun addObservers() {
        super.addObservers()
        observe(homeViewModel.getDataModelStateEvent, ::observeStateGetDataFromServer)
        observe(homeViewModel.observeUserPurchase, ::observeUserPurchase)
        observe(loadAdsViewModel.observeStatusLoadNativeFullScreenAds, ::observeStatusLoadNativeFullScreenAds)
    }


    override fun handleBackEvent() {
        super.handleBackEvent()
        logFirebaseEvent("Trending_Detail_Click_Back")
        // The first action runs for purchasers and the second for everyone else, so only users who
        // have not purchased see an interstitial before leaving.
        PurchaseUtils.setActionPurchase(
            ::navigateToTrendingFragment,
            ::showAdsAndNavigate
        )
    }

    override fun onPause() {
        banner?.pauseAds()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        banner?.resumeAds()
    }

    override fun onDestroyView() {
        banner?.destroyAds()
        super.onDestroyView()
    }

    private fun navigateToTrendingFragment() {
        navigate(
            R.id.trendingFragment
        )
    }

    private fun initViewPager() {
        trendingAdapter =
            TrendingStateAdapter(
                childFragmentManager,
                viewLifecycleOwner.lifecycle
            )
        binding.viewPager.apply {
            adapter = trendingAdapter
        }


        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Only a drag the user starts reaches this state, so the hint is hidden and the
                // swipe event is logged once per drag, not on page changes made from code.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    if (binding.swipeUpLayout.isVisible) {
                        binding.swipeUpLayout.toGone()
                        binding.imgHand.clearAnimation()
                    }
                    logFirebaseEvent("Trending_Detail_Click_Swipe")
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                PurchaseUtils.setActionPurchase(
                    actionPurchase = {},
                    actionNotPurchase = {
                        val ads = listTrendingItem.find {
                            it.isAds
                        }
                        ads?.let {
                            binding.titleLayout.isVisible = position % 4 != 3
                        }

                        if (position % 4 == 3) {
                            // The banner is torn down on the ad page and set to null so the next
                            // content page creates a fresh one.
                            banner?.destroyAds()
                            banner = null
                            binding.bannerAds.toGone()
                        } else {
                            if (banner == null) {
                                banner = this@TrendingDetailFragment.showBannerAds(
                                    "ID_C_DetailTrending",
                                    binding.bannerAds
                                )
                                binding.bannerAds.toVisible()
                            }
                        }

                    }
                )

            }
        })

    }

    private fun observeStateGetDataFromServer(stateServerModel: ModelDataHelper.StateServerModel) {
        when (stateServerModel) {
            ModelDataHelper.StateServerModel.LOADING -> {
                binding.progressBar.toVisible()
            }
            ModelDataHelper.StateServerModel.SUCCESS -> {
                binding.progressBar.toGone()
                // Clearing first keeps a repeated SUCCESS from duplicating items or ad slots.
                listTrendingItem.clear()
                listTrendingItem.addAll(ModelDataHelper.listTrendingItemsFromServer)
                setupListTrendingItems()
                trendingAdapter.setTrendingItems(listTrendingItem)
                // The lookup runs after the ad slots are inserted, so the index already counts
                // them. For example, a selected item at server index 4 lands on pager index 5
                // because of the slot at 3.
                trendingItem?.let {
                    val index = listTrendingItem.indexOf(it)
                    if (index != -1) {
                        binding.viewPager.setCurrentItem(index, false)
                    }
                }
            }
            ModelDataHelper.StateServerModel.ERROR -> {
                // When offline, the method only shows a toast and returns, leaving the current
                // list as it is. Otherwise the built-in fallback items replace the list.
                if (!NetworkUtil.isConnection(requireContext())) {
                    showToast("Please check your internet connection")
                    return
                }
                listTrendingItem.clear()
                listTrendingItem.addAll(ModelDataHelper.trendingItemsWhenServerDown)
                setupListTrendingItems()
                trendingAdapter.setTrendingItems(listTrendingItem)
                trendingItem?.let {
                    val index = listTrendingItem.indexOf(it)
                    if (index != -1) {
                        binding.viewPager.setCurrentItem(index, false)
                    }
                }
            }
            else -> {

            }
        }
    }

    private fun observeStatusLoadNativeFullScreenAds(state: StateAds) {
        when (state) {
            StateAds.Loaded -> {
                PurchaseUtils.setActionPurchase(
                    actionPurchase = {
                        listTrendingItem.removeIf { it.isAds }
                        trendingAdapter.setTrendingItems(listTrendingItem)
                    },
                    actionNotPurchase = {}
                )
            }
            StateAds.Error -> {
                // With no native ad to show, the slots are removed for every user.
                listTrendingItem.removeIf { it.isAds }
                trendingAdapter.setTrendingItems(listTrendingItem)
            }
            else -> {
            }
        }
    }

    private fun observeUserPurchase(isPurchase: Boolean) {
        if (isPurchase) {
            banner?.destroyAds()
            banner = null
            binding.bannerAds.toGone()
        } else {
            // A banner is only created when none exists, so repeated not-purchased emissions do
            // not stack banners.
            if (banner == null) banner = showBannerAds(
                "ID_C_DetailTrending",
                binding.bannerAds
            )
        }
        // Applies the ad-slot rule for the new purchase state to the current list.
        setupListTrendingItems()
    }

    // Purchased: drop ad slots. Otherwise: insert an ad slot after every third item.
    private fun setupListTrendingItems() {
        PurchaseUtils.setActionPurchase(
            actionPurchase = {
                listTrendingItem.removeIf { it.isAds }
            },
            actionNotPurchase =   {
                for (index in 0 until listTrendingItem.size/3) {
                    listTrendingItem.add(index * 4 + 3, TrendingItem("ads"))
                }
            }
        )
    }

    private fun showAdsAndNavigate() {
        // The same navigation is passed as both callbacks, so whichever one showInterAds calls
        // takes the user to the trending screen.
        showInterAds(
            this,
            "ID_Inter_TrendingDetail_Back",
            ::navigateToTrendingFragment,
            ::navigateToTrendingFragment
        )
    }

}
