/*
 * Wraps a plain function as a LiveData Observer that hands every new value to that function.
 */
package cn.com.velsatro.page.market

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 *描述： observe 包装类
 */
internal class MarketFragmentObserverAdapter(val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Exposing the wrapped function lets equals and hashCode work against any other Observer that
     * also implements FunctionAdapter.
     */
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    // 两个包装同一函数的 Observer 视为相等
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

}
