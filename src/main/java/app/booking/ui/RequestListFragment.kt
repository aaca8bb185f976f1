/*
 * A decline-reason sheet for a booking request. onCreate watches the stored reason list,
 * onCreateView builds the reason list and gates the submit button, and onClick sends the chosen
 * reason with the ride id from the arguments. The adapter and the button rule share selectedReason
 * and reasonText, and canCancel records whether the last cancelRequest succeeded. On success a
 * DeclineCancelCoroutine runs in the fragment's lifecycle scope.
 */
package app.booking.ui

import kotlinx.coroutines.launch
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.recyclerview.widget.RecyclerView
import adapter.ReasonAdapter
import com.car.zofeur.R
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.data.APIKEYS
import com.car.zofeur.data.ActivityData
import com.car.zofeur.data.PairData
import com.car.zofeur.data.ServerDataa
import com.car.zofeur.data.getUpdatePref
import com.car.zofeur.server.ApiRepository
import com.car.zofeur.server.DataCallBack
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.DataUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.JsonObject
import loading.LoadingDialogs
import androidx.lifecycle.lifecycleScope

/**
 * The booking request's decline sheet (HiltFragmentBase mode 0), shown by e_2.D with the ride id:
 * the decline reasons stored under RequestDeclineReason, one to pick (or "other" with typed text),
 * sent with cancelRequest. Written from its callers (HiltFragmentBase, BookingCallbackHandler,
 * app.task.CallbackAdapter), in the style of app.busdriver.RequestListFragment.
 */
class RequestListFragment : HiltFragmentBase(0), View.OnClickListener {
    lateinit var activityData: ActivityData
    lateinit var bookingUtils: BookingUtils
    lateinit var apiRepository: ApiRepository
    lateinit var adapter: ReasonAdapter
    /**
     * Read only when the view is built; the adapter gets a copy, so later changes to this list
     * don't reach it.
     */
    var requestItems: List<PairData<String, String>>? = null
    var canCancel = false
    lateinit var button: TextView
    /**
     * Starts as an empty string, so the "other" case stays disabled until text is typed.
     */
    val reasonText = MutableLiveData<Any?>("")
    val selectedReason = MutableLiveData<Any?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetDialogTheme)
        // The stored reasons (a JSON object) refill the list on each change.
        getUpdatePref(this, ConstantKeys.RequestDeclineReason)
            .map { DataUtils.toJSONOBject(it) ?: JsonObject() }.observe(this, BookingCallbackHandler(this, 1)::invoke)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.cancel_request_list, container, false).apply {
            val requestList = findViewById<RecyclerView>(R.id.requestList)
            adapter = ReasonAdapter(this@RequestListFragment, requestList, ArrayList(requestItems ?: emptyList()), selectedReason, reasonText)
            requestList.adapter = adapter
            button = findViewById(R.id.submitReason)
            button.setOnClickListener(this@RequestListFragment)
            // A reason is needed; for "other" the typed text too.
            val enable = Observer<Any?> {
                // Example: "Other" with reasonText "" disables the button, "Other" with "late"
                // enables it, any other non-empty reason enables it, and no reason disables it.
                val reason = selectedReason.value as String?
                button.isEnabled = if (reason != null && reason.equals("other", true))
                    !(reasonText.value as String?).isNullOrEmpty() else !reason.isNullOrEmpty()
            }
            // Both observers use the view's lifecycle, so they drop when the view is destroyed and
            // are added again with the next view.
            selectedReason.observe(viewLifecycleOwner, enable)
            reasonText.observe(viewLifecycleOwner, enable)
        }
    }

    override fun onClick(view: View) {
        // A click with no reason picked does nothing; for "other", the typed text is sent in place
        // of the word.
        var reason = selectedReason.value as String? ?: return
        if (reason.equals("other", true)) reason = reasonText.value.toString()
        // requireArguments throws when the fragment has no arguments; a missing ride id reads as
        // 0.
        val rideId = requireArguments().getInt(ConstantKeys.rideId)
        val json = JsonObject()
        json.addProperty(APIKEYS.RIDE_ID, rideId)
        json.addProperty(APIKEYS.DECLINE_REASON, reason)
        LoadingDialogs.show(this, false)
        // The result is handled as app.task.CallbackAdapter's kind 1 does.
        apiRepository.cancelRequest(json, DataCallBack<ServerDataa<JsonObject>> { response ->
            LoadingDialogs.hide(this)
            activityData.soundUtil.closeBookingSound()
            canCancel = response.isSuccess()
            // Only a successful response starts DeclineCancelCoroutine, which is bound to this
            // fragment's lifecycle.
            if (response.isSuccess()) this.lifecycleScope.launch(block = DeclineCancelCoroutine(false, this, rideId, null))
            else android.support.v4.media.session.b_2.r(this, response)
        })
    }

    override fun onResume() {
        super.onResume()
        // Opens the sheet fully on each resume; the view's parent must carry a
        // BottomSheetBehavior, or from() throws IllegalArgumentException.
        BottomSheetBehavior.from(requireView().parent as View).state = BottomSheetBehavior.STATE_EXPANDED
    }
}
