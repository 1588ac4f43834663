/*
 * Wraps a Kotlin function as an Observer whose onChanged passes each value straight to that
 * function.
 */
package cn.com.velsatro.page.mine.activity.twoFactorAuth.shared

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to an Observer; equality is based on the wrapped function.
internal class TFAOtpFragmentObserverAdapter : Observer<Any?>, FunctionAdapter {
    private val function: (Any?) -> Unit

    constructor(function: (Any?) -> Unit) {
        this.function = function
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Any Observer that also implements FunctionAdapter can be equal, not only this class, as
        // long as its delegate equals this function.
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Matches equals by hashing the same delegate.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
