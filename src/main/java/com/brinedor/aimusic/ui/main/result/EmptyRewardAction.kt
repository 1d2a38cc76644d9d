/*
 * A shared action that does nothing, for reward callbacks that need no follow-up.
 */
package com.brinedor.aimusic.ui.main.result

object EmptyRewardAction : () -> Unit {
    override fun invoke() = Unit
}
