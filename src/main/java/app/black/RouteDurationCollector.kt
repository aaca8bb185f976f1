/*
 * Publishes the first leg's travel minutes and raw distance from each emitted route as a pair to
 * distDur.
 */
package app.black

import com.car.zofeur.data.Leg
import com.car.zofeur.data.RouteValue
import com.car.zofeur.data.ZofeurRoute
import com.car.zofeur.fragment.black.NextTaskViewModel
import java.util.concurrent.TimeUnit

class RouteDurationCollector(private val viewModel: NextTaskViewModel) : suspend (ZofeurRoute?) -> Unit {

    override suspend fun invoke(route: ZofeurRoute?) {
        // Null route, null legs or an empty leg list return early, leaving distDur unchanged.
        val zofeurRoute = route ?: return
        val list = zofeurRoute.legs ?: return
        val leg: Leg = list.firstOrNull() ?: return
        val duration: RouteValue? = leg.duration
        // Route durations are given in seconds; the UI shows whole minutes.
        val minutes = TimeUnit.SECONDS.toMinutes(if (duration != null) duration.value.toLong() else 0L).toInt()
        val distDur = viewModel.distDur
        val distance: RouteValue? = leg.distance
        val my_pair = Pair(minutes, distance?.value)
        distDur.value = my_pair
    }
}
