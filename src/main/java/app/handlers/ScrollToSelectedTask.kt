package app.handlers

/** Posted by SearchInputAdapter once its first data arrives: kind 0 selects the input at position as if it was clicked. */
class ScrollToSelectedTask(val position: Int, val kind: Int, val adapter: SearchInputAdapter) : Runnable {
    override fun run() {
        when (kind) {
            0 -> adapter.onItemClick(null, null, position, position.toLong())
        }
    }
}
