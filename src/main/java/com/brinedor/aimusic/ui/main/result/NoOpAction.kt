/*
 * A singleton action whose invoke does nothing, the same as EmptyRewardAction.
 */
package com.brinedor.aimusic.ui.main.result

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
