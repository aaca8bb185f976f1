/*
 * Keeps a stack of child iterators. Stepping into a ViewGroup that has children pushes the current
 * iterator, and iterators that run out are popped to resume with the parent's remaining siblings.
 */
package app.views

import android.view.View
import android.view.ViewGroup

/** Walks all descendant views depth-first. */
class ViewTreeIterator(it0: ViewChildIterator) : Iterator<View> {
    val viewIterators = ArrayList<Iterator<View>>()
    var currIt: Iterator<View> = it0

    override fun hasNext(): Boolean {
        return currIt.hasNext()
    }

    override fun next(): View {
        val v = currIt.next()
        val newIt: Iterator<View>? = (v as? ViewGroup)?.let { ViewChildIterator(it) }
        // Groups with no children are not pushed, so a parent is returned before its children.
        if (newIt != null && newIt.hasNext()) {
            viewIterators.add(currIt)
            currIt = newIt
        } else {
            // Pops until an iterator has more views left, so hasNext only needs to check currIt.
            while (!currIt.hasNext() && viewIterators.isNotEmpty()) {
                currIt = viewIterators.last()
                viewIterators.removeLast()
            }
        }
        return v
    }
}
