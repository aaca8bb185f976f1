/*
 * Returns how many grid columns an item spans. type picks both the adapter being served and the
 * rule, and each branch casts adapter to its expected class, so a mismatched pair throws
 * ClassCastException at layout.
 */
package app.booking.ui

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import adapter.BookingImageAdapter
import adapter.AgreementFormAdapter as GridItemAdapter
import adapter.RentalAgreementAdapter

class GridSpanSizeLookup(
    private val adapter: ListAdapter<*, *>,
    private val layoutManager: GridLayoutManager, private val type: Int
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return when(type){
            // Chat templates: view type 0 fills a whole row, and other items take one column.
            0 -> {
                val adapter = (adapter as ChatTemplateAdapter)
                when (adapter.getItemViewType(position)) {
                    0 -> layoutManager.spanCount
                    else -> 1
                }
            }
            1 -> {
                // GridItemAdapter is the adapter package's AgreementFormAdapter, imported under an
                // alias, not the class in this package.
                val adapter = (adapter as GridItemAdapter)

                // items past the last full row get a wider span
                if ((position + 1) > (adapter.itemCount / layoutManager.spanCount) * layoutManager.spanCount) {
                    val insetsSize =
                        adapter.itemCount - (adapter.itemCount / layoutManager.spanCount) * layoutManager.spanCount
                    3
                } else 2
            }

            2 -> {
                val adapter = (adapter as BookingImageAdapter)
                // Uses the list size, not the position: a single image fills the row, and
                // otherwise each image takes one column.
                when (adapter.currentList.size) {
                    1 -> layoutManager.spanCount
                    else -> 1
                }
            }

            else -> {
                // Rental agreement rows: view type 0 takes one column, and every other type takes
                // the full width.
                val adapter = (adapter as RentalAgreementAdapter)
                when (adapter.getItemViewType(position)) {
                    0 -> 1
                    else -> layoutManager.spanCount
                }
            }
        }
    }
}
