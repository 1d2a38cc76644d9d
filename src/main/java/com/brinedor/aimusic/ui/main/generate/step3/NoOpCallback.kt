/*
 * Shared callback that does nothing, for call sites that need a no-argument function.
 */
package com.brinedor.aimusic.ui.main.generate.step3

object NoOpCallback : () -> Unit {
    override fun invoke() = Unit
}
