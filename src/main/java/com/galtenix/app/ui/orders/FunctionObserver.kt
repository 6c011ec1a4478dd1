/*
 * Adapts a one-argument function into an Observer and forwards each changed value to it. Equality
 * compares the other observer's function delegate with this one, and hashCode follows the
 * function, so two wrappers around the same function match.
 */
package com.galtenix.app.ui.orders

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(val function: Function1<Any, Unit>) : Observer<Any>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(value: Any) = function.invoke(value)
    override fun equals(other: Any?): Boolean {
        val thisFun = function
        if (other != null &&
            other is Observer<*> &&
            other is FunctionAdapter
        ) {
            val otherFun = other.getFunctionDelegate()
            return thisFun == otherFun
        }
        return false
    }

    override fun hashCode() = function.hashCode()
}
