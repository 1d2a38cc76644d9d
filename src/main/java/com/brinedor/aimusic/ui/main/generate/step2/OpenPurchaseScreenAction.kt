/*
 * Starts the in-app purchase activity from the fragment's host; requireActivity throws if the
 * fragment is not attached.
 */
package com.brinedor.aimusic.ui.main.generate.step2

import com.brinedor.aimusic.ui.base.BaseIapActivity

internal class OpenPurchaseScreenAction(
    private val fragment: GenerateStep2Fragment
) : () -> Unit {

    override fun invoke() {
        BaseIapActivity.start(fragment.requireActivity())
    }

}
