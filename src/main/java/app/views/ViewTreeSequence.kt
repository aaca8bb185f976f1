/*
 * Lazily yields the root and then its descendants depth-first; a root that is not a ViewGroup
 * yields only itself.
 */
package app.views

import android.view.View
import android.view.ViewGroup

fun viewTreeSequence(root: View): Sequence<View> {
    return sequence {
        yield(root)
        if (root is ViewGroup) yieldAll(ViewTreeIterator(ViewChildIterator(root)))
    }
}
