/*
 * A function object whose invoke discards every Resource<File> it receives.
 */
package com.brinedor.aimusic.data

import java.io.File

internal object FileResourceSink : (Resource<File>) -> Unit {
    override fun invoke(resource: Resource<File>) {
    }
}
