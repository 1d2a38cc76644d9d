/*
 * Asks the user whether to save a result before leaving or sharing, offering save, discard or
 * close. The caller picks the situation with setAction before the view is built, because initView
 * reads it once to choose the warning text. Save and discard report to the listener as positive
 * and negative events and then dismiss, while close dismisses without reporting.
 */
package com.brinedor.aimusic.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.aimusic.R
import com.example.aimusic.databinding.DialogSaveRewardsAdsBinding
import com.brinedor.ads.AdsUtils
import com.brinedor.aimusic.ui.base.BaseDialogFragment
import com.brinedor.aimusic.ui.main.result.ResultFragment
import com.brinedor.purchase.PurchaseUtils

class SaveWithRewardsAdsDialog : BaseDialogFragment<DialogSaveRewardsAdsBinding>() {
    /**
     * Defaults to Back, so the lost-cover warning shows when setAction is never called.
     */
    private var action = ResultFragment.Action.Back

    private fun getListSatisfyAction(): List<ResultFragment.Action> {
        return listOf(
            ResultFragment.Action.Back,
            ResultFragment.Action.Home,
            ResultFragment.Action.Share
        )
    }

    override fun addEvent() {
        super.addEvent()
        binding.apply {
            imgClose.setOnClickListener {
                dismiss()
            }

            btnSave.setOnClickListener {
                listener?.handlePositiveEvent()
                dismiss()
            }

            txtDiscard.setOnClickListener {
                listener?.handleNegativeEvent()
                dismiss()
            }
        }
    }

    override fun initView() {
        super.initView()
        // Of the two callbacks, one clears the end icon on the save label and the other shows the
        // reward-ad icon; PurchaseUtils decides which runs.
        PurchaseUtils.setActionPurchase({
            binding.txtSave.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }, {
            binding.txtSave.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_ads_watch_reward,
                0
            )
        })
        AdsUtils.showNativeAds(requireActivity(), binding.nativeAds, "ID_N_Exit")
        binding.txtWarning.text = when (action) {
            ResultFragment.Action.Back, ResultFragment.Action.Home -> {
                getString(R.string.this_cover_will_be_lost_forever_if_you_don_t_save)
            }

            ResultFragment.Action.Share -> {
                getString(R.string.you_have_to_download_the_result_before_sharing_it)
            }

            else -> ""
        }
    }

    fun setAction(action: ResultFragment.Action) {
        // Only Back, Home and Share are accepted; any other action throws and leaves the current
        // one unchanged.
        if (!getListSatisfyAction().contains(action)) {
            throw Exception("Give action in one of these: ${getListSatisfyAction()}")
        } else {
            this.action = action
        }
    }

    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogSaveRewardsAdsBinding {
        return DialogSaveRewardsAdsBinding.inflate(inflater, container, false)
    }
}
