/*
 * Runs the wrapped function only if the shared boolean ref is true at call time, so later changes
 * to the flag take effect on the next call.
 */
package com.brinedor.aimusic.ui.main.generate.step2

import kotlin.jvm.internal.Ref

internal class InvokeIfFlagSetAction(
    private val flag: Ref.BooleanRef,
    private val function: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        if (flag.element) {
            function.invoke()
        }
    }
}
