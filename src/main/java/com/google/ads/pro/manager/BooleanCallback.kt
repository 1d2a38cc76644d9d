/*
 * Turns a no-argument action into a Boolean callback that runs the action only when given true and
 * ignores false.
 */
package com.google.ads.pro.manager

internal class BooleanCallback(private val onReady: () -> Unit) : (Boolean) -> Unit {
    override fun invoke(ready: Boolean) {
        onResult(ready)
    }

    fun onResult(ready: Boolean) {
        if (ready) onReady()
    }
}
