/*
 * Does nothing with the given result; the call only discards it.
 */
package com.brinedor.aimusic.data

internal object EmptyResultConsumer {
    fun consume(result: Resource<List<String>>) {
    }
}
