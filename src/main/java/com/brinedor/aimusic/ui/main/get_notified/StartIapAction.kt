/*
 * Starts the in-app purchase activity for the get-notified flow, passing it the fragment's result
 * launcher, a boolean extra and the actions to run afterwards.
 */
package com.brinedor.aimusic.ui.main.get_notified

import android.content.Intent
import androidx.core.os.bundleOf
import com.brinedor.aimusic.ui.base.BaseIapActivity

internal class StartIapAction(private val fragment: GetNotifiedFragment) : () -> Unit {
    override fun invoke() {
        // Single-top reuses the purchase activity if it is already on top instead of stacking
        // another, and the purchase action opens the result only when a library item exists.
        BaseIapActivity.start(
            activity = fragment.requireActivity(),
            launcher = fragment.iapLauncherResult,
            bundle = bundleOf("from_get_notified_to_iap_with_waiting" to true),
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP,
            adCallback = OpenResultScreenAction(fragment),
            iapAction = NavigateToResultAction(fragment)
        )
    }
}
