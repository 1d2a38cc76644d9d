package com.google.ads.pro.manager

/**
 * Adapts a Boolean result into a plain callback that runs only on true; false is ignored.
 */
internal class BooleanCallback(private val cb: () -> Unit) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        onResult(p1)
    }

    fun onResult(ready: Boolean) {
        if (ready) cb()
    }
}
