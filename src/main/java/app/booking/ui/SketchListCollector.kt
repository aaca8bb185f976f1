/*
 * Forwards each emitted sketch list to the adapter, which diffs it against the shown rows.
 */
package app.booking.ui

import com.car.zofeur.data.CarSketch

class SketchListCollector(private val adapter: SketchPreviewAdapter) {
    suspend fun emit(submittedList: List<CarSketch>) {
        adapter.submitList(submittedList)
    }
}
