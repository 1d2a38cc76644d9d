package com.example.aimusic.utils.others

import java.util.concurrent.atomic.AtomicInteger

/**
 * Counts the UI work in progress (a snackbar on screen) that a UI test should wait for.
 */
object EspressoIdlingResource {

    /**
     * Each increment needs one matching decrement, or the count never returns to zero.
     */
    private val counter = AtomicInteger()

    fun increment() {
        counter.incrementAndGet()
    }

    fun decrement() {
        counter.decrementAndGet()
    }
}
