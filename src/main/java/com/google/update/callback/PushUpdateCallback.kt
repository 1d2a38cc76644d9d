package com.google.update.callback

/**
 * What the user did with the update dialog; override the ones needed.
 */
interface PushUpdateCallback {
    /** Update was tapped and the store page opened. */
    fun onUpdate() {}

    /** The dialog closed without an update. */
    fun onDismiss() {}
}
