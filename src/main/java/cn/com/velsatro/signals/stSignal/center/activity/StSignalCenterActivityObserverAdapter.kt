/*
 * Wraps a Kotlin lambda as a LiveData Observer that passes each changed value to it. Equality and
 * hash both come from the wrapped function, so two adapters around the same lambda count as equal
 * observers.
 */
package cn.com.velsatro.signals.stSignal.center.activity

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class StSignalCenterActivityObserverAdapter(
    private val function: (value: Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = function.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
