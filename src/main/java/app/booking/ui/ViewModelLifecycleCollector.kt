/*
 * Each time the fragment reaches STARTED a new HandoverPopupCollector emits; falling below STARTED
 * cancels it.
 */
package app.booking.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun viewModelLifecycleCollector(fragment: ImageSketchOverviewFragment2) {
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) { HandoverPopupCollector(fragment).emit() }
}
