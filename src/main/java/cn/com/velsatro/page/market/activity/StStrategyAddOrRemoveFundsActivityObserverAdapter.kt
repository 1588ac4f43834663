/*
 * Wraps a Kotlin function as a LiveData Observer, so each value emitted, null included, goes
 * straight to that function. Equality and hash code come from the wrapped function, so two
 * adapters around the same function match.
 */
package cn.com.velsatro.page.market.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class StStrategyAddOrRemoveFundsActivityObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(o: Any?) {
        function.invoke(o)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Any object that is both an Observer and a FunctionAdapter can match, not only instances
        // of this class.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
