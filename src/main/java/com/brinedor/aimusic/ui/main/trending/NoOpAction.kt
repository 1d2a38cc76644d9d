/*
 * A callback that does nothing, for any place that needs a () -> Unit.
 */
package com.brinedor.aimusic.ui.main.trending

internal object NoOpAction : () -> Unit {
    override fun invoke() {

    }
}
