/*
 * Wraps a Kotlin function as a LiveData Observer and passes each changed value to that function.
 * Equality and the hash code follow the wrapped function, so two wrappers around the same function
 * compare equal and hash alike.
 */
package cn.com.velsatro.page.market.fragment.deal

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * <p>描述：将函数适配为 LiveData 的 Observer</p>
 */

internal class StOverviewFragmentObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Any other Observer that is also a FunctionAdapter is compared by its delegate, not only
        // instances of this class.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(t: T) {
        this.function.invoke(t)
    }
}
