/*
 * Collects the repository's black status, wrapped in IndexedFlow, and hands each value to
 * BlackStatusCollector so the dashboard task lists are refreshed.
 */
package app.black

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import app.booking.chat.IndexedFlow
import com.car.zofeur.fragment.black.BlackDashboardFragment
import kotlinx.coroutines.CoroutineScope

class BlackStatusFetcher(private val fragment: BlackDashboardFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope): Unit {
        // distinctUntilChanged drops an emission equal to the one before it, so an unchanged
        // status causes no second refresh.
        val flow = IndexedFlow(fragment.apiRepository.getBlackStatus(), 8).distinctUntilChanged()
        val collector = BlackStatusCollector(fragment)
        // The cast lets the Boolean collector take the flow's untyped values.
        flow.collectLatest(collector as suspend (Any?) -> Unit)
    }
}
