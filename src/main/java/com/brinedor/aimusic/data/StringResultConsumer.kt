/*
 * Callback for string results that discards whatever it receives.
 */
package com.brinedor.aimusic.data

object StringResultConsumer : (Resource<String>) -> Unit {
    override fun invoke(result: Resource<String>) {
        // no-op
    }
}
