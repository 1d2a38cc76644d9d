/*
 * Tells the user they have run out of free uses and offers to watch an ad or to upgrade. Each
 * choice is reported through a lambda passed to the constructor. The host sets setMoreUses and
 * setOnOffRewardAds, and initView reads them to decide whether the ad row shows and which message
 * appears. Each action runs its lambda and then dismisses.
 */
package com.brinedor.aimusic.ui.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.example.aimusic.R
import com.example.aimusic.databinding.DialogOutOfUseBinding
import com.brinedor.aimusic.ui.base.BaseDialogFragment
import com.google.ads.pro.utils.logFirebaseEvent

class OutOfUseDialog(
    var noThanks: () -> Unit = {},
    var get3UseIn5: () -> Unit = {},
    private var upgrade: () -> Unit = {}
) : BaseDialogFragment<DialogOutOfUseBinding>() {
    companion object {
        const val FROM_REWARDS_INTER_ADS_POP_UP_TO_IAP = "from_rewards_inter_ads_pop_up_to_iap"
    }

    private var onOffRewardAds = true
    private var timeStart = 5
    private val handler: Handler = Handler(Looper.getMainLooper())
    private var countDown = Runnable {}
    private var moreUses = 1

    override fun initData() {
        super.initData()
        // Reachable only when onOffRewardAds is true, because initView hides this row otherwise.
        binding.llWatchAnAds.setOnClickListener {
            get3UseIn5.invoke()
            dismiss()
        }
        binding.txtUpgrade.setOnClickListener {
            // The tap is logged as an analytics event before the upgrade lambda runs.
            logFirebaseEvent(
                "IAP_UsesPopup_Click",
                bundleOf("type" to "Reward_Inter")
            )
            upgrade.invoke()
            dismiss()
        }
    }

    // Turns off lint's format-argument check for the String.format call below.
    @SuppressLint("StringFormatInvalid")
    override fun initView() {
        super.initView()
        binding.llWatchAnAds.isVisible = onOffRewardAds
        binding.tvWatch.text = if (onOffRewardAds) {
            // For example, after setMoreUses(3) the text "3" fills the placeholder in
            // watch_this_short.
            String.format(getString(R.string.watch_this_short), moreUses.toString())
        } else {
            getString(R.string.you_have_run_out_of_free_uses_nplease_upgrade_to_pro_for_unlimited_uses)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    // Takes effect only if called before initView, because the text is set once there.
    fun setMoreUses(more: Int) {
        moreUses = more
    }

    // False hides the ad row and shows the upgrade-only message. Like setMoreUses, it must be
    // called before initView.
    fun setOnOffRewardAds(on: Boolean) {
        onOffRewardAds = on
    }

    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): DialogOutOfUseBinding {
        return DialogOutOfUseBinding.inflate(inflater, container, false)
    }
}
