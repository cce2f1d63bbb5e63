/*
 * Exposes a LiveDataObserverFunction as a LiveData Observer. Equality and hash come from the
 * wrapped function, so two adapters around the same function count as the same observer.
 */
package app.virtualcard.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(@JvmField val function: LiveDataObserverFunction)
    : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) : Unit {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean  = other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int  = functionDelegate.hashCode()
}
