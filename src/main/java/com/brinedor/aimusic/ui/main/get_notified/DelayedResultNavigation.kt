/*
 * Waits the given milliseconds, runs the caller's block in the given scope, then opens the result
 * screen with the item under "library_item".
 */
package com.brinedor.aimusic.ui.main.get_notified

import androidx.core.os.bundleOf
import com.example.aimusic.R
import com.brinedor.aimusic.data.dto.library.LibraryItem
import com.brinedor.aimusic.utils.view.navigate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedResultNavigation(
    private val delay: Long,
    private val block: CoroutineScope.() -> Unit,
    private val fragment: GetNotifiedFragment,
    private val navigateItem: LibraryItem
) {
    suspend fun run(scope: CoroutineScope) {
        // delay suspends rather than blocks, so cancelling the scope here skips both later steps.
        delay(delay)
        scope.block()
        fragment.navigate(
            R.id.resultFragment,
            bundleOf("library_item" to navigateItem)
        )
    }
}
