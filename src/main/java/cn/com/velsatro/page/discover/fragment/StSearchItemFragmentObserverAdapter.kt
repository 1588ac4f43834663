/*
 * Adapts a Kotlin function to a LiveData Observer, with onChanged simply calling the function.
 * Equality and hash come from the wrapped function, so two adapters around the same function count
 * as one observer.
 */
package cn.com.velsatro.page.discover.fragment

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class StSearchItemFragmentObserverAdapter<T> constructor(
    private val function: Function1<T, Unit>,
) : Observer<T>, FunctionAdapter {
  public override fun getFunctionDelegate(): Function<*> = function

  public override fun equals(other: Any?): Boolean =
      other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

  public override fun hashCode(): Int = getFunctionDelegate().hashCode()

  public override fun onChanged(value: T): Unit = function(value)
}
