/*
 * Hands the given list of library items to the view model's LiveData as is, with no filtering.
 */
package com.brinedor.aimusic.viewmodel

import com.brinedor.aimusic.data.dto.library.LibraryItem

class LibraryItemsUpdater(private val viewModel: HomeViewModel) {

    suspend fun updateLibraryItems(itemList: List<LibraryItem>) {
        viewModel._observeLibraryItems.postValue(itemList)
    }
}
