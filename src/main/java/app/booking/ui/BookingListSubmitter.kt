package app.booking.ui

internal class BookingListSubmitter(
    private val adapter: DamageAdapter
) {

    /**
     * The list is handed to the adapter as is, with no element type check here.
     */
    suspend operator fun invoke(value: List<*>) {
        adapter.submitList(value)
    }
}
