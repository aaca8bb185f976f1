/*
 * Shows pending booking requests in a list held by RequestListViewModel and closes once they no
 * longer apply. The list is seeded in one of two ways: from pendingBookingList, which the caller
 * sets before the view exists, or from a server fetch through refreshPendingRequests. An entry
 * leaves the list when the view model reports a cancel or when a matching notification arrives.
 * The sheet is dismissed when an active booking appears or when the adapter reports the list
 * empty. The dismissed flag is false while a view is shown, and true after cancel, dismiss or view
 * teardown.
 */
package app.booking.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.R
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.data.ActivityData
import com.car.zofeur.data.BookingRequest
import com.car.zofeur.data.DataContainer
import com.car.zofeur.data.getUpdatePref
import com.car.zofeur.fragment.booking.model.RequestListViewModel
import com.car.zofeur.location.AddressUtils
import com.car.zofeur.server.ApiRepository
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.DataUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import adapter.BookingRequestAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job

@AndroidEntryPoint
class RequestListFragment2 : Hilt_RequestListFragment2() {

    lateinit var requestList: RecyclerView
    lateinit var requestAdapter: BookingRequestAdapter

    @Inject
    lateinit var activityData: ActivityData

    @Inject
    lateinit var addressUtils: AddressUtils

    @Inject
    lateinit var bookingUtils: BookingUtils

    @Inject
    lateinit var appData: DataContainer

    @Inject
    lateinit var apiRepository: ApiRepository

    var pendingBookingList: List<BookingRequest>? = null

    var dismissed = false

    private var pendingRequestsJob: Job? = null

    val requestViewModel: RequestListViewModel by viewModels()

    val observableValue = androidx.databinding.ObservableArrayMap<Any, Any?>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_TITLE, R.style.BottomSheetDialogTheme)
        // Back presses and outside touches do not close the sheet, so it closes only through
        // dismiss().
        isCancelable = false


        // Observed with the fragment as owner, so every change of the services type preference
        // triggers a refresh for the fragment's whole life.
        getUpdatePref(ConstantKeys.ServicesType).map { it }.observe(this) {
            refreshPendingRequests()
        }
    }


    override fun onCancel(dialog: DialogInterface) {
        dismissed = true
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissed = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dismissed = false
        return inflater.inflate(R.layout.fragment_request_list, container, false).also { v ->
            val rList = v.findViewById<RecyclerView>(R.id.requestList)
            requestList = rList
            // The handed-over list is consumed once and then cleared, so a recreated view does not
            // add the same requests again, while the view model keeps them.
            pendingBookingList?.let { bookingList ->
                bookingList.let {
                    requestViewModel.setBookingList(it.toMutableList())
                    pendingBookingList = null
                }
            }
            requestAdapter = BookingRequestAdapter(this)
            rList.adapter = requestAdapter
            requestViewModel.cancelRequest.observe(this) { cId ->
                requestViewModel.removeBooking(cId)
            }
            bookingUtils.activeBookingLive.observe(this) {
                if (it != null) {
                    dismiss()
                }
            }
            // notification types that make a shown request obsolete
            val notificationTypes = listOf(
                ConstantKeys.CancelReuest,
                ConstantKeys.AlrerayAcceptedRequest,
                ConstantKeys.RequestExpire
            )
            // The status pair holds a booking id first and a notification type second, and only
            // the three types above remove that booking.
            appData.notificationStatus.asLiveData().observe(this) { pId ->
                if (pId != null && notificationTypes.contains(pId.second)) {
                    requestViewModel.removeBooking(pId.first)
                }
            }
            // Fetches only when nothing is held, so requests kept by the view model across view
            // recreation are not fetched again.
            if (requestViewModel.bookingList.isEmpty()) {
                refreshPendingRequests()
            }
        }
    }


    fun refreshPendingRequests() {
        // Skips the call while an earlier fetch job is still running or while a notification
        // status is set.
        if (DataUtils.isRunning(pendingRequestsJob) ||
            appData.notificationStatus.value != null
        ) return
        pendingRequestsJob = appData.pendingRequests(true) {

            with(it.data) {
                // A null or empty response leaves the current list untouched.
                if (!this.isNullOrEmpty()) {
                    requestViewModel.addAllBooking(this)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dismissed = true
    }

    /** Called by BookingRequestAdapter once the last request is gone: the sheet closes. */
    fun onListEmpty() {
        dismiss()
    }
}
