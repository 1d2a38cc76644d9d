/*
 * Suspends while the fragment's view model fetches the given library item by its uuid and returns
 * that call's result.
 */
package com.brinedor.aimusic.ui.main.get_notified

import com.brinedor.aimusic.data.dto.library.LibraryItem

internal class ReloadLibraryItemAgain(
    private val fragment: GetNotifiedFragment,
    private val item: LibraryItem,
) {
    suspend operator fun invoke() = fragment.viewModel.getLibraryItem(item.uuid)
}
