/*
 * Hands the model's currentLoc to L_2.g with a NearbyAddressInserter for the same model,
 * suspending this coroutine through the continuation until that call resumes it.
 */
package app.vallarix

import com.car.zofeur.fragment.manual_booking.VallaRixModel
import l9.L_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class CurrentLocationCollector(val model: VallaRixModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val currentLoc = model.currentLoc
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            L_2.g(currentLoc, NearbyAddressInserter(model), continuation)
        }
    }
}
