/*
 * Bridges a Kotlin function to the LiveData Observer interface, forwarding every emitted value
 * unchanged to the held function.
 */
package cn.com.velsatro.page.mine.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as a LiveData Observer; equality follows the wrapped function
class CouponManagementActivityObserverAdapter<T>(val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Any object that is both an Observer and a FunctionAdapter can match, and hashCode uses
        // the same delegate so equal adapters hash alike.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
