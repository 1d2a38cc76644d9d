package com.brinedor.aimusic.utils.others

/**
 * Wraps a value that a screen should act on once (a toast, a navigation, a finished request):
 * [getContentIfNotHandled] hands it out the first time only, so an observer re-attached after the
 * fact does not act on it again; [peekContent] reads it without consuming it.
 */
class SingleEvent<out T>(val value: T) {

    var hasBeenHandled = false
        /**
         * Only getContentIfNotHandled sets it, and it is never cleared.
         */
        private set

    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) return null
        // The flag is set before the value goes out, so the first caller consumes the event even
        // if it ignores it.
        hasBeenHandled = true
        return value
    }

    fun peekContent(): T = value
}

fun <T> eventOf(value: T): SingleEvent<T> = SingleEvent(value)
