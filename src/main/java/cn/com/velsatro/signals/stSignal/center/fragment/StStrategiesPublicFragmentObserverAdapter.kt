/*
 * Lets a lambda be registered as a LiveData Observer by forwarding each changed value to the
 * wrapped function.
 */
package cn.com.velsatro.signals.stSignal.center.fragment

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to an Observer; equality follows the wrapped function
internal class StStrategiesPublicFragmentObserverAdapter(private val function: Function1<Any, Unit>): Observer<Any>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: Any) {
        function.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        val thisFun = getFunctionDelegate()
        // Any Observer that also implements FunctionAdapter can match, even another class, if its
        // delegate equals this one; plain observers never match.
        return if (other is Observer<*> && other is FunctionAdapter) {
            thisFun == other.getFunctionDelegate()
        } else false
    }

    /**
     * Hashing the same delegate keeps hashCode consistent with equals in hashed collections.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

}
