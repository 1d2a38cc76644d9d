/*
 * Offers a premium upgrade and forwards the outcome to the base class's listener. Tapping upgrade
 * calls the positive handler and then dismisses. Because onDismiss always calls the negative
 * handler, that path reports both events in that order. Closing reports only the negative one.
 */
package com.brinedor.aimusic.ui.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.aimusic.databinding.LayoutPremiumDialogBinding
import com.brinedor.aimusic.ui.base.BaseDialogFragment
import com.brinedor.aimusic.utils.number.toDp

class PremiumDialog : BaseDialogFragment<LayoutPremiumDialogBinding>() {
    override fun addEvent() {
        super.addEvent()
        binding.imgClose.setOnClickListener {
            dismiss()
        }
        binding.btnUpgradePremium.setOnClickListener {
            listener?.handlePositiveEvent()
            dismiss()
        }
    }

    override fun initView() {
        super.initView()
        // Makes the window background transparent, inset on every side by the toDp result for 16,
        // truncated to an int.
        dialog?.window?.setBackgroundDrawable(
            InsetDrawable(
                ColorDrawable(Color.TRANSPARENT),
                16f.toDp(requireContext()).toInt()
            )
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        // This runs on every dismissal, whichever button caused it.
        listener?.handleNegativeEvent()
        super.onDismiss(dialog)
    }

    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LayoutPremiumDialogBinding {
        return LayoutPremiumDialogBinding.inflate(inflater, container, false)
    }
}
