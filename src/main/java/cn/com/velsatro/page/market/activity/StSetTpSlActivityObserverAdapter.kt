/*
 * Generic form of the LiveData observer adapter: it wraps a typed lambda and forwards each changed
 * value of type T to it without any casting.
 */
package cn.com.velsatro.page.market.activity

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

/**
 * [androidx.lifecycle.LiveData] 回调适配器，简化 Observe 调用。
 */
internal class StSetTpSlActivityObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(o: T) {
        function(o)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Equality depends only on the wrapped lambda, so any adapter around the same lambda
        // matches during observer removal.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Hash follows the wrapped lambda to stay consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
