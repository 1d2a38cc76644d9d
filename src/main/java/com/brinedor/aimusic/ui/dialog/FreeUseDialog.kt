/*
 * Shows how many free uses remain and lets the user either upgrade or watch a rewarded ad. Each
 * button notifies the base listener, then runs the matching constructor lambda and then dismisses,
 * so callers can use either hook. The count and the ad button's visibility are read only in
 * initView. Their setters therefore take effect only if called before the view is built.
 */
package com.brinedor.aimusic.ui.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.example.aimusic.R
import com.example.aimusic.databinding.Dialog3freeUseBinding
import com.orhanobut.hawk.Hawk
import com.brinedor.aimusic.ui.base.BaseDialogFragment
import com.google.ads.pro.utils.logFirebaseEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FreeUseDialog(
    var frUpgrade: () -> Unit = {},
    var frWatchAds: () -> Unit = {},
): Hilt_FreeUseDialog<Dialog3freeUseBinding>() {

    private var onOffRewardAds = true
    // Starts from the value stored under uses_left, or 3 when nothing is stored. setUsesLeft
    // replaces it.
    private var usesLeft: Int = Hawk.get("uses_left", 3)

    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): Dialog3freeUseBinding {
        return Dialog3freeUseBinding.inflate(inflater, container, false)
    }

    override fun initData() {
        super.initData()
        binding.frUpgrade.setOnClickListener {
            logFirebaseEvent("IAP_UsesPopup_Click", bundleOf("type" to "Reward"))
            listener?.handlePositiveEvent()
            frUpgrade()
            dismiss()
        }

        binding.frWatchAds.setOnClickListener {
            listener?.handleNegativeEvent()
            frWatchAds()
            dismiss()
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }

    }

    override fun initView() {
        super.initView()
        // The count is passed to format as a string, not as an Int.
        binding.tvYouHave.text = getString(R.string.you_have_3_free_uses).format("$usesLeft")
        // The button is visible by default and hidden only after setOnOffRewardAds(false).
        binding.frWatchAds.visibility = if (!onOffRewardAds) View.GONE else View.VISIBLE
    }

    fun setOnOffRewardAds(on: Boolean) {
        onOffRewardAds = on
    }

    fun setUsesLeft(usesLeft: Int) {
        this.usesLeft = usesLeft
    }

    companion object{
        const val FROM_REWARDS_ADS_POP_UP_TO_IAP = "from_rewards_ads_pop_up_to_iap"
    }

}
