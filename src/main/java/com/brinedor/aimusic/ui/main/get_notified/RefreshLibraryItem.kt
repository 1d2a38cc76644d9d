/*
 * Fetches the given library item again from the fragment's view model by its uuid, so it must be
 * called from a coroutine.
 */
package com.brinedor.aimusic.ui.main.get_notified

import com.brinedor.aimusic.data.dto.library.LibraryItem

internal class RefreshLibraryItem(
    private val fragment: GetNotifiedFragment,
    private val item: LibraryItem,
) {
    suspend operator fun invoke() = fragment.viewModel.getLibraryItem(item.uuid)
}
