/*
 * Submits each uiList value to the invoice adapter as a list of section numbers.
 */
package adapter

class InvoiceListSubmitter(private val adapter: InvoiceAdapter) {
    suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        adapter.submitList(value as List<Number>?)
    }
}
