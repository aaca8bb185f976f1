/*
 * Opens the request list sheet whenever a non-null value arrives while the activity is active,
 * passing the requests reduced to one per id.
 */
package app.booking.ui

import com.car.zofeur.MainActivity
import com.car.zofeur.data.BookingRequest
import java.util.ArrayList
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData
import extensions.isActivityActive

class RequestGroupObserver(
    private val activity: MainActivity,
    private val requestList: ArrayList<BookingRequest>,
    private val observer: MutableLiveData<Boolean?>
) : Observer<Boolean?> {

    override fun onChanged(it: Boolean?) {
        if (it != null && activity.isActivityActive()) {
            // Keeps the first request of each id in first-seen order, so ids 5, 7, 5 give 5, 7.
            val map = requestList.groupBy { it.id }
            val set = mutableListOf<BookingRequest>()
            map.forEach {
                set.add(it.value.first())
            }

            RequestListFragment2().apply {
                pendingBookingList = set
                show(this@RequestGroupObserver.activity.supportFragmentManager, "RequestList")
            }
            // Resetting to null prevents repeat showings, and the null it triggers is ignored.
            observer.value = null
        }
    }
}
