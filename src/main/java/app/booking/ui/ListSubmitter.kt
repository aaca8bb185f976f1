/*
 * Hands the item list to the sketch adapter's submitList unchanged.
 */
package app.booking.ui

internal fun <T : Any> listSubmitter(items: MutableList<T>, adapter: SketchAdapter<T>): Unit {
    adapter.submitList(items)
}
