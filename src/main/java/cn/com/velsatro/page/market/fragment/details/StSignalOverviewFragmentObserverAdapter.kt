/*
 * Adapts a lambda to a LiveData Observer and passes every changed value on to it.
 */
package cn.com.velsatro.page.market.fragment.details

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// 适配器封装，兼容 LiveData 观察者
internal class StSignalOverviewFragmentObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    /**
     * Equality and hashing depend only on the wrapped function, so separate adapters around one
     * function count as the same observer.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
