/*
 * Stores a combined route result in the tracker's routes and route state.
 */
package app.task

import com.car.zofeur.data.ZofeurRoute

class RouteUpdateLambda(
    private val owner: RideTracker
): suspend (Pair<ZofeurRoute?, Any?>) -> Unit {
    override suspend fun invoke(routes: Pair<ZofeurRoute?, Any?>) {
        owner.routes.value = routes.second as List<com.car.zofeur.data.RoutesItem>?
        val route = routes.first
        // Compares string forms so an equal route does not re-emit, and a change to or from null
        // still does.
        if (owner.route.value?.toString()!=route?.toString())
            owner.route.value = route
    }
}
