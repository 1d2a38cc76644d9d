/*
 * Opens the purchase screen at most once per fragment flag, and only when the delay is at least
 * 30000.
 */
package com.brinedor.aimusic.ui.main.result

import com.brinedor.aimusic.ui.base.BaseIapActivity

class ShowIapAfterDelayAction(
    private val delay: Long,
    private val fragment: ResultFragment
) : () -> Unit {
    override fun invoke() {
        // For example, delay 45000 with the flag false opens the screen and sets the flag, so
        // later calls skip it.
        if (delay >= 30000 && !fragment.showIapAfter30Seconds) {
            BaseIapActivity.start(fragment.requireActivity())
            fragment.showIapAfter30Seconds = true
        }
    }
}
