/*
 * A function object whose invoke drops every Resource<String> it is given.
 */
package com.brinedor.aimusic.data

internal object StringResourceSink : (Resource<String>) -> Unit {
    override fun invoke(resource: Resource<String>) {
    }
}
