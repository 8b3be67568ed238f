/*
 * Linked coroutine context in which each node holds one element plus, in left, everything added
 * before it. The newest element therefore sits at the outermost node. Lookups walk the chain, fold
 * visits elements oldest first, and minusKey rebuilds only the nodes it must.
 */
package coroutine.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    element: Element,
    left: CoroutineContext
) : CoroutineContext, Serializable {
    val left: CoroutineContext = left
    val element: Element = element

    override fun <E : Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            // The newest element is checked first as the loop moves left.
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else return next[key]
        }
    }

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R {
        // Folding left first makes elements appear oldest first; for [A, B], the operation sees A
        // and then B.
        val inlineAccumulator = left.fold(initial, operation)
        return operation(inlineAccumulator, element)
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // When this node's element has the key, removing it leaves just left.
        element.get(key)?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            // If left becomes empty, the node collapses to its bare element.
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) return false

        fun size(context: CombinedContext): Int {
            // Counting starts at 2 because a node holds its element plus a left that holds at
            // least one element.
            var size = 2
            var cur = context.left
            while (true) {
                if (cur !is CombinedContext) return size
                size++
                cur = cur.left
            }
        }

        if (size(other) != size(this)) return false

        fun contains(element: Element) = other[element.key] == element

        // Use iteration to process left recursion.
        var cur = this
        while (true) {
            if (!contains(cur.element)) return false

            val next = cur.left
            // The end of the chain is taken as a single element and checked as well.
            if (next !is CombinedContext) return contains(next as Element)
            cur = next
        }
    }

    override fun toString(): String = "[" + fold("") { acc, element ->
        if (acc.isEmpty()) element.toString() else "$acc, $element"
    } + "]"
}
