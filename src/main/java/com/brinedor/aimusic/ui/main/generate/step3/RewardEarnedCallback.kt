/*
 * Sets the shared flag to true, recording that the reward was earned.
 */
package com.brinedor.aimusic.ui.main.generate.step3

import kotlin.jvm.internal.Ref

class RewardEarnedCallback(
    private val rewarded: Ref.BooleanRef
) : () -> Unit {
    override fun invoke() {
        rewarded.element = true
    }
}
