/*
 * Default share callback for ShareBottomDialog; ignores every package list passed.
 */
package com.brinedor.aimusic.ui.dialog

internal object ShareBottomDialogNoOpHandler {
    fun handleSharedApps(it: List<String>) {

    }
}
