/*
 * Adapts a one-argument callback into a request that drops a chauffeur for a passenger shown in an
 * InCarFragment. The constructor captures the fragment, the passenger, a reason string, an
 * optional pair of numbers, a list and a MutableLiveData as untyped values. invoke casts each one
 * back, so a capture of the wrong type fails with a ClassCastException only when the callback
 * runs.
 */
package app.chat.work

import androidx.lifecycle.MutableLiveData
import com.car.zofeur.data.APIKEYS
import com.car.zofeur.data.PairData
import com.car.zofeur.data.Passenger
import com.car.zofeur.fragment.bus_driver.InCarFragment
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonObject
import loading.LoadingDialogs

class LocationServiceEntryPoint(
    private val target: Any?,
    private val item: Any?,
    private val channel: Any?,
    private val params: Any?,
    private val handler: Any?,
    private val extra: Any?,
    private val caseIndex: Int
) : (Any?) -> Any {
    override fun invoke(p: Any?): Any = when (caseIndex) {
        // case 0, the chat SDK's merged file-upload callback, stays out of the build with the SDK's internals
        else -> {
            // A null argument skips the request and only returns Unit.
            p as PairData<*, *>?
            if (p != null) {
                val invite = target as InCarFragment
                LoadingDialogs.showLoading(invite, true)
                invite.apiRepository.dropChauffeur(
                    JsonObject().apply {
                        addProperty(APIKEYS.driverId, (item as Passenger).id)
                        // Both end coordinates come from the LatLng in p.first, and the end
                        // address comes from p.second.
                        addProperty(APIKEYS.CHAUFFEUR_REQ_END_LAT, (p.first as LatLng).latitude)
                        addProperty(APIKEYS.CHAUFFEUR_REQ_END_LONG, (p.first as LatLng).longitude)
                        addProperty(APIKEYS.PD_REMOVE_CHAUFFEUR_REASON, channel as String?)
                        addProperty(APIKEYS.CHAUFFEUR_REQ_END_ADDRESS, p.second as String?)
                        (params as PairData<*, *>?)?.let {
                            addProperty(APIKEYS.PD_DURATIN, it.first as Number?)
                            addProperty(APIKEYS.CHAUFR_DISTANCE, it.second as Number?)
                        }
                    },
                    androidx.fragment.app.f_2(
                        invite,
                        handler as List<*>,
                        extra as MutableLiveData<Any?>,
                        item as Passenger,
                        4
                    )
                )
            }
            Unit
        }
    }
}
