/*
 * Wraps a Kotlin function as a LiveData Observer. Equality and hash code are both taken from the
 * wrapped function, so two adapters around the same function compare equal, for example when an
 * observer is looked up for removal.
 */
package cn.com.velsatro.page.market.activity

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class StSignalDetailActivityObserverAdapter(private val function: (data: Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {

    override fun onChanged(o: Any?) {
        function.invoke(o)
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
