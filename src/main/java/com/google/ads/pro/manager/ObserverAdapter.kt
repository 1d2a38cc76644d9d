/*
 * Adapts a Kotlin lambda to a LiveData Observer and forwards each value to it. Equality and hash
 * come from the wrapped lambda, so an adapter equals any Observer that is also a FunctionAdapter
 * with the same delegate.
 */
package com.google.ads.pro.manager

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter(private val callback: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        callback(value)
    }

    override fun getFunctionDelegate(): Function<*> = callback

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
