/*
 * Hands the model's searchData to L_2.g with a SearchDataListener for the model, suspending
 * through the continuation until that call resumes it.
 */
package app.vallarix

import com.car.zofeur.fragment.manual_booking.VallaRixModel
import l9.L_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SearchDataCollector(val model: VallaRixModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val searchData = model.searchData
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            L_2.g(searchData, SearchDataListener(model), continuation)
        }
    }
}
