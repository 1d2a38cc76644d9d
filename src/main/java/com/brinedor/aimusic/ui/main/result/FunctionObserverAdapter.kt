/*
 * Wraps a one-argument function as a LiveData Observer. Equality and hash code come from the
 * wrapped function, so two adapters around the same function count as the same observer.
 */
package com.brinedor.aimusic.ui.main.result

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
  override fun onChanged(value: Any?) {
    function(value)
  }

  override fun getFunctionDelegate(): Function<*> = function

  /**
   * Only another observer that also exposes a function delegate can be equal; anything else,
   * including null, is unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other is Observer<*> && other is FunctionAdapter) {
      return getFunctionDelegate() == other.getFunctionDelegate()
    }
    return false
  }

  override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
