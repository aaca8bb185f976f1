/*
 * Two observers for the home map. One redraws around each non-null location with ride start points
 * from the heat list; the other calls showPdLocation on any emission, null included.
 */
package app.home

import android.location.Location
import com.car.zofeur.data.AssignedPdUser
import com.car.zofeur.data.HeatItem
import com.car.zofeur.fragment.home.HomeFragment
import com.google.android.gms.maps.model.LatLng

class CustomObserverCode1(
    private val fragment: HomeFragment
) : (Location?) -> Unit {
    override fun invoke(it: Location?) {
        it?.let {
            // A null heat list passes null; otherwise each HeatItem becomes a LatLng of its ride
            // start coordinates.
            fragment.mapUtil.showFragment(it, (fragment.viewModel.heatList.value as List<HeatItem>?)?.map {
                LatLng(it.rideStartLat, it.rideStartLong)
            })
        }
    }
}
class CustomObserverCode2(
    private val fragment: HomeFragment
) : (AssignedPdUser?) -> Unit {
    override fun invoke(it: AssignedPdUser?) {
        fragment.mapUtil.showPdLocation()
    }
}
