/*
 * Dismisses the dialog: for type 0 when the emitted String matches the active booking's id text,
 * which never matches when there is no booking; for other types when the emitted list is empty.
 */
package app.booking.ui


internal class RequestListCallback2(val myFragment: VideoDialogFragment2, private val type: Int) :
    Function1<Any?, Unit?> {
    override fun invoke(p0: Any?) {
        when (type) {
            0 -> {
                val value = myFragment.bookingUtils.activeBooking.value
                if ((p0 as String).equals(value?.id?.toString(), false)) myFragment.dismiss()
            }
            else -> if ((p0 as List<*>).isEmpty()) myFragment.dismiss()
        }
    }
}
