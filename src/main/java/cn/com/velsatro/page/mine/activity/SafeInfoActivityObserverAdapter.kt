/*
 * Adapts a Kotlin function to a LiveData Observer, passing each changed value straight to it.
 */
package cn.com.velsatro.page.mine.activity

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class SafeInfoActivityObserverAdapter(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hashing go by the wrapped function, so two adapters around one function count
     * as the same observer.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
