package app.black

import app.booking.chat.IndexedFlow
import com.car.zofeur.fragment.black.BlackDashboardFragment
import kotlinx.coroutines.CoroutineScope

class BlackStatusFetcher(private val fragment: BlackDashboardFragment) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Each run asks apiRepository for a new status flow and makes a new collector.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope): Unit {
        val flow = l9.L_2.h(IndexedFlow(fragment.apiRepository.getBlackStatus(), 8))
        val collector = BlackStatusCollector(fragment)
        l9.L_2.g(flow, collector as suspend (Any?) -> Unit)
    }
}
