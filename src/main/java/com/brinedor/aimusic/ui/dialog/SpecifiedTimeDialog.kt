/*
 * Shows a blurred-background dialog whose try-again text forwards taps to the listener's positive
 * handler. The base class calls these hooks: initBinding supplies the inflated layout, initView
 * gives the window a transparent inset background, and addEvent attaches the click.
 */
package com.brinedor.aimusic.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.aimusic.databinding.LayoutSpecifiedTimeDialogBinding
import com.brinedor.aimusic.ui.base.BaseBlurDialogFragment
import com.brinedor.aimusic.utils.number.toDp

class SpecifiedTimeDialog : BaseBlurDialogFragment<LayoutSpecifiedTimeDialogBinding>() {

    override fun addEvent() {
        super.addEvent()
        binding.txtTryAgain.setOnClickListener {
            // The listener is nullable, so with none set the tap does nothing, and this dialog
            // does not dismiss itself here.
            listener?.handlePositiveEvent()
        }
    }

    override fun initView() {
        super.initView()
        // 16 dp becomes pixels, so the transparent margin around the content scales with screen
        // density.
        val inset = 16f.toDp(requireContext()).toInt()
        val drawable: Drawable = InsetDrawable(ColorDrawable(Color.TRANSPARENT), inset)
        dialog?.window?.setBackgroundDrawable(drawable)
    }

    override fun initBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ) = LayoutSpecifiedTimeDialogBinding.inflate(inflater, container, false)


}
