/*
 * Shows a dialog that cannot be cancelled, with its layout bound to the live active booking from
 * the injected BookingUtils. The transparent window background and the binding's lifecycle owner
 * are set in onCreateView before the root view is returned.
 */
package app.booking.ui

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.databinding.BookingNotesBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BookingDialogFragment : Hilt_BookingDialogFragment() {
    @Inject
    lateinit var bookingUtils: BookingUtils

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Back presses and taps outside cannot dismiss the dialog, so it closes only when code
        // dismisses it.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View? {
        val dialog = getDialog()
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                // A transparent background removes the default window frame and leaves only the
                // inflated layout visible.
                window.setBackgroundDrawable(ColorDrawable(0))
            }
        }
        val binding = BookingNotesBinding.inflate(inflater, container, false)
        binding.setFragment(this)
        binding.setBooking(this@BookingDialogFragment.bookingUtils.activeBookingLive)
        // Without a lifecycle owner the binding would not observe the LiveData booking, and the
        // layout would not update.
        binding.lifecycleOwner = getViewLifecycleOwner()
        return binding.root
    }
}
