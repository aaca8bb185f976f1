/*
 * Decides whether to show the ride notes dialog by comparing notes saved as JSON with the active
 * booking's notes, id and status.
 */
package app.booking.active

import app.booking.ui.BookingDialogFragment
import com.car.zofeur.data.APIKEYS
import com.car.zofeur.util.DataUtils
import com.google.gson.JsonPrimitive

class RideNotesCollector(
    private val holder: ActiveBookingController
) {
    suspend operator fun invoke(it:Pair<Any,String?>) {
         holder.apply {

             // A missing booking, metadata or notes step list, or empty booking notes, ends the
             // check with no dialog.
             var activeBooking=bookingUtils.activeBooking.value?: return
             var notes=it.second?.let { DataUtils.toJSONOBject(it) }
             var wrapper=metaData.value?:return
             var rideStatusList= bookingUtils.notesStep(wrapper)
                 ?: return
             val bookingNotesLength=activeBooking.bookingNotes()?.length?:0
             if(bookingNotesLength==0)
                 return
             // No dialog when the stored notes already match this ride
             if (notes != null && notes.has(APIKEYS.RIDE_NOTES)
                 && notes.get(APIKEYS.RIDE_NOTES) is JsonPrimitive
                 &&(notes.get(APIKEYS.RIDE_NOTES).asString==activeBooking.bookingNotes())
                 && (notes.get(APIKEYS.RIDE_ID)
                     .asInt == activeBooking.id)
                 &&(notes.get(APIKEYS.RIDE_STATUS)
                     .asString == activeBooking.rideStatus
                         || !rideStatusList.contains(activeBooking.rideStatus))
                    )
                 // Saved notes "Gate 3" with id 42 and status A, against a booking with the same
                 // notes and id but status B, skip the dialog only when B is not in
                 // rideStatusList.
                 return
             // The tag lookup keeps repeated emissions from stacking a second dialog.
             if (fragment.childFragmentManager.findFragmentByTag(notesDialogTag) == null)
                 BookingDialogFragment().show(
                     fragment.childFragmentManager,
                     notesDialogTag
                 )
         }
    }

}
