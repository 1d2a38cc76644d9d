/*
 * File-private object whose single action does nothing when called.
 */
package com.brinedor.aimusic.data

private object NoOpAction {
    fun perform() {
    }
}
