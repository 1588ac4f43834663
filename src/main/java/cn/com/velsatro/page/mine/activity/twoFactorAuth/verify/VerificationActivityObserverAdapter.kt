/*
 * Wraps a lambda as a LiveData Observer of Any?, handing each change to that lambda.
 */
package cn.com.velsatro.page.mine.activity.twoFactorAuth.verify

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class VerificationActivityObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Two wrappers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    /**
     * Hashes the wrapped function so equal wrappers share a hash, letting a fresh wrapper around
     * the same lambda match in observer sets.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
