/*
 * Passes the string list to the agreement form adapter's submitList as given.
 */
package app.booking.ui

suspend fun sketchListSubmitter(
    items: List<String?>,
    adapter: AgreementFormAdapter
): Unit {
    adapter.submitList(items)
}
