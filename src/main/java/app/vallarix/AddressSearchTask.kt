/*
 * Shows a loading dialog, builds an address lookup from the given items and a fresh null state
 * flow, and suspends on L_2.l for its result. That list and the view go to needDriverPickDrop. A
 * non-null result is handed to L_2.g with a ServerResponseHandler, which dismisses the dialog.
 */
package app.vallarix

import android.view.View
import loading.LoadingDialogs
import com.car.zofeur.fragment.manual_booking.VallaRixSearchAddressFragment
import l9.L_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class AddressSearchTask(val fragment: VallaRixSearchAddressFragment, val arrayList: ArrayList<*>, val view: View) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        LoadingDialogs.show(fragment, true)
        val booking = MutableStateFlow(null)
        val locationAddressList = fragment.addressUtils.locationAddressList(booking, arrayList as List<LocationItem>)
        // The lambda either returns the value at once or suspends until L_2.l resumes the
        // continuation. A null list ends the task here.
        val addressList = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            L_2.l(locationAddressList, continuation)
        } as List<LocationItem>? ?: return
        val result = fragment.pdFindUtils.needDriverPickDrop(addressList, view)
        if (result != null) {
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                L_2.g(result, ServerResponseHandler(fragment), continuation)
            }
        }
    }
}
