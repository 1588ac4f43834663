/*
 * Turns a function into a LiveData Observer that passes each changed value straight to it.
 * Equality and hashCode delegate to the wrapped function, so wrapping one function twice yields
 * matching observers.
 */
package cn.com.velsatro.page.market.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class StCreateAndEditStrategyActivityObserverAdapter<T>(
    private val function: Function1<T, Unit>,
) : Observer<T>, FunctionAdapter {
  override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter &&
      getFunctionDelegate() == other.getFunctionDelegate()

  override fun getFunctionDelegate(): Function<*> = function

  override fun hashCode() = getFunctionDelegate().hashCode()

  override fun onChanged(value: T) {
    function(value)
  }
}
