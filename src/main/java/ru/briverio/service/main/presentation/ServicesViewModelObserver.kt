/*
 * Wraps an ActionLambda as a LiveData Observer, passing on every value it receives. Equality and
 * hashing use the wrapped function, so two wrappers of the same function compare equal and share a
 * hash.
 */
package ru.briverio.service.main.presentation

import ticket.feature.ActionLambda
import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ServicesViewModelObserver(
    val function: ActionLambda,
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Equal only to another object that is both an Observer and a FunctionAdapter and holds an
        // equal delegate.
        if (other is Observer<*> && other is FunctionAdapter) {
            return this.getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

}
