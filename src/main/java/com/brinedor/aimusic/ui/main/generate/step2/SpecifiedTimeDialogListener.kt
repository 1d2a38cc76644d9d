/*
 * Dialog listener that dismisses the dialog on the positive event and does nothing on the negative
 * one.
 */
package com.brinedor.aimusic.ui.main.generate.step2

import com.brinedor.aimusic.ui.base.DialogListener
import com.brinedor.aimusic.ui.dialog.SpecifiedTimeDialog

class SpecifiedTimeDialogListener(private val dialog: SpecifiedTimeDialog) : DialogListener {

    override fun handleNegativeEvent() {

    }

    override fun handlePositiveEvent() {
        dialog.dismiss()
    }
}
