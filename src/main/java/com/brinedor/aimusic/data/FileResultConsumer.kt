/*
 * Callback for file resources that discards every result it receives.
 */
package com.brinedor.aimusic.data

import java.io.File

object FileResultConsumer : (Resource<File>) -> Unit {
    override fun invoke(result: Resource<File>) {
        // no-op
    }
}
