/*
 * Opens the in-app purchase screen with the action_to_trending flag set to true, and the result
 * returns through the fragment's iapResultLauncher.
 */
package com.brinedor.aimusic.ui.main.result

import androidx.core.os.bundleOf

import com.brinedor.aimusic.ui.base.BaseIapActivity

class OpenIapTrendingAction(
    private val fragment: ResultFragment
) : () -> Unit {
    override fun invoke() {
        BaseIapActivity.start(
            fragment.requireActivity(),
            fragment.iapResultLauncher, bundleOf("action_to_trending" to true)
        )
    }
}
