/*
 * Runs a stored block with the given coroutine scope as its receiver.
 */
package com.brinedor.aimusic.ui.main.get_notified

import kotlinx.coroutines.CoroutineScope

private class ScopeRunner(private val block: CoroutineScope.() -> Unit) {
    suspend fun run(scope: CoroutineScope) {
        scope.block()
    }
}
