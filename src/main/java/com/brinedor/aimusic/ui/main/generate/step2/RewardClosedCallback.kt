/*
 * Sets the shared flag to true when invoked; the caller reads the same Ref afterwards.
 */
package com.brinedor.aimusic.ui.main.generate.step2

import kotlin.jvm.internal.Ref

internal class RewardClosedCallback(private val flag : Ref.BooleanRef) : Function0<Unit> {
    override fun invoke() {
        flag.element = true
    }

}
