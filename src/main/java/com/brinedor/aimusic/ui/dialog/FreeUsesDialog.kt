/*
 * Inflates its layout inside the blurred base dialog and adds no behaviour of its own.
 */
package com.brinedor.aimusic.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.aimusic.databinding.LayoutFreeUsesDialogBinding
import com.brinedor.aimusic.ui.base.BaseBlurDialogFragment

class FreeUsesDialog : BaseBlurDialogFragment<LayoutFreeUsesDialogBinding>() {
    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): LayoutFreeUsesDialogBinding {
        return LayoutFreeUsesDialogBinding.inflate(inflater, container, false)
    }
    
}
