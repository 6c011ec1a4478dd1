/*
 * Sets, and later undoes, thread state for each ThreadContextElement in a coroutine context.
 * updateThreadContext counts these elements by folding over the context. It returns a marker when
 * there are none, the single element's old value when there is one, or a ThreadState of old values
 * when there are several. restoreThreadContext takes that result and undoes the changes.
 */
package app.coroutines

import kotlinx.coroutines.ThreadContextElement
import app.internal.Symbol
import kotlin.coroutines.CoroutineContext

/**
 * When given this marker, restoreThreadContext returns at once.
 */
@JvmField
public val NO_THREAD_ELEMENTS: Symbol = Symbol("NO_THREAD_ELEMENTS")

// Counts the thread context elements; a single element is kept as is instead of a count
@JvmField
public val countAll: (Any?, CoroutineContext.Element) -> Any? = { countOrElement, element ->
    if (element is ThreadContextElement<*>) {
        // Starting from 0, the first element replaces the accumulator. The next element finds no
        // Int, takes 1 and gives 2.
        val inCount = countOrElement as? Int ?: 1
        if (inCount == 0) element else inCount + 1
    } else {
        countOrElement
    }
}

// Finds the first thread context element in the context
@JvmField
public val findOne: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? =
    { found, element ->
        found ?: element as? ThreadContextElement<*>
    }

// Updates each thread context element and records its old value in the state
@JvmField
public val updateState: (ThreadState, CoroutineContext.Element) -> ThreadState = { state, element ->
    if (element is ThreadContextElement<*>) {
        @Suppress("UNCHECKED_CAST")
        val threadContextElement = element as ThreadContextElement<Any?>
        // The old value and its element share one slot index, so the restore step can pair them.
        val oldValue = threadContextElement.updateThreadContext(state.context)
        val idx = state.index
        state.values[idx] = oldValue
        state.index = idx + 1
        state.elements[idx] = threadContextElement
    }
    state
}

public fun restoreThreadContext(context: CoroutineContext, oldState: Any?): Unit {
    if (oldState === NO_THREAD_ELEMENTS) return
    if (oldState is ThreadState) {
        // Restore in the reverse order of updating
        for (i in oldState.elements.size - 1 downTo 0) {
            // This means the first element's saved value is written last.
            oldState.elements[i]!!.restoreThreadContext(context, oldState.values[i])
        }
    } else {
        @Suppress("UNCHECKED_CAST")
        val threadContextElement = context.fold(null, findOne) as ThreadContextElement<Any?>
        threadContextElement.restoreThreadContext(context, oldState)
    }
}

public fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // A non-null oldState is used as an already computed count or element, so the fold is skipped.
    val countOrElement = oldState ?: context.fold<Any?>(0, countAll)!!
    @Suppress("IMPLICIT_BOXING_IN_IDENTITY_EQUALS", "UNCHECKED_CAST")
    return when {
        countOrElement === 0 -> NO_THREAD_ELEMENTS
        countOrElement is Int -> context.fold(ThreadState(context, countOrElement), updateState)
        else -> (countOrElement as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}
