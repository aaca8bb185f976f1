/*
 * Hands each emitted leg list straight to the adapter's submitList.
 */
package app.black

class LegListSubmitter(private val adapter: DelayTimeAdapter) {

    suspend fun collect(value: List<LabelKey>?) {
        adapter.submitList(value)
    }
}
