/*
 * Lists purchase plans through IapAdapter and remembers the plan the adapter reports as chosen.
 * Continue buys that plan's price id; close, restore and the terms link call the base activity's
 * handlers.
 */
package com.brinedor.aimusic.ui.iap.iap1

import androidx.recyclerview.widget.LinearLayoutManager
import com.brinedor.aimusic.adapter.IapAdapter
import com.brinedor.aimusic.data.dto.feature_iap.FeatureIAP
import com.brinedor.aimusic.utils.clickeffect.setOnClickShrinkEffectListener
import com.brinedor.aimusic.utils.view.highlightTermAndCondition
import com.brinedor.aimusic.utils.view.slide
import com.example.aimusic.databinding.ActivityIapBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The first paywall: three plans in a list (yearly chosen first), the feature table, and
 * continue / restore / terms / close.
 */
@AndroidEntryPoint
class IapActivity : Hilt_IapActivity<ActivityIapBinding>() {

    /**
     * Stays null until the adapter reports a choice. While it is null, tapping continue does
     * nothing.
     */
    private var chosenFeatureIAP: FeatureIAP? = null

    override fun getDataBinding(): ActivityIapBinding = ActivityIapBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        binding.priceRV.layoutManager = LinearLayoutManager(this)
        binding.priceRV.adapter = IapAdapter { chosenFeatureIAP = it }
        binding.imgAdditionalLayout.slide()
        binding.txtTermsAndConditions.highlightTermAndCondition(this)
    }

    override fun addEvent() {
        super.addEvent()
        binding.imgClose.setOnClickListener { close() }
        binding.btnContinue.setOnClickShrinkEffectListener {
            chosenFeatureIAP?.let { buy(it.priceIdIAP) }
        }
        binding.txtRestorePurchase.setOnClickListener { restore() }
        binding.txtTermsAndConditions.setOnClickListener { openTerms() }
    }
}
