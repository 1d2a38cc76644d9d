/*
 * Asks the user to confirm deleting a library item and passes the answer to the base class's
 * listener.
 */
package com.brinedor.aimusic.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.aimusic.databinding.LayoutDeleteLibraryItemDialogBinding
import com.brinedor.aimusic.ui.base.BaseDialogFragment

class DeleteLibraryItemDialog : BaseDialogFragment<LayoutDeleteLibraryItemDialogBinding>() {
    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LayoutDeleteLibraryItemDialogBinding =
        LayoutDeleteLibraryItemDialogBinding.inflate(inflater, container, false)

    override fun addEvent() {
        super.addEvent()
        binding.cancelCV.setOnClickListener {
            listener?.handleNegativeEvent()
            dismiss()
        }
        // Unlike cancel, confirming does not dismiss here, so the dialog stays open after the
        // positive callback unless the listener closes it.
        binding.deleteCV.setOnClickListener {
            listener?.handlePositiveEvent()
        }
    }
}
