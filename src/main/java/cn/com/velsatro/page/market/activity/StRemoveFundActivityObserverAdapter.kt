/*
 * Wraps a plain lambda as a LiveData Observer that forwards each changed value, untyped as Any?,
 * straight to that lambda.
 */
package cn.com.velsatro.page.market.activity

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

/**
 * LiveData 适配器，将 lambda 转换为 Observer 对象。
 */
internal class StRemoveFundActivityObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(o: Any?) {
        function(o)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Two adapters are equal when they wrap the same lambda, so removing an observer built
        // around that lambda matches the registered one.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Hash follows the wrapped lambda, keeping it consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
