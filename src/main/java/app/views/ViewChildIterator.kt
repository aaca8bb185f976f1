/*
 * Iterates a ViewGroup's direct children by index and can remove the child returned last.
 */
package app.views

import android.view.View
import android.view.ViewGroup

class ViewChildIterator(val vg: ViewGroup) : MutableIterator<View> {
    var currIndex = 0
    override fun hasNext(): Boolean {
        return currIndex < vg.childCount
    }

    override fun next(): View {
        // getChildAt returns null past the end, which becomes an IndexOutOfBoundsException.
        return vg.getChildAt(currIndex++) ?: throw IndexOutOfBoundsException()
    }

    override fun remove() {
        // Stepping the index back makes the child that shifts into the freed slot come next.
        vg.removeViewAt(--currIndex)
    }
}
