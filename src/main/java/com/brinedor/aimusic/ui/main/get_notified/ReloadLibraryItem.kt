/*
 * Fetches the given library item from the fragment's view model by uuid when invoked from a
 * coroutine, returning whatever getLibraryItem returns.
 */
package com.brinedor.aimusic.ui.main.get_notified

import com.brinedor.aimusic.data.dto.library.LibraryItem

internal class ReloadLibraryItem(
    private val fragment: GetNotifiedFragment,
    private val item: LibraryItem,
) {
    suspend operator fun invoke() = fragment.viewModel.getLibraryItem(item.uuid)
}
