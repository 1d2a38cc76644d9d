/*
 * Opens the in-app purchase screen with the action_to_step1 flag set to true, and its result goes
 * to the fragment's iapResultLauncher.
 */
package com.brinedor.aimusic.ui.main.result

import androidx.core.os.bundleOf

import com.brinedor.aimusic.ui.base.BaseIapActivity

class OpenIapStep1Action(private val fragment: ResultFragment) : () -> Unit {
    override fun invoke() {
        BaseIapActivity.start(
            fragment.requireActivity(),
            fragment.iapResultLauncher,
            bundleOf("action_to_step1" to true)
        )
    }
}
