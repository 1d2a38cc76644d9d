/*
 * Function object that returns a SingleEvent's Int through `peekContent`. It is shared as one
 * instance for use as a `distinctUntilChangedBy` key.
 */
package com.brinedor.aimusic.viewmodel

import com.brinedor.aimusic.utils.others.SingleEvent

internal class PeekContentSelector : (SingleEvent<Int>) -> Int {
    override fun invoke(it: SingleEvent<Int>): Int = it.peekContent()

    companion object {
        val PEEK_SELECTOR = PeekContentSelector()
    }
}
