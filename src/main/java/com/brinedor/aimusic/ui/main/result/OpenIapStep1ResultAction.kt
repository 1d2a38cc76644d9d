/*
 * Launches the purchase screen with the same action_to_step1 flag and result launcher as
 * OpenIapStep1Action, so the two behave identically.
 */
package com.brinedor.aimusic.ui.main.result

import androidx.core.os.bundleOf

import com.brinedor.aimusic.ui.base.BaseIapActivity

class OpenIapStep1ResultAction(private val fragment: ResultFragment) : () -> Unit {
    override fun invoke() {
        BaseIapActivity.start(
            fragment.requireActivity(),
            fragment.iapResultLauncher,
            bundleOf("action_to_step1" to true)
        )
    }
}
