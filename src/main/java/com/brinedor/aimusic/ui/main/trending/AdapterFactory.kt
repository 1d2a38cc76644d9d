/*
 * Hands out a new, empty GroupieAdapter on every call, never a shared one.
 */
package com.brinedor.aimusic.ui.main.trending

import com.xwray.groupie.GroupieAdapter

internal object AdapterFactory : () -> GroupieAdapter {
    override fun invoke(): GroupieAdapter {
        return GroupieAdapter()
    }
}
