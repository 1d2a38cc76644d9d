/*
 * Runs handleTrimAudioEvent only when the shared flag was set; while it is still false, invoking
 * does nothing.
 */
package com.brinedor.aimusic.ui.main.generate.step3

import kotlin.jvm.internal.Ref

class RewardTrimCallback(
    private val rewarded: Ref.BooleanRef,
    private val fragment: GenerateStep3Fragment
) : () -> Unit {
    override fun invoke() {
        if (rewarded.element) {
            fragment.handleTrimAudioEvent()
        }
    }
}
