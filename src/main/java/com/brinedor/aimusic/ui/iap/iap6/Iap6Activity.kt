/*
 * The paywall runs in this order: initView logs the launch or view event, wires the video pager
 * and fills the plan list with the first plan chosen, and initData asks the view model for videos.
 * The observer then feeds the pager once the videos arrive. Continue buys whichever plan the items
 * view reports as clicked. Its purchase callback logs success or failure under an event name built
 * from that plan.
 */
package com.brinedor.aimusic.ui.iap.iap6

import androidx.activity.viewModels
import com.brinedor.aimusic.adapter.Iap6StateAdapter
import com.brinedor.aimusic.data.Resource
import com.brinedor.aimusic.data.dto.feature_iap.FeatureIAP
import com.brinedor.aimusic.data.dto.iap6_video_item.Iap6VideoItem
import com.brinedor.aimusic.ui.custom_view.IapItemsView
import com.brinedor.aimusic.utils.ads.EventV220
import com.brinedor.aimusic.utils.ads.logEvent
import com.brinedor.aimusic.utils.clickeffect.setOnClickShrinkEffectListener
import com.brinedor.aimusic.utils.others.observeEvent
import com.brinedor.aimusic.utils.view.highlightRestorePurchase
import com.brinedor.aimusic.utils.view.highlightTermAndCondition
import com.brinedor.aimusic.utils.view.slide
import com.brinedor.aimusic.viewmodel.Iap3ViewModel
import com.example.aimusic.databinding.ActivityIap6Binding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The v2.2.0 paywall: a pager of sample videos (those the splash stored, else the bundled ones),
 * the feature list, the yearly, monthly and weekly plans, and continue / restore / terms / close,
 * each logged as an [EventV220].
 */
@AndroidEntryPoint
class Iap6Activity : Hilt_Iap6Activity<ActivityIap6Binding>() {

    private val viewModel: Iap3ViewModel by viewModels()

    /**
     * Each time field doubles as an event prefix: a successful Yearly purchase becomes
     * EventV220.valueOf("Yearly_Success"), so the three names must match EventV220 constants,
     * since valueOf throws on an unknown name.
     */
    private val featureIAPs = listOf(
        FeatureIAP("", "Yearly", priceIdIAP = "aimusic-premium-yearly3"),
        FeatureIAP("", "Monthly", priceIdIAP = "premium-monthly"),
        FeatureIAP("", "Weekly", priceIdIAP = "premium-weekly2")
    )

    /**
     * Lazy so it is built on first use in initView, with the activity's own fragment manager and
     * lifecycle.
     */
    private val iap6StateAdapter by lazy { Iap6StateAdapter(supportFragmentManager, lifecycle) }

    override fun getDataBinding(): ActivityIap6Binding = ActivityIap6Binding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        // isFirstOpen picks the launch variant of the view event; close uses the same split for
        // its event.
        logEvent(if (isFirstOpen) EventV220.AtLaunch else EventV220.View)
        binding.iapViewPager.adapter = iap6StateAdapter
        binding.iapItemsLayout.initViewIapItems(
            IapItemsView.TYPE_IAP6_ACTIVITY,
            featureIAPs,
            featureIAPs.first()
        )
        binding.imgAdditionalLayout.slide()
        binding.txtSubscriptions.highlightRestorePurchase(this)
        binding.txtTermsAndConditions.highlightTermAndCondition(this)
    }

    override fun initData() {
        super.initData()
        viewModel.getVideosIap()
    }

    override fun addEvent() {
        super.addEvent()
        binding.iapItemsLayout.addEventIapItems()
        binding.imgClose.setOnClickListener { close() }
        binding.btnContinue.setOnClickShrinkEffectListener {
            logEvent(EventV220.Continue)
            // With no plan reported as clicked nothing is bought, though Continue has already been
            // logged.
            binding.iapItemsLayout.getCurrentClickedFeatureIAP()?.let { feature ->
                buy(feature.priceIdIAP) { purchased ->
                    logEvent(EventV220.valueOf(feature.time + if (purchased) "_Success" else "_Fail"))
                }
            }
        }
        binding.txtSubscriptions.setOnClickListener { restore() }
        binding.txtTermsAndConditions.setOnClickListener { openTerms() }
    }

    override fun addObservers() {
        super.addObservers()
        observeEvent(viewModel.onGetVideosIap) { res ->
            when (res) {
                is Resource.Success -> iap6StateAdapter.setItems(res.data.orEmpty().ifEmpty { Iap6VideoItem.items })
                is Resource.DataError -> iap6StateAdapter.setItems(Iap6VideoItem.items)
                else -> {}
            }
        }
    }

    override fun close() {
        logEvent(if (isFirstOpen) EventV220.AtLaunch_Close else EventV220.Close)
        super.close()
    }
}
