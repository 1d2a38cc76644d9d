/*
 * Opens the result screen for the fragment's current library item; does nothing when that item is
 * null.
 */
package com.brinedor.aimusic.ui.main.get_notified

import kotlin.jvm.internal.Lambda

class OpenResultScreenAction(private val fragment: GetNotifiedFragment) :
    Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        fragment.libraryItem?.let {
            fragment.navigateToResultScreen(libraryItem = it)
        }
    }
}
