/*
 * Opens the result screen for the fragment's current library item and does nothing while that item
 * is null.
 */
package com.brinedor.aimusic.ui.main.get_notified

internal class NavigateToResultAction(private val fragment: GetNotifiedFragment) : () -> Unit {
    override fun invoke() {
        fragment.libraryItem?.let {
            fragment.navigateToResultScreen(it)
        }
    }
}
