/*
 * Reads the hourly booking config as a flow, wraps it, and hands it to L_2.g with an
 * HourlyBookingStore. The coroutine suspends until that call resumes it.
 */
package app.vallarix

import com.car.zofeur.fragment.manual_booking.VallaRixModel
import com.car.zofeur.util.ConstantKeys
import app.booking.chat.IndexedFlow
import l9.L_2
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class HourlyConfigCollector(val model: VallaRixModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val utilDao = model.utilDao
        val valueFlow = utilDao.getValueFlow(ConstantKeys.Houry_Booking_Config)
        // The raw config flow goes through distinctUntilChanged and IndexedFlow before each value is stored.
        val flow = valueFlow.distinctUntilChanged()
        val transformed = IndexedFlow(flow, 3)
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            L_2.g(transformed, HourlyBookingStore(model), continuation)
        }
    }
}
