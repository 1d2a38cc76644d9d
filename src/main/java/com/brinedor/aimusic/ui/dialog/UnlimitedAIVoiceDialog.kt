/*
 * Presents an upgrade prompt. The upgrade button calls the listener's positive handler and then
 * dismisses, while the close icon only dismisses. The companion holds a string key for callers.
 */
package com.brinedor.aimusic.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.aimusic.databinding.LayoutUnlimitedAiVoiceBinding
import com.brinedor.aimusic.ui.base.BaseDialogFragment

class UnlimitedAIVoiceDialog : BaseDialogFragment<LayoutUnlimitedAiVoiceBinding>() {
    companion object {
        const val FROM_UNLIMITED_POP_UP_TO_IAP = "from_unlimited_pop_up_to_iap"
    }

    override fun addEvent() {
        super.addEvent()
        binding.btnUpgradePremium.setOnClickListener {
            // The listener runs before dismiss, while the dialog is still attached.
            listener?.handlePositiveEvent()
            dismiss()
        }
        binding.imgClose.setOnClickListener {
            dismiss()
        }
    }

    override fun initBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ) = LayoutUnlimitedAiVoiceBinding.inflate(inflater, container, false)
}
