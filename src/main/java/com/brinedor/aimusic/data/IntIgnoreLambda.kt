/*
 * A function object that accepts an Int id and ignores it.
 */
package com.brinedor.aimusic.data

internal object IntIgnoreLambda : (Int) -> Unit {
    override fun invoke(id: Int) {
    }
}
