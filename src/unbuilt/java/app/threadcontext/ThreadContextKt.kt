package app.threadcontext

import j0.Symbol
import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    when {
        oldState === NO_THREAD_ELEMENTS -> return // nothing to restore when the context has no thread elements
        oldState is ThreadState -> { // several elements, each with its own saved state
            // restore threads backwards
            oldState.threads.indices.reversed().forEach { i ->
                val element = oldState.threads[i]!!
                element.restoreThreadContext(context, oldState.threadState[i])
            }
        }
        else -> { // a single element, found again in the context
            // Takes the first thread element in the context. With exactly one present, that is the
            // element.
            @Suppress("UNCHECKED_CAST")
            val element = context.fold<ThreadContextElement<*>?>(null) { result, it ->
                if (result === null && it is ThreadContextElement<*>) it else result
            } as ThreadContextElement<Any?>
            element.restoreThreadContext(context, oldState)
        }
    }
}

// Yields 0 for no thread elements, the element itself for exactly one, else their count.
internal fun countThreadElements(context: CoroutineContext): Any =
    context.fold<Any?>(0) { count, it ->
        if (it is ThreadContextElement<*>) {
            // When count is the single element found earlier, it counts as 1, so the second
            // element gives 2. Elements A, B and C fold to A, 2, 3.
            val inCount = count as? Int ?: 1
            if (inCount == 0) it else inCount + 1
        } else count
    }!!

@JvmField
internal val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS", 15)

internal fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // A non-null oldState is used directly as the count or element, so the context is not folded
    // again.
    val countOrElement = oldState ?: countThreadElements(context)
    return when {
        countOrElement === 0 -> NO_THREAD_ELEMENTS // the context has no thread elements
        countOrElement is Int -> { // several elements, each with its own saved state
            context.fold(ThreadState(context, countOrElement)) { state, element ->
                if (element is ThreadContextElement<*>) {
                    @Suppress("UNCHECKED_CAST")
                    element as ThreadContextElement<Any?>
                    val oldValue = element.updateThreadContext(state.context)
                    // Slots fill in fold order, which restoreThreadContext walks backwards.
                    state.threads[state.index] = element
                    state.threadState[state.index] = oldValue
                    ++state.index
                }
                state
            }
        }
        else -> { // a single element
            @Suppress("UNCHECKED_CAST")
            val element = countOrElement as ThreadContextElement<Any?>
            element.updateThreadContext(context)
        }
    }
}
