/*
 * Fetches a route between two points, publishes it to routeData, which RouteDataLoader collects,
 * and stores its JSON in preferences.
 */
package app.black

import android.content.Context
import com.car.zofeur.data.updatePreference
import com.car.zofeur.data.ZofeurRoute
import com.car.zofeur.fragment.black.NextTaskViewModel
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

class RoutePreferenceSaver(
    private val origin: LatLng,
    private val destination: LatLng,
    private val viewModel: NextTaskViewModel,
    private val context: Context
) {

    suspend fun save(scope: CoroutineScope) {
        // The fetched route is cached as JSON under the origin/destination pair.
        val sAndD = origin.toString() + destination
        // If this call throws, neither routeData nor the preference is updated.
        val route: ZofeurRoute? = viewModel.taskDirectionAPI.findDistanceDuration(origin, destination)
        val routeData = viewModel.routeData
        routeData.value = route
        // A null route is still published above, and Gson serialises it as the string null, which
        // is then cached under the key.
        val stringDistTime = Gson().toJsonTree(route).toString()
        context.updatePreference(sAndD, stringDistTime)
    }
}
